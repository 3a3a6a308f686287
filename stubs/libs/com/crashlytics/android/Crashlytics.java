// Stands in for Crashlytics: writes the user id, breadcrumbs, caught exceptions and keyed values it gets to the log.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String LOG_TAG = "Crashlytics";

    @Override
    protected void onStart(Context context) {
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(LOG_TAG, "User: " + identifier);
    }

    public static void log(String message) {
        Log.i(LOG_TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.e(LOG_TAG, "Non-fatal exception", throwable);
    }

    public static void setString(String key, String value) {
        Log.i(LOG_TAG, key + " = " + value);
    }
}
