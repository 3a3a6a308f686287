/*
 * Draws a geofence on a map: a wide outer zone and the configured alert radius around the stored
 * center. It also shows a legend with that radius. Settings from the presenter and the map, which
 * is ready asynchronously, can arrive in either order. Each is kept in a field, and drawing runs
 * only when both exist: settingsLoaded skips the map while it is null, and onMapReady replays the
 * stored settings. The options menu leads to editing the geofence.
 */
package be.fenmemex.terva.view.geofence;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import be.fenmemex.mvp.utils.Pixels;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.geofence.GeofenceOverviewActivity;
import be.fenmemex.terva.databinding.ActivityGeofenceOverviewBinding;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.presenter.geofence.GeofenceOverviewPresenter;
import be.fenmemex.terva.utils.MapUtils;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

public class GeofenceOverviewView extends ZembroToolbarView<GeofenceOverviewActivity, ActivityGeofenceOverviewBinding, GeofenceOverviewPresenter> implements OnMapReadyCallback {

    /**
     * Fixed radius of the outer zone drawn in the big-alert colour, whatever radius is configured.
     */
    private static final int BIG_ALERT_RADIUS = 1000000;

    /**
     * Null until onMapReady, so settingsLoaded draws nothing before then.
     */
    private GoogleMap googleMap;
    /**
     * Last loaded settings, kept so onMapReady can draw them if they arrived before the map.
     */
    private GeofenceSettings geofenceSettings;

    public GeofenceOverviewView(GeofenceOverviewActivity context) {
        super(context, R.layout.activity_geofence_overview, new GeofenceOverviewPresenter(context));
        presenter.attach(this);
        enableToolbarBackButton();
        setTitle(R.string.embracelet_notifications_overview_title);
        // The fragment comes from the inflated layout, and getMapAsync calls onMapReady later.
        SupportMapFragment mapFragment = (SupportMapFragment) context.getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the edit screen.
        presenter.loadGeofenceSettings();
        binding.mapsOverlaySwitcher.resetSelection();
    }

    public void settingsLoaded(GeofenceSettings geofenceSettings) {
        this.geofenceSettings = geofenceSettings;
        if (googleMap != null) {
            // Clearing first stops the circles from stacking up when settings are reloaded on each
            // resume.
            googleMap.clear();
            LatLng center = new LatLng(geofenceSettings.getLatitude(), geofenceSettings.getLongitude());
            MapUtils.drawRadius(context, googleMap, center, BIG_ALERT_RADIUS, R.color.map_radius_big_alert_zone);
            MapUtils.drawRadiusAndZembroMapPointer(context, googleMap, center, geofenceSettings.getRadius(), R.color.map_radius_alert, R.color.map_radius_alert_stroke);
            // Posting defers the camera move until the container's pending layout has run, so the
            // fit uses the map's laid-out size.
            binding.mapContainer.post(() -> {
                // A 40 dp margin, converted to pixels, is kept around the fitted radius.
                float overlayPadding = Pixels.toPx(40.0F, context);
                MapUtils.centerMap(googleMap, center, geofenceSettings.getRadius(), true, overlayPadding);
            });
        }
        // The legend is updated even when the map is not ready yet.
        binding.legendAlarm.setText(getString(R.string.notifications_region_legend_alarm, geofenceSettings.getRadius()));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        binding.mapsOverlaySwitcher.setGoogleMap(googleMap);
        if (geofenceSettings != null) {
            settingsLoaded(geofenceSettings);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.geofence_overview, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the edit item is handled, and any other item is ignored.
        if (item.getItemId() == R.id.edit) {
            context.startGeofenceEdit();
        }
    }
}
