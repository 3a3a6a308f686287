/*
 * Builds map geometry, marker bitmaps, camera moves and overlays for a Google Map. calculateLatLng
 * finds the destination point from a start point, a compass heading in degrees and a distance in
 * metres on a sphere. getLatLngBoundsOfLocationWithRadius and the second centerMap both turn a
 * centre and radius into LatLngBounds for the camera. The drawing methods resolve colour
 * resources, add a Circle and optionally a Marker at the same centre, and return the map objects
 * so callers can change or remove them later. PointAndRadius bundles such a circle and marker
 * pair.
 */
package be.fenmemex.terva.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;

import be.fenmemex.terva.R;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapUtils {

    /**
     * Degrees in half a turn; both angle conversions use this value.
     */
    private static final int HALF_CIRCLE = 180;
    /**
     * Mean earth radius in metres, so the distance passed to calculateLatLng must also be in
     * metres.
     */
    private static final int RADIUS_EARTH = 6371000;

    /**
     * Heading is in degrees clockwise from north. Example: start (0,0), heading 0, dist about
     * 111195 m gives an angular distance of about π/180 rad, so rad3 = asin(sin(π/180)) and the
     * longitude shift is atan2(0, …) = 0, giving roughly (1, 0).
     */
    public static LatLng calculateLatLng(LatLng start, double heading, double dist) {
        double radius = dist / RADIUS_EARTH;
        heading = toRad(heading);

        double rad1 = toRad(start.latitude);
        double rad2 = toRad(start.longitude);

        // Latitude of the destination, from the spherical law of cosines applied to the start
        // latitude, angular distance and heading.
        double rad3 = Math.asin(
                Math.sin(rad1) * Math.cos(radius) + Math.cos(rad1) * Math.sin(radius) * Math.cos(heading));

        // The longitude change comes from atan2 and is added to the start longitude in radians.
        double rad4 = rad2 + Math.atan2(Math.sin(heading) * Math.sin(radius) * Math.cos(rad1),
                Math.cos(radius) - Math.sin(rad1) * Math.sin(rad3));

        return new LatLng(toDeg(rad3), toDeg(rad4));
    }

    private static double toDeg(double rad) {
        double deg = rad * HALF_CIRCLE / Math.PI;
        return deg;
    }

    private static double toRad(double deg) {
        double rad = deg * Math.PI / HALF_CIRCLE;
        return rad;
    }

    /**
     * Builds the smallest box holding the four points that lie radius metres away to the north,
     * east, south and west. At the equator, a radius of about 111195 m gives a box from -1 to 1
     * degree in both latitude and longitude.
     */
    public static LatLngBounds getLatLngBoundsOfLocationWithRadius(LatLng loclatlng, double radius) {

        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();

        // Calculate all four points of the boxed area around location with radius.

        // Going north
        latLngBoundsBuilder.include(MapUtils.calculateLatLng(loclatlng, 0, radius));

        // Going east
        latLngBoundsBuilder.include(MapUtils.calculateLatLng(loclatlng, 90, radius));

        // Going south
        latLngBoundsBuilder.include(MapUtils.calculateLatLng(loclatlng, 180, radius));

        // Going west
        latLngBoundsBuilder.include(MapUtils.calculateLatLng(loclatlng, 270, radius));

        // build() needs at least one included point, and the four includes above always supply
        // them.
        return latLngBoundsBuilder.build();
    }

    /**
     * Alpha 255 draws the dot fully opaque.
     */
    public static Bitmap getMapMarkerDot(Context context) {
        return getMapMarkerDot(context, 255);
    }

    /**
     * Renders the drawable into a square ARGB bitmap whose side is the dimension resource in
     * pixels. Alpha runs from 0 (invisible) to 255 (opaque).
     */
    public static Bitmap getMapMarkerDot(Context context, int alpha) {
        int size = context.getResources().getDimensionPixelSize(R.dimen.map_dot_marker_size);
        Bitmap dot = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dot);
        Drawable drawable = context.getResources().getDrawable(R.drawable.map_dot_blue);
        drawable.setBounds(0, 0, dot.getWidth(), dot.getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        return dot;
    }

    /**
     * The drawable is stretched to the width and height dimensions. If the drawable is null, the
     * caller gets a blank, fully transparent bitmap of that size.
     */
    public static Bitmap getMapMarkerHeart(Context context) {
        final int width = context.getResources().getDimensionPixelSize(R.dimen.map_heart_width);
        final int height = context.getResources().getDimensionPixelSize(R.dimen.map_heart_height);
        Bitmap heart = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(heart);

        Drawable drawable = context.getResources().getDrawable(R.drawable.heart_blue);

        if (drawable != null) {
            drawable.setBounds(0, 0, heart.getWidth(), heart.getHeight());
            drawable.draw(canvas);
        }

        return heart;
    }

    /**
     * Despite its name, distance is passed as the zoom level and not in metres; zoomMap uses 16.
     */
    public static void centerMap(GoogleMap map, LatLng latLng, boolean animate, float distance) {
        final CameraUpdate centerUpdate = CameraUpdateFactory.newLatLngZoom(latLng, distance);
        if (animate) {
            map.animateCamera(centerUpdate);
        } else {
            map.moveCamera(centerUpdate);
        }
    }

    /**
     * Here distance is the padding in pixels around the bounds, and any fraction is dropped by the
     * int cast.
     */
    public static void centerMap(GoogleMap map, LatLng latLng, int radiusInMeters, boolean animate,
                                 float distance) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLng);

        // Also needs the points one radius east, west, north and south
        // to make sure the zoom is correct
        final double radius = radiusInMeters / 1000.0;
        // The longitude offset is divided by cos(latitude) because meridians converge. At 60°
        // latitude the cosine is 0.5, so 1 km becomes about 0.01796 degrees. Near the poles the
        // cosine approaches zero and the offset grows very large.
        double lonEast = latLng.longitude + (radius / 6378.137) * (180 / Math.PI) / Math
                .cos(latLng.latitude * Math.PI / 180);
        LatLng east = new LatLng(latLng.latitude, lonEast);
        builder.include(east);

        double lonWest = latLng.longitude + (-radius / 6378.137) * (180 / Math.PI) / Math
                .cos(latLng.latitude * Math.PI / 180);
        LatLng west = new LatLng(latLng.latitude, lonWest);
        builder.include(west);

        double latNorth = latLng.latitude + (radius / 6378.137) * (180 / Math.PI);
        LatLng north = new LatLng(latNorth, latLng.longitude);
        builder.include(north);

        double latSouth = latLng.latitude + (-radius / 6378.137) * (180 / Math.PI);
        LatLng south = new LatLng(latSouth, latLng.longitude);
        builder.include(south);

        // Zoom map so it will show all center points on area
        // that user requested
        final LatLngBounds bounds = builder.build();
        // This overload of newLatLngBounds needs the map view to be laid out already, otherwise
        // moving the camera throws IllegalStateException.
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, (int) distance);

        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

    /**
     * Draws a fill-only circle: the colour resource is resolved to ARGB and the stroke width is 0.
     */
    public static Circle drawRadius(Context context, GoogleMap map, LatLng location, int radius,
                                    @ColorRes int colorResId) {
        CircleOptions circle = new CircleOptions()
                .center(location)
                .radius(radius)
                .fillColor(context.getResources().getColor(colorResId))
                .strokeWidth(0);

        return drawRadius(map, circle);
    }

    public static Circle drawRadius(Context context, GoogleMap map, LatLng location,
                                    int radiusInMeters, @ColorRes int insideColorResId,
                                    @ColorRes int strokeColorResId) {

        final int fillColor = context.getResources().getColor(insideColorResId);
        final int strokeColor = context.getResources().getColor(strokeColorResId);

        // Both colours are already resolved here, so the delegate takes ARGB ints rather than
        // resource ids.
        return drawRadiusWithColors(context, map, location, radiusInMeters, fillColor, strokeColor);
    }

    /**
     * The circle is added before the dot marker, and both share the same centre. Both are returned
     * so the caller can remove them together.
     */
    public static PointAndRadius drawRadiusAndMarkerDot(Context context, GoogleMap map, LatLng location,
                                                        int radiusInMeters, @ColorRes int insideColorResId,
                                                        @ColorRes int strokeColorResId) {

        final int fillColor = context.getResources().getColor(insideColorResId);
        final int strokeColor = context.getResources().getColor(strokeColorResId);

        Circle circle = drawRadiusWithColors(context, map, location, radiusInMeters, fillColor, strokeColor);
        Marker marker = drawMapMarkerDot(context, map, location);

        return new PointAndRadius(circle, marker);
    }

    /**
     * Same as drawRadiusAndMarkerDot, but the marker uses the pointer image with the default
     * bottom-centre anchor.
     */
    public static PointAndRadius drawRadiusAndZembroMapPointer(Context context, GoogleMap map, LatLng location,
                                                               int radiusInMeters, @ColorRes int insideColorResId,
                                                               @ColorRes int strokeColorResId) {

        final int fillColor = context.getResources().getColor(insideColorResId);
        final int strokeColor = context.getResources().getColor(strokeColorResId);

        Circle circle = drawRadiusWithColors(context, map, location, radiusInMeters, fillColor, strokeColor);
        Marker marker = drawZembroMapPointer(map, location);

        return new PointAndRadius(circle, marker);
    }

    /**
     * The colours are ARGB ints and not resource ids.
     */
    public static Circle drawRadiusWithColors(Context context, GoogleMap map,
                                              LatLng location, int radiusInMeters, @ColorInt int insideColor, @ColorInt int strokeColor) {
        CircleOptions circle = new CircleOptions()
                .center(location)
                .radius(radiusInMeters)
                .fillColor(insideColor);

        // Halves the default stroke width of CircleOptions (10 px becomes 5 px) before applying
        // the stroke colour.
        float strokeWidth = circle.getStrokeWidth() / 2.0f;
        circle.strokeWidth(strokeWidth);
        circle.strokeColor(strokeColor);
        return drawRadius(map, circle);
    }

    /**
     * Adds the circle to the map and explicitly marks it visible before returning it.
     */
    private static Circle drawRadius(GoogleMap map, CircleOptions circle) {
        Circle drawedCircle = map.addCircle(circle);
        drawedCircle.setVisible(true);
        return drawedCircle;
    }

    /**
     * Anchor (0.5, 0.5) puts the centre of the bitmap on the location, instead of the default
     * bottom-centre.
     */
    public static Marker drawMapMarkerDot(GoogleMap map, LatLng location, Bitmap dot) {
        MarkerOptions marker = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(dot))
                .position(location)
                .anchor(0.5f, 0.5f);
        return map.addMarker(marker);
    }

    /**
     * Renders a new dot bitmap on every call.
     */
    public static Marker drawMapMarkerDot(Context context, GoogleMap map, LatLng location) {
        final Bitmap dot = getMapMarkerDot(context);
        return drawMapMarkerDot(map, location, dot);
    }

    public static Marker drawMapMarkerHeart(GoogleMap map, LatLng location, Bitmap heart) {
        MarkerOptions marker = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(heart))
                .position(location)
                .anchor(0.5f, 0.5f);
        return map.addMarker(marker);
    }

    public static Marker drawMapMarkerHeart(Context context, GoogleMap map, LatLng location) {
        final Bitmap heart = getMapMarkerHeart(context);
        return drawMapMarkerHeart(map, location, heart);
    }

    public static void zoomMap(GoogleMap map, LatLngBounds bounds, boolean animate, float padding) {
        // The padding is truncated to whole pixels, so 12.7 becomes 12.
        final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, (int) padding);

        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

    public static void zoomMap(GoogleMap map, LatLng location, boolean animate) {
        // Fixed zoom level 16 is passed as centerMap's distance argument.
        final float zoom = 16;
        centerMap(map, location, animate, zoom);
    }

    /**
     * Keeps the default anchor at the bottom-centre, so the tip of the pointer sits on the
     * location.
     */
    public static Marker drawZembroMapPointer(GoogleMap map, LatLng location) {
        MarkerOptions marker = new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pointer));
        return map.addMarker(marker);
    }

    /**
     * Holds only references to a circle and marker drawn together, as returned by the
     * drawRadiusAnd… methods.
     */
    public static class PointAndRadius {
        private Circle circle;
        private Marker marker;

        public PointAndRadius(Circle circle, Marker marker) {
            this.circle = circle;
            this.marker = marker;
        }

        public Circle getCircle() {
            return circle;
        }

        public Marker getMarker() {
            return marker;
        }
    }

}
