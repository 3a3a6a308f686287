// Stands in for Crashlytics' Answers: writes the events and page views it gets to the log.
package com.crashlytics.android.answers;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
    private static final String LOG_TAG = "Answers";
    private static Answers instance;

    // The started kit; null until Fabric.with has started one.
    public static Answers getInstance() {
        return instance;
    }

    @Override
    protected void onStart(Context context) {
        instance = this;
    }

    public void logCustom(CustomEvent event) {
        Log.i(LOG_TAG, "Event: " + event.name);
    }

    public void logContentView(ContentViewEvent event) {
        Log.i(LOG_TAG, "Content view: " + event.contentName);
    }
}
