/*
 * CrashReporter that sends crash data to Crashlytics and analytics events to Answers through the
 * Fabric SDK. Both kits are registered in initialize, which CrashLog.add calls before storing the
 * reporter. The static Crashlytics and Answers calls in the other methods rely on that
 * registration. The three transaction methods and logNetworkCall have empty bodies, so those calls
 * end here.
 */
package be.fenmemex.mvp.crash;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;

import io.fabric.sdk.android.Fabric;

import java.net.URL;

public class FabricReporter extends CrashReporter {
    private final Context applicationContext;

    public FabricReporter(Application application) {
      super(null);

      // Only the application context is kept, and it is used in initialize.
      applicationContext = application.getApplicationContext();
    }

    @Override
    protected void initialize() {
        Fabric.with(applicationContext, new Crashlytics());
        Fabric.with(applicationContext, new Answers());
    }

    @Override
    protected void setSetUserIdentifier(String identifier) {
        Crashlytics.setUserIdentifier(identifier);
    }

    @Override
    protected void logBreadcrumb(String breadCrumb) {
      Crashlytics.log(breadCrumb);
    }

    @Override
    protected void logException(Throwable ex) {
      Crashlytics.logException(ex);
    }

    @Override
    protected void logExtraData(String key, String data) {
      Crashlytics.setString(key, data);
    }

    @Override
    protected void startTransaction(String transactionName) {

    }

    @Override
    protected void stopTransaction(String transactionName) {

    }

    @Override
    protected void cancelTransaction(String transactionName) {
    }

    @Override
    protected void logEvent(String eventName) {
      Crashlytics.log(eventName);
      // Each event goes to both places: a line in the Crashlytics log and a custom Answers event
      // named after it.
      Answers.getInstance().logCustom(new CustomEvent(eventName));
    }

    /**
     * Logs a page view with a given name.
     *
     * @param aPageName The name of the page
     */
    @Override
    protected void logPage(String aPageName) {
      Crashlytics.log(aPageName);
      // A page is likewise logged as a Crashlytics line and as an Answers content view named after
      // the page.
      Answers.getInstance().logContentView(new ContentViewEvent().putContentName(aPageName));
    }

    /**
     * Logs a HTTP Request call
     *
     * @param url The url
     */
    @Override
    protected void logNetworkCall (
      final String method,
      final URL url,
      final long sentBytes,
      final long receivedBytes,
      final long responseTime,
      final int responseCode,
      final Exception exception) {
    }
  }
