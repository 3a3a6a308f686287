// Stands in for Firebase JobDispatcher's JobService: a Service running each started job through onStartJob, and stopping a running job that a new one with its tag replaces.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {
    private final Map<String, JobParameters> runningJobs = new HashMap<>();

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !GooglePlayDriver.ACTION_EXECUTE.equals(intent.getAction())) {
            return START_NOT_STICKY;
        }
        String tag = intent.getStringExtra(GooglePlayDriver.EXTRA_TAG);
        JobParameters running = runningJobs.remove(tag);
        if (running != null) {
            if (!intent.getBooleanExtra(GooglePlayDriver.EXTRA_REPLACE_CURRENT, false)) {
                // The running job carries on.
                runningJobs.put(tag, running);
                return START_NOT_STICKY;
            }
            onStopJob(running);
        }
        JobParameters job = new JobParameters(tag);
        // true means the job goes on working (it is stopped when a job with its tag replaces it).
        if (onStartJob(job)) {
            runningJobs.put(tag, job);
        } else if (runningJobs.isEmpty()) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
