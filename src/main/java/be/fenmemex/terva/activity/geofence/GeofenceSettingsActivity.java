package be.fenmemex.terva.activity.geofence;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.view.geofence.GeofenceSettingsView;

import org.parceler.Parcels;

/**
 * Geofence notification settings of the owner. The settings come in wrapped by Parceler.
 */
public class GeofenceSettingsActivity extends BaseZembroActivity<GeofenceSettingsView> {

    public static final String EXTRA_SETTINGS = "settings";

    private static final int REQUEST_CODE_GEOFENCE_OVERVIEW = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeofenceSettings settings = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SETTINGS));
        attach(new GeofenceSettingsView(this, settings));
    }

    public void startGeofenceOverview() {
        startActivityForResult(new Intent(this, GeofenceOverviewActivity.class), REQUEST_CODE_GEOFENCE_OVERVIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The zone may have been edited from the overview, so the stored settings are shown again.
        if (requestCode == REQUEST_CODE_GEOFENCE_OVERVIEW) {
            view.refreshGeofenceSettings();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
