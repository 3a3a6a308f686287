package be.fenmemex.mvp.crash;

import java.net.URL;

/**
 * A crash reporting backend. Register one with {@link CrashLog#add(CrashReporter)}; CrashLog
 * forwards every log call to each registered reporter.
 */
public abstract class CrashReporter {
  /**
   * Key of this reporter in CrashLog, so one reporter per identifier is registered.
   */
  private final String identifier;

  public CrashReporter(String identifier) {
    this.identifier = identifier;
  }

  public String getIdentifier() {
    return identifier;
  }

  protected abstract void initialize();

  protected abstract void setSetUserIdentifier(String identifier);

  protected abstract void logBreadcrumb(String breadCrumb);

  protected abstract void logEvent(String eventName);

  protected abstract void logException(Throwable ex);

  protected abstract void logExtraData(String key, String data);

  protected abstract void startTransaction(String transactionName);

  protected abstract void stopTransaction(String transactionName);

  protected abstract void cancelTransaction(String transactionName);

  protected abstract void logPage(String aPageName);

  protected abstract void logNetworkCall(
    final String method,
    final URL url,
    final long sentBytes,
    final long receivedBytes,
    final long responseTime,
    final int responseCode,
    final Exception exception);
}
