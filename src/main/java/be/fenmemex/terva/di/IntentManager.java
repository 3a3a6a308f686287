/*
 * Schedules the background location job through the Firebase job dispatcher with the Google Play
 * driver, after checking that Play services are usable on the device. The job keeps running across
 * reboots, replaces any job with the same tag, and targets the LocationService class. It is
 * constrained to run only while some network is available.
 */
package be.fenmemex.terva.di;

import android.content.Context;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.ApplicationController;
import be.fenmemex.terva.intentservice.LocationService;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;

public class IntentManager {
    private static final String LOG_TAG = IntentManager.class.getSimpleName();
    private final Context context;

    public IntentManager(Context context) {
        this.context = context;
    }

    public void startLocationService() {
        ZLog.d(LOG_TAG, "Scheduling the location service updates...");

        // Returns without scheduling anything when the check fails, so callers get no signal
        // beyond the skipped debug log.
        if (!ApplicationController.checkPlayServices(context)) {
            return;
        }

        // Create a new dispatcher using the Google Play driver.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        // Using the service class name as the tag, together with setReplaceCurrent(true), means
        // repeated calls overwrite the earlier job instead of queuing duplicates.
        Job myJob = dispatcher.newJobBuilder()
                .setLifetime(Lifetime.FOREVER)
                .setReplaceCurrent(true)
                .setService(LocationService.class)
                .setTag(LocationService.class.getName())
                // run within the next ten seconds
                .setTrigger(Trigger.executionWindow(0, 10))
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build();


        // The code is logged rather than checked, so a failed schedule only shows up in the debug
        // log.
        int mResultCode = dispatcher.schedule(myJob);
        ZLog.d(LOG_TAG, "Location job scheduling triggered with result: " + mResultCode + " (zero is ok)");
    }

}
