/*
 * Drives the geofence wizard screen. It loads the owner's current geofence settings into the view,
 * resolves addresses to coordinates and back through FetchAddressIntentService, passes the
 * device's last known location to the view, and sends edited settings to the platform. Lookups go
 * out as service intents carrying one of two ResultReceivers. The answers come back through
 * onReceiveResult, which pushes a LatLng or an address string into the view. Saving goes through
 * platformService with a GeofenceWizardCallback, which updates the cached device and closes the
 * wizard.
 */
package be.fenmemex.terva.presenter.geofence;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import be.fenmemex.terva.activity.geofence.GeofenceWizardActivity;
import be.fenmemex.terva.intentservice.FetchAddressIntentService;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.geofence.GeofenceWizardView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

/**
 * Presenter for the {@link GeofenceWizardActivity}.
 *
 */
public class GeofenceWizardPresenter extends BaseZembroPresenter<GeofenceWizardActivity, GeofenceWizardView> {
    @Inject
    DeviceService deviceService;
    @Inject
    PlatformService platformService;

    /**
     * Each lookup direction has its own receiver, so its result callback knows whether to expect a
     * LatLng or an address string.
     */
    private final ReverseGeocodingResultReceiverResultReceiver reverseGeocodingReceiver;
    private final GeocodingResultReceiverResultReceiver geocodingReceiver;

    /**
     * Initializes a new instance of the GeofenceWizardPresenter class.
     * @param activity The activity.
     */
    public GeofenceWizardPresenter(GeofenceWizardActivity activity) {
        super(activity);

        // Injection has to come first because loadSettings and updateSettings read the injected
        // services.
        activity.getDI().inject(this);

        // A Handler built with no arguments binds to the looper of the constructing thread.
        // Results are therefore delivered on that thread, and the presenter must be built on a
        // thread that has a looper, such as the main thread.
        this.reverseGeocodingReceiver = new ReverseGeocodingResultReceiverResultReceiver(new Handler());
        this.geocodingReceiver = new GeocodingResultReceiverResultReceiver(new Handler());
    }

    /**
     * Loads the geofence settings.
     */
    public void loadSettings() {
        view.onSettingsLoaded(deviceService.getDevice().getOwner().getGeofenceSettings());
    }

    /**
     * Geocodes the specified address.
     * @param address The address.
     */
    public void geocodeAddress(String address) {
        Intent intent = new Intent(context, FetchAddressIntentService.class);
        // The receiver travels as a Parcelable extra and the service answers through it; this one
        // expects a LatLng back under the "location" key.
        intent.putExtra("receiver", geocodingReceiver);
        intent.putExtra("address", address);

        context.startService(intent);
    }

    /**
     * Reverse geocodes the specified location.
     * @param location The location.
     */
    public void reverseGeocodeAddress(LatLng location) {
        Intent intent = new Intent(context, FetchAddressIntentService.class);
        // Reverse geocoding sends the LatLng under "location" and expects the address string back
        // under "address".
        intent.putExtra("receiver", reverseGeocodingReceiver);
        intent.putExtra("location", location);

        context.startService(intent);
    }

    /**
     * Updates the geofence settings.
     * @param newSettings The new geofence settings.
     */
    public void updateSettings(GeofenceSettings newSettings) {
        platformService.patchGeofenceSettings(deviceService.getDevice().getOwner().getId(), newSettings)
                .enqueue(new GeofenceWizardCallback(this, newSettings));
    }

    /**
     * Updates the view with the last known location of this device.
     */
    @SuppressLint("MissingPermission")
    public void updateDeviceLocation() {
        // The permission lint check is suppressed, so location permission is expected to be
        // granted before this runs.
        GoogleApiClient googleApiClient = context.getGoogleApiClient();
        // With no client, or one that is not connected, the call does nothing and the view is left
        // unchanged.
        if(googleApiClient != null && googleApiClient.isConnected()) {
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            // Note that this can be null if location services are switched off.
            if (location != null) {
                // Move to the current location.
                view.updateLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
    }

    class GeocodingResultReceiverResultReceiver extends ResultReceiver {
        public GeocodingResultReceiverResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * Any other result code is ignored, so a failed lookup leaves the view as it was.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // 1 signals a successful lookup
            if(resultCode == 1) {
                LatLng address = (LatLng) resultData.getParcelable("location");

                view.updateLocation(address);
            }
        }
    }

    class ReverseGeocodingResultReceiverResultReceiver extends ResultReceiver {
        public ReverseGeocodingResultReceiverResultReceiver(Handler handler) {
            super(handler);
        }

        /**
         * Same rule as the geocoding receiver: only code 1 updates the view, here with an address
         * string.
         */
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // 1 signals a successful lookup
            if(resultCode == 1) {
                String address = resultData.getString("address");

                view.updateLocation(address);
            }
        }
    }
}
