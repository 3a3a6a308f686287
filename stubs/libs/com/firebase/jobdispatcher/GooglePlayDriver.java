// Stands in for Firebase JobDispatcher's GooglePlayDriver: starts a job's JobService at its window's start, once a network is up when the job asks for one.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class GooglePlayDriver {
    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    static final String EXTRA_TAG = "tag";
    static final String EXTRA_REPLACE_CURRENT = "replace_current";
    private static final long NETWORK_RETRY_MILLIS = 30 * 1000;
    // Pending starts by tag, for all drivers, so a job with the same tag can replace one.
    private static final Map<String, Runnable> PENDING = new HashMap<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    int schedule(Job job) {
        synchronized (PENDING) {
            Runnable pending = PENDING.get(job.tag);
            if (pending != null) {
                if (!job.replaceCurrent) {
                    return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
                }
                handler.removeCallbacks(pending);
            }
            Runnable start = new Runnable() {
                @Override
                public void run() {
                    if (needsNetwork(job) && !networkConnected()) {
                        handler.postDelayed(this, NETWORK_RETRY_MILLIS);
                        return;
                    }
                    synchronized (PENDING) {
                        PENDING.remove(job.tag);
                    }
                    context.startService(new Intent(ACTION_EXECUTE).setClass(context, job.service)
                            .putExtra(EXTRA_TAG, job.tag)
                            .putExtra(EXTRA_REPLACE_CURRENT, job.replaceCurrent));
                }
            };
            PENDING.put(job.tag, start);
            // Fires at the window's start and ignores its end, the lifetime and every constraint
            // except the network. Pending starts live only in this process, unlike the library,
            // which hands jobs to Play services and can keep FOREVER jobs across reboots.
            handler.postDelayed(start, job.trigger.windowStart * 1000L);
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    private static boolean needsNetwork(Job job) {
        for (int constraint : job.constraints) {
            if (constraint == Constraint.ON_ANY_NETWORK) {
                return true;
            }
        }
        return false;
    }

    private boolean networkConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
