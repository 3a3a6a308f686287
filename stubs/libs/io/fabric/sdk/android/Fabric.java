// Stands in for Fabric: starts the given kits, which then write what they are told to the log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {
    private static final String LOG_TAG = "Fabric";

    public static void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.i(LOG_TAG, "Starting " + kit.getClass().getSimpleName());
            kit.onStart(context.getApplicationContext());
        }
    }
}
