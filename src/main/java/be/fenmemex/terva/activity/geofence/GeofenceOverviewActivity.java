package be.fenmemex.terva.activity.geofence;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.geofence.GeofenceOverviewView;

/**
 * Shows the geofence zone on a map. The view reloads the zone on every resume.
 */
public class GeofenceOverviewActivity extends BaseZembroActivity<GeofenceOverviewView> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new GeofenceOverviewView(this));
    }

    public void startGeofenceEdit() {
        startActivity(new Intent(this, GeofenceWizardActivity.class));
    }
}
