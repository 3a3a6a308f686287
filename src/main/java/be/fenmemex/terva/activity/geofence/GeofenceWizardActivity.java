package be.fenmemex.terva.activity.geofence;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.view.geofence.GeofenceWizardView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

/**
 * Wizard to draw the geofence zone. Holds the location client the presenter reads the phone's
 * last location from; it is connected while the screen is started.
 */
public class GeofenceWizardActivity extends BaseZembroActivity<GeofenceWizardView>
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String LOG_TAG = GeofenceWizardActivity.class.getSimpleName();

    /**
     * The request code GeofenceWizardView asks the location permission with.
     */
    public static final int PERMISSION_RC_LOCATION = 1;

    private GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // The maps of the wizard restore their state from the saved instance state.
        attach(new GeofenceWizardView(this, savedInstanceState));
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_RC_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            view.enableMyLocation();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The last location can only be read with the location permission.
        if (new PermissonsService(this).hasLocationPermission()) {
            view.readyToGeCurrentLocation();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ZLog.d(LOG_TAG, "Location client suspended (" + cause + ")");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        ZLog.w(LOG_TAG, "Location client failed to connect");
        view.notReadyToGetCurrentLocation();
    }
}
