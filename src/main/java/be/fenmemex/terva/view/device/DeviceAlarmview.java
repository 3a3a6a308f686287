/*
 * A screen that shows a device alarm on a Google map. The constructor seeds the owner location
 * from the device's alarm. The presenter then pushes owner and angel location lists through
 * ownerLocationsUpdated and angelLocationsUpdated, and updateMap redraws the markers, the geofence
 * circle and a pulsing accuracy circle. onResume requests the map asynchronously, onMapReady sets
 * mapReady and draws data that arrived earlier, and onPause clears mapReady, so updates received
 * in between are only stored. A 500 ms check, repeated in a loop, shows the recenter button once
 * the camera is more than 10 metres from the previous owner location.
 */
package be.fenmemex.terva.view.device;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.utils.NumberUtil;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.device.DeviceAlarmActivity;
import be.fenmemex.terva.databinding.ActivityDeviceAlarmBinding;
import be.fenmemex.terva.model.Alarm;
import be.fenmemex.terva.model.AngelLocation;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.model.Location;
import be.fenmemex.terva.presenter.device.DeviceAlarmPresenter;
import be.fenmemex.terva.service.MenuItemService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.utils.MapUtils;
import be.fenmemex.terva.utils.MapUtils.PointAndRadius;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;

import javax.inject.Inject;

import static be.fenmemex.terva.utils.MapUtils.drawMapMarkerDot;
import static be.fenmemex.terva.utils.MapUtils.drawMapMarkerHeart;
import static be.fenmemex.terva.utils.MapUtils.drawRadius;
import static be.fenmemex.terva.utils.MapUtils.drawRadiusAndMarkerDot;
import static be.fenmemex.terva.utils.MapUtils.drawZembroMapPointer;
import static java8.util.stream.StreamSupport.stream;

