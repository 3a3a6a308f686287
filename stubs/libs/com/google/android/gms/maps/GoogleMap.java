// Stands in for Google Maps' GoogleMap: keeps its markers, circles, overlays, camera and map type in memory, calls its listeners, and draws nothing.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_HYBRID = 4;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapClickListener onMapClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnCameraChangeListener onCameraChangeListener;
    private FusedLocationProviderClient locationClient;
    private Location myLocation;
    private final LocationCallback myLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            myLocation = result.getLastLocation();
            if (onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(myLocation);
            }
        }
    };

    GoogleMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = update.bounds != null ? zoomToFit(update.bounds, update.padding) : update.zoom;
        cameraPosition = new CameraPosition(update.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
        }
    }

    // Nothing is drawn, so an animation ends where it starts: at once.
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void stopAnimation() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(groundOverlays, options);
        groundOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        groundOverlays.clear();
    }

    /**
     * The my-location layer follows the phone's GPS fixes (the caller holds the permission) and
     * shows the my-location button.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(view.getContext());
            LocationRequest request = LocationRequest.create().setInterval(1000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationClient.requestLocationUpdates(request, myLocationCallback, Looper.getMainLooper());
        } else if (!enabled && locationClient != null) {
            locationClient.removeLocationUpdates(myLocationCallback);
            locationClient = null;
        }
        view.showMyLocationButton(enabled);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    // A listener answering true has handled the click; otherwise the camera goes to the last fix.
    void onMyLocationButtonClick() {
        boolean handled = onMyLocationButtonClickListener != null && onMyLocationButtonClickListener.onMyLocationButtonClick();
        if (!handled && myLocation != null) {
            animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), cameraPosition.zoom));
        }
    }

    void onTap(float x, float y) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    // Web Mercator: the world is 256 dp wide at zoom 0 and twice as wide at each next level.
    private double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    // The camera target sits at the centre of the view.
    private LatLng fromScreen(float x, float y) {
        double size = worldSize(cameraPosition.zoom);
        double worldX = (cameraPosition.target.longitude + 180) / 360 * size + x - view.getWidth() / 2.0;
        double worldY = mercatorY(cameraPosition.target.latitude) * size + y - view.getHeight() / 2.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / size))));
        return new LatLng(latitude, worldX / size * 360 - 180);
    }

    // Before layout the view has no size, so the zoom stays as it is.
    private float zoomToFit(LatLngBounds bounds, int padding) {
        double width = view.getWidth() - 2.0 * padding;
        double height = view.getHeight() - 2.0 * padding;
        // Google Maps throws IllegalStateException for a bounds update made before the map has
        // been laid out, instead of keeping the zoom.
        if (width <= 0 || height <= 0) {
            return cameraPosition.zoom;
        }
        // For a box across the 180th meridian, west is above east, so the span drops to this 1e-9
        // floor and only the height limits the zoom; Google Maps fits such a box across the
        // meridian.
        double spanX = Math.max((bounds.northeast.longitude - bounds.southwest.longitude) / 360, 1e-9);
        double spanY = Math.max(mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude), 1e-9);
        double size = Math.min(width / spanX, height / spanY);
        return (float) (Math.log(size / worldSize(0)) / Math.log(2));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }
}
