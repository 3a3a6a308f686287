/*
 * Collects occasional device locations as a Firebase JobDispatcher job and uploads them as
 * heartbeats. onCreate injects the platform, location, permission and auth services. onStartJob
 * checks location permission and then registers a low-power fused location request, whose callback
 * feeds onLocationChanged. Each accepted fix is stored through AngelLocationService, and all
 * stored heartbeats are then sent in one request if the user is logged in. The store is cleared
 * only after a successful response, and onStopJob unregisters the callback.
 */
package be.fenmemex.terva.intentservice;

import android.annotation.SuppressLint;
import android.location.Location;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.DependencyInjection;
import be.fenmemex.terva.model.net.AngelHeartBeatBody;
import be.fenmemex.terva.service.AngelLocationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.service.PlatformService;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.threeten.bp.Instant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationService extends JobService
{
    private static final String LOG_TAG = LocationService.class.getSimpleName();
    /**
     * Set in onStartJob and used by onStopJob to unregister. It stays null if the job quit for
     * lack of permission, hence the null check there.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;

    @Inject
    PlatformService platformService;

    @Inject
    AngelLocationService angelLocationService;

    @Inject
    PermissonsService permissonsService;

    @Inject
    AuthService authService;

    @Override
    public void onCreate() {
        ZLog.d(LOG_TAG, "Creating the LocationService");
        super.onCreate();
        // Injection happens in onCreate, which runs before any job callback, so the @Inject fields
        // are ready in onStartJob.
        DependencyInjection.get(this).inject(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean onStartJob(JobParameters params) {

            ZLog.d(LOG_TAG, "Starting the LocationService job");

            // Returning false tells the dispatcher that no work is still running for this job.
            if (!permissonsService.hasLocationPermission()) {
                ZLog.d(LOG_TAG, "No location permissions... Quitting the location service job!");
                return false;
            }

            LocationRequest locationRequest = LocationRequest.create();
            // Hourly interval with PRIORITY_NO_POWER: no location is actively requested. Updates
            // arrive only when another app obtains one, and only after a move of at least 500
            // metres.
            locationRequest.setInterval(TimeUnit.HOURS.toMillis(1));
            locationRequest.setFastestInterval(TimeUnit.HOURS.toMillis(1));
            locationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
            locationRequest.setSmallestDisplacement(500.0F);


        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            // Callbacks are delivered on the main looper. Returning true marks the job as still
            // running while updates keep arriving.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, getMainLooper());
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        ZLog.d(LOG_TAG, "Stopping the LocationService job");
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
        // Returning true asks the dispatcher to reschedule the job after it was stopped.
        return true;
    }

    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Only the newest location of a batch is processed; earlier ones in the same result
            // are dropped.
            if (locationResult.getLastLocation() != null) {
                onLocationChanged(locationResult.getLastLocation());
            }
        }
    };


    public void onLocationChanged(Location location) {
        float speed = location.getSpeed();
        float bearing = location.getBearing();
        float accuracy = location.getAccuracy();
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        ZLog.d(LOG_TAG, "Location update @ " + latitude + "," + longitude +
                " (" + accuracy + ") speed: " + speed + " bearing: " + bearing);

        // Fixes whose accuracy radius is above 500 metres are not stored, e.g. 650 is skipped
        // while 500 is kept. Stored heartbeats are still uploaded below either way.
        if (accuracy > 500) {
            ZLog.d(LOG_TAG, "Ignoring location with an accuracy of " + accuracy);
        } else {
            // Accuracy is truncated to int (12.7 becomes 12). A speed or bearing of exactly 0 is
            // stored as null, so a stationary reading carries no speed.
            be.fenmemex.terva.model.Location heartBeat = new be.fenmemex.terva.model.Location(
                    null,
                    latitude,
                    longitude,
                    (int) accuracy,
                    speed == 0 ? null : (double) speed,
                    bearing == 0 ? null : (double) bearing,
                    Instant.now()
            );
            angelLocationService.addHeartBeat(heartBeat);
        }

        final List<be.fenmemex.terva.model.Location> persistentLocations = angelLocationService.getHeartBeats();
        ZLog.d(LOG_TAG, "# persistentLocations=" + persistentLocations.size());
        if (persistentLocations.size() == 0) {
            ZLog.d(LOG_TAG, "Not doing any angel heartbeat as no locations have been stored previously");
            return;
        }
        // When the user is logged out, the heartbeats stay stored and go out with a later fix
        // after login.
        if (authService.isLoggedIn()) {
            platformService.sendAngelHeartBeat(new AngelHeartBeatBody(persistentLocations))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call,
                                              Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                ZLog.i(LOG_TAG, "Successfully sent " + persistentLocations.size() + " heartbeats!");
                                // The store is cleared only after a 2xx response. Non-success
                                // codes and network failures leave the stored heartbeats for the
                                // next attempt.
                                angelLocationService.clearHeartBeats();
                            } else {
                                ZLog.d(LOG_TAG, "Could not update the angel heartbeat, code=" +
                                        response.code());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            ZLog.d(LOG_TAG, "Could not update the angel heartbeat", t);
                        }
                    });
        }
    }


}
