/*
 * Application entry point: on start it injects its own dependencies, starts the location service,
 * adds a crash reporter for release builds and, when a user is logged in, tags crash reports with
 * a hash of the bearer token. The restored language is applied to the base context before anything
 * else and applied again on each configuration change. It also keeps a static main-looper handler
 * so any code can post work to the UI thread, and offers a static check for Play services.
 */
package be.fenmemex.terva;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.support.multidex.MultiDex;

import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.mvp.crash.FabricReporter;
import be.fenmemex.terva.di.IntentManager;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.LanguageService;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class ApplicationController extends Application {

    /**
     * 30 * 1000 = 30000 milliseconds, that is 30 seconds.
     */
    public static final long DEVICE_REFRESH_TIMER_MILLIS = 30 * 1000;
    /**
     * Null until onCreate runs, so runOnUiThread must not be called before the application is
     * created.
     */
    private static Handler handler;

    @Inject
    IntentManager intentManager;
    @Inject
    AuthService authService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come first: intentManager and authService stay null until this call
        // fills them.
        DependencyInjection.get(this).inject(this);
        handler = new Handler(getMainLooper());

        intentManager.startLocationService();

        // Only the release build type, compared case-insensitively, gets the crash reporter.
        if (BuildConfig.BUILD_TYPE.equalsIgnoreCase("release")) {
            CrashLog.add(new FabricReporter(this));
        }

        if (authService.isLoggedIn()) {
            // Crash reports identify the user by a hash, never by the bearer token itself
            CrashLog.setSetUserIdentifier(hashIdentifier(authService.getBearerToken()));
        }
    }

    /**
     * Returns the SHA-256 of the UTF-8 bytes as lowercase hex, two characters per byte, so the
     * result is always 64 characters; for example a byte of -1 becomes ff and 10 becomes 0a. Null
     * input or a missing algorithm gives null.
     */
    private static String hashIdentifier(String value) {
        if (value == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(value.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(new LanguageService(base).restoreLanguage());
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new LanguageService(this).restoreLanguage();
    }


    public static boolean checkPlayServices(Context context) {
        try {
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            // Any status other than SUCCESS, and any exception, yields false.
            return status == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            return false;
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
