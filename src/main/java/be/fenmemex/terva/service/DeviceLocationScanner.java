/*
 * Collects high-accuracy fused location updates for ten seconds and reports the most accurate fix
 * seen, or null if none arrived. start resets the best fix, starts a countdown timer and requests
 * updates on the main looper. The location callback keeps only improvements, and the timer's
 * onFinish stops the updates and hands the best fix to the Callback. stop cancels without
 * reporting, so a caller that stops early gets no callback.
 */
package be.fenmemex.terva.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.CountDownTimer;

import be.fenmemex.mvp.ZLog;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class DeviceLocationScanner {

    private static final String LOG_TAG = "TervaLocationDiscovery";
    private static final long LOCATION_SEARCH_TIMEOUT = 10 * 1000;

    private final Context context;
    private final Callback callback;

    /**
     * True from start until stop or the timeout; it keeps scans from overlapping and tells
     * onFinish whether to report.
     */
    private boolean inDiscovery;
    private Location location;
    private CountDownTimer locationScannerCountDownTimer;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location lastLocation = locationResult.getLastLocation();
            if (lastLocation != null) {
                ZLog.d(LOG_TAG, "Location found: " + lastLocation.getLatitude() + "," + lastLocation.getLongitude() + " (" + lastLocation.getAccuracy() + ")");

                // A smaller accuracy value is a tighter radius, so an 8-metre fix replaces a
                // 15-metre one, while a later 20-metre fix is ignored even though it is newer.
                if (location == null || (lastLocation.getAccuracy() < location.getAccuracy())) {
                    ZLog.d(LOG_TAG, "Location is better then what we have: " + lastLocation.getLatitude() + "," + lastLocation.getLongitude());
                    location = lastLocation;
                }
            }
        }

    };

    public DeviceLocationScanner(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @SuppressLint("MissingPermission") // All callers need to make sure the permission is given
    public void start() {
        if (inDiscovery) {
            return;
        }
        // Cleared so that a fix from an earlier scan is never reported for this one.
        location = null;
        inDiscovery = true;

        if (locationScannerCountDownTimer != null) {
            locationScannerCountDownTimer.cancel();
        }

        ZLog.d(LOG_TAG, "Location scan running");

        locationScannerCountDownTimer = new CountDownTimer(LOCATION_SEARCH_TIMEOUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ZLog.d(LOG_TAG, "Waiting " + millisUntilFinished + " more millis to discover a location...");
            }

            @Override
            public void onFinish() {
                ZLog.d(LOG_TAG, "Done looking for locations...");
                if (inDiscovery) {
                    // Stopping before the callback removes the location updates first, so no later
                    // fix replaces the location passed on.
                    stop();
                    callback.locationScanningFinished(location);
                }
            }
        };
        locationScannerCountDownTimer.start();

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // Results are delivered on the main looper; when start is also called on the main thread,
        // the location callback and the timer's onFinish run on the same thread.
        fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(), locationCallback, context.getMainLooper());
    }

    private LocationRequest getLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        // A one-second interval and a 100 ms fastest interval at high accuracy give roughly ten or
        // more candidate fixes within the ten-second window.
        locationRequest.setInterval(1 * 1000)
                .setFastestInterval(100)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    public void stop() {
        // The flag is cleared first, so a timer finish that arrives afterwards does not report.
        inDiscovery = false;

        if (locationScannerCountDownTimer != null) {
            locationScannerCountDownTimer.cancel();
        }

        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

    public interface Callback {
        void locationScanningFinished(Location location);
    }
}
