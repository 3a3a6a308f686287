/*
 * Shows a device's current alarm: when the alarm signal arrived, its street address and
 * coordinates, a map and a call panel. The view hides itself whenever the device is not in alarm.
 * setDevice stores the alarm, user and geofence positions in fields and fills in the text.
 * updateMapContent redraws the map from those fields, but only once onMapReady has set googleMap,
 * so anything stored earlier is drawn when the map arrives. The embedded MapView is started and
 * stopped from this view's attach and detach callbacks.
 */
package be.fenmemex.terva.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.mvp.utils.NumberUtil;
import be.fenmemex.mvp.utils.Pixels;
import be.fenmemex.terva.R;
import be.fenmemex.terva.model.Alarm;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.utils.DateUtils;
import be.fenmemex.terva.utils.MapUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class AlarmView extends LinearLayout implements OnMapReadyCallback {

    private TextView time;
    private TextView locationAddress;
    private TextView locationCoordinates;
    private FrameLayout mapWrapper;
    private MapView mapView;
    /**
     * Taps reach this listener through the click overlay, so while it is null a tap on the map is
     * simply swallowed.
     */
    private View.OnClickListener mapClickListener;
    private GoogleMap googleMap;
    private LatLng deviceLocation;
    private LatLng myLocation;
    /**
     * Only used while geofenceCenterLocation is non-null, and passed to MapUtils unchanged.
     */
    private int geofenceAlarmRadius;
    private LatLng geofenceCenterLocation;
    /**
     * Height of map_wrapper as inflated. A later non-geofence alarm uses it to restore the map
     * after a geofence alarm made it taller.
     */
    private int defaultMapHeight;
    private CallView callView;

    public AlarmView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(getContext().getResources().getColor(R.color.color_bg_alarm));
        LayoutInflater.from(getContext()).inflate(R.layout.view_alarm, this, true);

        time = (TextView) findViewById(R.id.alarm_time);
        locationAddress = (TextView) findViewById(R.id.alarm_location_address);
        locationCoordinates = (TextView) findViewById(R.id.alarm_location_coordinates);
        mapWrapper = (FrameLayout) findViewById(R.id.map_wrapper);
        // Read before any setDevice call changes the layout params, so it holds the layout's own
        // height.
        defaultMapHeight = mapWrapper.getLayoutParams().height;
        mapView = (MapView) findViewById(R.id.map);

        // The overlay above the map takes the taps. The null check ignores clicks until
        // setMapClickListener is called.
        findViewById(R.id.click_overlay).setOnClickListener(v -> {
            if (mapClickListener != null){
                mapClickListener.onClick(v);
            }
        });

        callView = (CallView) findViewById(R.id.call);
    }

    public AlarmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlarmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AlarmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips map setup in the layout editor preview.
        if (isInEditMode()){
            return;
        }
        // MapView needs onCreate and onResume forwarded before it renders, and null means no saved
        // map state is restored. getMapAsync later delivers the map to onMapReady.
        mapView.onCreate(null);
        mapView.onResume();
        mapView.getMapAsync(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Mirrors the attach sequence so the map is paused and destroyed when the view leaves the
        // window.
        mapView.onPause();
        mapView.onDestroy();
        super.onDetachedFromWindow();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        MapsInitializer.initialize(getContext());

        // Each location fix replaces myLocation and redraws with animation, so the camera follows
        // the user as updates arrive.
        googleMap.setOnMyLocationChangeListener(location -> {
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            updateMapContent(true);
        });

        // The my-location layer is only turned on if fine or coarse location is already granted.
        // This view never asks for permission.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        // Draws whatever setDevice stored before the map was ready, without animation.
        updateMapContent(false);
    }

    /**
     * Rebuilds the map from scratch. stopAnimation and clear drop the previous camera move and
     * overlays, and the builder collects every known point. With a geofence plus a device or user
     * position, the camera fits all points with 34 dp padding. With a geofence alone, it centres
     * on the fence by radius with 20 dp padding. Without a geofence, it centres on the device (or
     * else the user) at zoom 16. Example: a device alarm with no geofence and no user fix centres
     * on the device and draws its pointer.
     */
    private void updateMapContent(boolean animation) {
        // The map has not been delivered yet; onMapReady will call this again.
        if (googleMap == null){
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        googleMap.stopAnimation();
        googleMap.clear();
        // The device position takes priority over the user's own position as the centre.
        LatLng centerLocation = null;
        if (deviceLocation != null){
            builder.include(deviceLocation);
            centerLocation = deviceLocation;
        } else if (myLocation != null){
            centerLocation = myLocation;
        }
        if (myLocation != null){
            builder.include(myLocation);
        }
        if (geofenceCenterLocation != null){
            builder.include(geofenceCenterLocation);
            if (centerLocation == null){
                float padding = Pixels.toPx(20, getContext());
                MapUtils.centerMap(googleMap, geofenceCenterLocation, geofenceAlarmRadius, animation, padding);
            } else {
                float padding = Pixels.toPx(34, getContext());
                // build() has at least one point here, because geofenceCenterLocation was included
                // above.
                MapUtils.zoomMap(googleMap, builder.build(), animation, padding);
            }
            // Drawn after clear and after the camera call, so the radius circle and pointer stay
            // on the map.
            MapUtils.drawRadiusAndZembroMapPointer(getContext(), googleMap, geofenceCenterLocation, geofenceAlarmRadius,
                    R.color.map_radius_alert,
                    R.color.map_radius_alert_stroke);

        } else if (centerLocation != null){
            MapUtils.centerMap(googleMap, centerLocation, animation, 16);
            // The device pointer is drawn only when centring on the device, not when centring on
            // the user's own position.
            if (centerLocation.equals(deviceLocation)){
                MapUtils.drawZembroMapPointer(googleMap, centerLocation);
            }
        }
    }

    public void setMapClickListener(OnClickListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    public CallView getCallView() {
        return callView;
    }

    /**
     * Requires a non-null device. When it is in alarm, it must also carry an alarm with
     * coordinates; a geofence alarm additionally needs an owner with geofence settings.
     */
    public void setDevice(Device device) {
        final boolean alarmStatus = device.getStatus().isAlarmStatus();
        setVisibility(alarmStatus ? VISIBLE : GONE);
        // Clears the device and user positions and returns before any text or map update.
        if (!alarmStatus){
            myLocation = null;
            deviceLocation = null;
            return;
        } else {
            deviceLocation = new LatLng(device.getAlarm().getLatitude(), device.getAlarm().getLongitude());
            if (device.getStatus().isGeofenceAlarm()){
                geofenceCenterLocation = new LatLng(device.getOwner().getGeofenceSettings().getLatitude(),
                        device.getOwner().getGeofenceSettings().getLongitude());
                geofenceAlarmRadius = device.getOwner().getGeofenceSettings().getRadius();
                // A geofence alarm uses the taller geofence map height from resources. The cast
                // assumes map_wrapper's parent is a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mapWrapper.getLayoutParams();
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.location_map_height_geofence);
                mapWrapper.setLayoutParams(layoutParams);
            } else {
                geofenceCenterLocation = null;
                // Restores the inflated height in case an earlier geofence alarm enlarged it.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mapWrapper.getLayoutParams();
                layoutParams.height = defaultMapHeight;
                mapWrapper.setLayoutParams(layoutParams);
            }
        }

        Alarm alarmInfo = device.getAlarm();
        time.setText(getContext().getString(R.string.alarm_status_since,
                DateUtils.format(getContext(), alarmInfo.getAlarmSignalReceived(), "HH:mm")));
        String address = alarmInfo.getAddress();
        // A null or empty address falls back to the unknown_street text.
        locationAddress.setText(TextUtils.isEmpty(address) ? getContext().getString(R.string.unknown_street) : address);
        locationCoordinates.setText(
                getContext().getString(R.string.location_coordinates,
                        NumberUtil.formatCoordinates(alarmInfo.getLatitude()),
                        NumberUtil.formatCoordinates(alarmInfo.getLongitude())));

        // Redraws from the fields set above; this does nothing until the map is ready.
        updateMapContent(false);
        callView.setDevice(device);

    }
}
