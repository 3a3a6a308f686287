/*
 * Static hub that fans each logging call out to every registered CrashReporter. Reporters are kept
 * in a map keyed by identifier. The shared CrashFormatter rewrites breadcrumbs, event names and
 * extra key/value pairs before they are sent. User ids, exceptions, page names and network calls
 * pass through unformatted. HashMap iteration has no defined order, so reporters are called in no
 * fixed sequence.
 */
package be.fenmemex.mvp.crash;

import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;

public class CrashLog {
  private static final HashMap<String, CrashReporter> crashReporters = new HashMap<>();

  private static CrashFormatter crashFormatter = new DefaultCrashFormatter();

  public static void setCrashFormatter(CrashFormatter formatter) {
    crashFormatter = formatter;
  }

  public static void add(CrashReporter reporter) {
    // A reporter whose identifier is already present is ignored and not initialized; a new one is
    // initialized before it is stored, so it gets no calls before setup.
    if (crashReporters.containsKey(reporter.getIdentifier())) {
      return;
    }
    reporter.initialize();
    crashReporters.put(reporter.getIdentifier(), reporter);
  }
  
  public static void setSetUserIdentifier(String anonymousId, String userId) {
    // A non-empty user id wins; for example ("anon", "") or ("anon", null) reports "anon".
    setSetUserIdentifier(!TextUtils.isEmpty(userId) ? userId : anonymousId);
  }

  public static void setSetUserIdentifier(String user) {
    for (CrashReporter reporter : crashReporters.values()) {
      reporter.setSetUserIdentifier(user);
    }
  }

  public static void logBreadcrumb(String bread) {
    String breadCrumb = crashFormatter.formatBreadCrumb(bread);

    for (CrashReporter reporter : crashReporters.values()) {
      reporter.logBreadcrumb(breadCrumb);
    }
  }

  public static void logEvent(String eventName) {
    String eventName1 = crashFormatter.formatEvent(eventName);
    for (CrashReporter reporter : crashReporters.values()) {
      reporter.logEvent(eventName1);
    }
  }

  public static void logException(Throwable ex) {
    for (CrashReporter reporter : crashReporters.values()) {
        reporter.logException(ex);
    }
  }

  public static void logExtraData(String key, String data) {
    key = crashFormatter.formatExtraKey(key);
    data = crashFormatter.formatExtraValue(data);

    for (CrashReporter reporter : crashReporters.values()) {
        reporter.logExtraData(key, data);
    }
  }

  public static CrashTransaction startTransaction(String transactionName) {
    // The transaction receives the reporters' collection and is started at once; stop and cancel
    // below only delegate to it.
    CrashTransaction transaction = new CrashTransaction(crashReporters.values(), transactionName);
    transaction.startTransaction();
    return transaction;
  }

  public static void stopTransaction(CrashTransaction transaction) {
    transaction.stopTransaction();
  }

  public static void cancelTransaction(CrashTransaction transaction) {
    transaction.cancelTransation();
  }

  /**
   * Logs a page view with a given name.
   *
   * @param aPageName The name of the page
   */
  public static void logPage(String aPageName) {
    for (CrashReporter reporter : crashReporters.values()) {
      reporter.logPage(aPageName);
    }
  }

  /**
   * Logs a HTTP Request call
   *
   * @param url The url
   */
  public static void logNetworkCall (
    final String method,
    final URL url,
    final long sentBytes,
    final long receivedBytes,
    final long responseTime,
    final int responseCode,
    final Exception exception) {
        for (CrashReporter reporter : crashReporters.values()) {
            reporter.logNetworkCall(method, url, sentBytes, receivedBytes, responseTime, responseCode, exception);
        }
  }

}