public class DeviceAlarmview extends ZembroToolbarView<
        DeviceAlarmActivity,
        ActivityDeviceAlarmBinding,
        DeviceAlarmPresenter>
        implements OnMapReadyCallback
{
    private static final String LOG_TAG = DeviceAlarmview.class.getSimpleName();
    /**
     * Delay in ms before the centering check (re)starts, both after the map becomes ready and
     * after the recenter button is tapped.
     */
    private static final int RECENTER_DELAY = 5 * 1000;   // 5 seconds
    /**
     * Kept as one instance so onPause can remove exactly this posted callback with
     * removeCallbacks.
     */
    private final Runnable restartCenterTimerRunnable = this::restartCenterTimer;

    @Inject MenuItemService menuItemService;
    @Inject PermissonsService permissonsService;

    private GoogleMap map;
    private ValueAnimator accuracyCircleAnimator;
    private CountDownTimer centerTimer;
    /**
     * True only between onMapReady and onPause; the update methods call updateMap, which uses map,
     * only while this is set.
     */
    private boolean mapReady;

    private final List<Location> ownerLocations = new ArrayList<>();
    private final List<AngelLocation> angelLocations = new ArrayList<>();
    private Location ownerLocation;
    /**
     * The owner location before the latest update; isCenteredOnOwnerLocation measures the camera
     * against it.
     */
    private Location previousOwnerLocation;
    /**
     * The phone's own position from the map's my-location listener, used by the my-location
     * button.
     */
    private LatLng smartPhoneLocation;
    /**
     * Becomes true after the first automatic focus; later automatic focus only happens while the
     * camera is still centered.
     */
    private boolean mapZoomedOnStart = false;

    /**
     * Markers and circles are tracked so updateMap can remove them before it redraws.
     */
    private final List<Marker> mapMarkers = new ArrayList<>();
    private final List<Circle> mapCircles = new ArrayList<>();
    private GroundOverlay groundOverlay;
    private Circle accuracyCircle;

    public DeviceAlarmview(DeviceAlarmActivity activity) {
        super(activity, R.layout.activity_device_alarm, new DeviceAlarmPresenter(activity));
        setToolbarColor(R.color.color_text_error);
        setStatusBarColor(R.color.statusBarHighlightAlarm);
        enableToolbarBackButton();
        presenter.attach(this);
        activity.getDI().inject(this);

        Device device = presenter.getDevice();
        setTitle(device.getOwner().getAlias());

        Alarm alarm = device.getAlarm();
        // The alarm's own position seeds the owner location, so the address and coordinates show
        // before any location list arrives.
        Location alarmLocation = new Location(
                alarm.getAddress(),
                alarm.getLatitude(),
                alarm.getLongitude(),
                alarm.getAccuracy(),
                null, null,
                alarm.getAlarmSignalReceived());
        updateCurrentOwnerLocation(alarmLocation);

        // Forwards the create lifecycle call to the MapView without saved state; onResume, onPause
        // and onDestroy forward the rest.
        binding.map.onCreate(null);
        binding.recenter.setVisibility(View.GONE);
        // Tapping recenter stops the check, refocuses and hides the button. It then waits 5 s
        // before checking again, so the camera animation can finish without the button
        // reappearing.
        binding.recenter.setOnClickListener(l -> {
            stopCenterTimer();
            focusMapOnOwnerLocation();
            binding.recenter.setVisibility(View.GONE);
            binding.recenter.postDelayed(restartCenterTimerRunnable, RECENTER_DELAY);
        });
    }

    private void updateCurrentOwnerLocation(Location location) {
        // An exact 0,0 is treated as no fix. The stored locations stay unchanged, and the labels
        // show a determining status and an unknown street.
        if (location.getLatitude() == 0.0 && location.getLongitude() == 0.0) {
            ZLog.d(LOG_TAG, "Ignoring the owner location because it's exactly at 0.00,0.00");
            binding.locationStatus.setText(R.string.location_determining);
            binding.location.setText(getString(R.string.unknown_street));
            binding.coordinates.setText(null);
            return;
        }

        // Shifts the old value into previousOwnerLocation before replacing it.
        previousOwnerLocation = ownerLocation;
        ownerLocation = location;
        binding.coordinates.setText(getString(R.string.location_coordinates,
                NumberUtil.formatCoordinates(location.getLatitude()),
                NumberUtil.formatCoordinates(location.getLongitude())));

        String address = location.getAddress();
        binding.location.setText(TextUtils.isEmpty(address) ? getString(R.string.unknown_street) : address);
        binding.locationStatus.setText(isOwnerLocationAccurate() ? R.string.location_determined : R.string.location_determining);

        // Triggers onPrepareOptionsMenu again, so the visibility of the share item follows the new
        // accuracy.
        invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.map.onResume();
        // Requested on every resume, so onMapReady runs again. It re-registers the listeners and
        // posts the centering check again.
        binding.map.getMapAsync(this);
    }

    @Override
    public void onPause() {
        // Drops a centering check that is still waiting its 5 s, and stops the running one.
        binding.recenter.removeCallbacks(restartCenterTimerRunnable);
        stopCenterTimer();
        if (accuracyCircleAnimator != null) accuracyCircleAnimator.cancel();
        // Updates that arrive while paused only fill the lists; the next onMapReady draws them.
        mapReady = false;

        binding.map.onPause();
        super.onPause();
    }

    private void restartCenterTimer() {
        ZLog.d("LOG_TAG", "Starting the center-timer...");
        // With a 500 ms length and a 500 ms interval, onFinish fires once after 500 ms. It then
        // starts a new timer, which makes a repeating check until stopCenterTimer cancels the
        // latest one.
        centerTimer = new CountDownTimer(500, 500) {
            @Override public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                ZLog.d("LOG_TAG", "About to check if map is still centered");
                binding.recenter.setVisibility(
                        isCenteredOnOwnerLocation() ? View.GONE : View.VISIBLE);
                restartCenterTimer();
            }
        }.start();
    }

    private void stopCenterTimer() {
        if (centerTimer != null) {
            centerTimer.cancel();
            centerTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        binding.map.onDestroy();
        super.onDestroy();
    }

    public void logout() {
        context.restart();
    }

    public void ownerLocationsUpdated(List<Location> locations) {
        // An empty list is ignored, keeping the previous list and what the map shows.
        if (locations.isEmpty()) return;

        ownerLocations.clear();
        ownerLocations.addAll(locations);
        if (!ownerLocations.isEmpty()) {
            updateCurrentOwnerLocation(ownerLocations.get(0));
        }

        if (mapReady) {
            updateMap();
        }

        // Runs after updateMap, so in updateMap the centering test compares the camera with the
        // old location. If the camera was still on it, the map follows to the new one.
        previousOwnerLocation = ownerLocation;
    }

    public void angelLocationsUpdated(List<AngelLocation> locations) {
        // An empty list keeps the previously drawn angels.
        if (locations.isEmpty()) return;

        angelLocations.clear();
        angelLocations.addAll(locations);

        if (mapReady) {
            updateMap();
        }
    }

    @Override @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The first centering check runs 5 s after the map is ready.
        binding.recenter.postDelayed(restartCenterTimerRunnable, RECENTER_DELAY);

        map.getUiSettings().setZoomControlsEnabled(true);
        // Below KitKat the accuracy circle is a ground overlay plus a circle. It is redrawn on
        // each camera change while the owner fix is worse than 60 m.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            map.setOnCameraChangeListener(cameraPosition -> {
                if (accuracyCircle != null && !isOwnerLocationAccurate()) {
                    drawBackwardsCompatibleAccuracyCircle();
                }
            });
        }

        // My-location is enabled only with permission. The click handler returns true after
        // zooming to the stored phone position; when there is no fix yet it returns false, and the
        // map's default behaviour applies.
        if (permissonsService.hasLocationPermission()) {
            map.setOnMyLocationChangeListener(location -> smartPhoneLocation = new LatLng(location.getLatitude(), location.getLongitude()));
            map.setOnMyLocationButtonClickListener(() -> {
                if (smartPhoneLocation != null) {
                    MapUtils.zoomMap(map, smartPhoneLocation, true);
                    return true;
                }
                return false;
            });
            map.setMyLocationEnabled(true);
        }

        mapReady = true;
        // Draws data that arrived before the map was ready.
        if (!ownerLocations.isEmpty() || !angelLocations.isEmpty()) {
            updateMap();
        }
    }

    private void updateMap() {
        Device device = presenter.getDevice();
        boolean geofenceAlarm = device.getStatus().isGeofenceAlarm();

        // Remove any previously used markers & circle
        if (accuracyCircleAnimator != null) accuracyCircleAnimator.cancel();
        // The animator is cancelled before its circle is removed, because its evaluator writes to
        // accuracyCircle on every frame.
        stream(mapMarkers).forEach(Marker::remove);
        mapMarkers.clear();
        stream(mapCircles).forEach(Circle::remove);
        mapCircles.clear();
        map.clear();

        if (geofenceAlarm) {
            GeofenceSettings geofenceSettings = device.getOwner().getGeofenceSettings();
            LatLng center = new LatLng(geofenceSettings.getLatitude(), geofenceSettings.getLongitude());
            // For a geofence alarm, the geofence area and its centre dot are drawn in alert
            // colours.
            PointAndRadius pointAndRadius = drawRadiusAndMarkerDot(context, map, center, geofenceSettings.getRadius(),
                    R.color.map_radius_alert, R.color.map_radius_alert_stroke);
            mapCircles.add(pointAndRadius.getCircle());
            mapMarkers.add(pointAndRadius.getMarker());
        }

        // Add all angel-locations
        stream(angelLocations).forEach(location -> {
            Marker marker = drawMapMarkerHeart(context, map, location.getLatLng());
            marker.setTitle(location.getAngel().getFullName());
            mapMarkers.add(marker);
        });

        // Add all owner-locations, but filter out locations that are too close to each other
        // Otherwise the map gets cluttered with too many markers
        List<Location> drawnLocations = new ArrayList<>();
        // The current location is seeded into drawnLocations, so dots within 60 m of it are
        // skipped.
        if (ownerLocation != null) drawnLocations.add(ownerLocation);
        // subList(1, size - 1) drops the first and last entries. With 5 locations it keeps indices
        // 1 to 3; with 2 it is empty. Example: a candidate 40 m from a drawn point is skipped,
        // while one 100 m from all of them is drawn and added for later comparisons.
        if (!ownerLocations.isEmpty() && ownerLocations.size() > 1) {
            // Skip the first location (already added) and the last one
            stream(ownerLocations.subList(1, ownerLocations.size() - 1)).forEach(location -> {
                // Check the distance between this new location and all others (we need the minimum)
                Optional<Float> optionalDistance = stream(drawnLocations)
                        .map(drawnLocation -> getDistance(location.getLatLng(), drawnLocation.getLatLng()))
                        .min((f1, f2) -> f1.compareTo(f2));

                // If there is none, it's not too close
                // But is there is, only accept the location if it's further than 60 meters away
                if (!optionalDistance.isPresent() || optionalDistance.get() > 60.0f) {
                    mapMarkers.add(drawMapMarkerDot(context, map, location.getLatLng()));
                    drawnLocations.add(location);
                }
            });
        }

        // The current owner location might have an accuracy worse than 60 meters
        if (ownerLocation != null && !isOwnerLocationAccurate()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                drawBackwardsCompatibleAccuracyCircle();
            } else {
                accuracyCircle = drawRadius(context, map, ownerLocation.getLatLng(), ownerLocation.getAccuracy(),
                        R.color.color_accuracy_circle, R.color.color_accuracy_circle_border);
                mapCircles.add(accuracyCircle);
            }

            // Create an animation to alter the color of the accuracy-circle
            int colorFrom = getResources().getColor(R.color.color_accuracy_circle);
            int colorTo = getResources().getColor(R.color.color_accuracy_circle_border);

            // Override 'evaluate' so we can call 'setFillColor' ...
            ArgbEvaluator c = new ArgbEvaluator() {
                @Override
                public Object evaluate(float fraction, Object startValue, Object endValue) {
                    Object o = super.evaluate(fraction, startValue, endValue);
                    accuracyCircle.setFillColor((int) o);
                    return o;
                }
            };

            accuracyCircleAnimator = ValueAnimator.ofInt(colorFrom, colorTo);
            accuracyCircleAnimator.setEvaluator(c);
            accuracyCircleAnimator.setDuration(1000);
            accuracyCircleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            accuracyCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            accuracyCircleAnimator.start();
        }

        if (ownerLocation != null) {
            // The owner pointer is added last of all the markers.
            mapMarkers.add(drawZembroMapPointer(map, ownerLocation.getLatLng()));
        }

        // Focus the map on the owner's location
        ZLog.d(LOG_TAG, "# ownerLocations=" + ownerLocations.size() + " # drawnLocations=" + drawnLocations.size());
        // The first draw always focuses; later draws refocus only while the camera is within 10 m
        // of the previous location, so a map the user has panned away stays where it is.
        if (ownerLocation != null && (!mapZoomedOnStart || isCenteredOnOwnerLocation())) {
            mapZoomedOnStart = true;
            focusMapOnOwnerLocation();
        }
    }

    /**
     * Expects ownerLocation to be set. The recenter button and updateMap both call this.
     */
    private void focusMapOnOwnerLocation() {
        Device device = presenter.getDevice();
        boolean geofenceAlarm = device.getStatus().isGeofenceAlarm();

        // For a geofence alarm the camera fits both the owner and the geofence centre; otherwise
        // it zooms onto the owner alone.
        if (geofenceAlarm) {
            GeofenceSettings geofenceSettings = device.getOwner().getGeofenceSettings();
            LatLng location = ownerLocation.getLatLng();
            LatLng center = new LatLng(geofenceSettings.getLatitude(), geofenceSettings.getLongitude());
            // The builder works out the south-west and north-east corners from both points.
            MapUtils.zoomMap(map, new LatLngBounds.Builder().include(location).include(center).build(), true, 0);
        } else {
            MapUtils.zoomMap(map, ownerLocation.getLatLng(), true);
        }
    }

    /**
     * With no previous location the map counts as centered. Otherwise more than 10 m between the
     * camera target and that location, for example 25 m, counts as off-centre.
     */
    private boolean isCenteredOnOwnerLocation() {
        if (previousOwnerLocation != null) {
            float offset = getDistance(map.getCameraPosition().target, previousOwnerLocation.getLatLng());
            ZLog.d(LOG_TAG, "Owner location offset to center of map: " + offset);
            if (offset > 10) {
                ZLog.d(LOG_TAG, "Map is no longer centered on the owner location (distance between center and location = " + offset + ")");
                return false;
            }
        }
        return true;
    }

    /**
     * distanceBetween writes the distance in metres to results[0]; with a length of 3 it also
     * fills the initial and final bearings, which are not used here.
     */
    private float getDistance(LatLng latLng1, LatLng latLng2) {
        float[] results = new float[3];
        android.location.Location.distanceBetween(
                latLng1.latitude, latLng1.longitude,
                latLng2.latitude, latLng2.longitude,
                results);
        return results[0];
    }

    private boolean isOwnerLocationAccurate() {
        // A null location counts as inaccurate. An accuracy of 60 passes and 61 does not.
        return ownerLocation != null && ownerLocation.getAccuracy() <= 60;
    }

    /*  ********************************************************************************************
     *   Draws the accuracy circle as a ground overlay with a circle on top,
     *   used on devices before KitKat
     *
     *   WARNING: Whenever the map camera changes, make sure you trigger this method
     */
    private void drawBackwardsCompatibleAccuracyCircle() {
        // The previous overlay and circle are removed first, so repeated camera changes do not
        // stack copies.
        if (accuracyCircle != null) accuracyCircle.remove();
        if (groundOverlay != null) groundOverlay.remove();

        // A 250 px radius disc fills the 500 px bitmap. The overlay is 2 * accuracy metres wide,
        // so the disc's radius equals the accuracy; 80 m gives a 160 m wide overlay.
        Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_bg_button_transparant));
        canvas.drawCircle(250, 250, 250, paint);
        BitmapDescriptor image = BitmapDescriptorFactory.fromBitmap(bitmap);

        int accuracyInMeters = ownerLocation.getAccuracy();
        LatLng accuracyLatLng = ownerLocation.getLatLng();
        groundOverlay = map.addGroundOverlay(new GroundOverlayOptions()
                .image(image)
                .position(accuracyLatLng, 2 * accuracyInMeters));

        // On top of the overlay... position a circle
        accuracyCircle = map.addCircle(new CircleOptions()
                .center(accuracyLatLng)
                .radius(accuracyInMeters)
                .strokeWidth(4)
                .strokeColor(getResources().getColor(R.color.color_bg_button))
                .fillColor(getResources().getColor(R.color.color_transparent)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.device_alarm, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The share item is shown only for an owner fix within 60 m; otherwise it is hidden.
        MenuItem item = menu.findItem(R.id.share_location);

        if (ownerLocation != null && isOwnerLocationAccurate()) {
            String ownerAlias = presenter.getDevice().getOwner().getAlias();
            // Attaches a share provider for the owner's coordinates, labelled with the owner's
            // alias.
            menuItemService.createGoogleMapsShareActionProvider(item, ownerLocation.getLatLng(), ownerAlias);
        } else {
            item.setVisible(false);
        }
    }
}
