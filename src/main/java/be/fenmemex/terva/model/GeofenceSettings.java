/*
 * Holds a geofence circle and its alarm switches as six primitive fields, edited through setters,
 * with unlocked readable only. clone gives screens a copy they can edit, and getLocation turns the
 * centre into a map LatLng. Its wrapper parcels the fields directly by name.
 */
package be.fenmemex.terva.model;

import com.google.android.gms.maps.model.LatLng;

import org.parceler.Parcel;

/**
 * The owner's safe zone: a circle of radius metres around latitude/longitude.
 */
@Parcel
public class GeofenceSettings implements Cloneable {

    private boolean enabled;

    private boolean soundEnabled;

    private boolean unlocked;

    private double latitude;

    private double longitude;

    private int radius;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Returns a new LatLng on each call.
     */
    public LatLng getLocation() {
        return new LatLng(latitude, longitude);
    }

    /**
     * A separate copy, so edits to it leave this instance as it was.
     */
    @Override
    public GeofenceSettings clone() {
        try {
            // Object.clone copies every field, and since all six are primitives, the copy shares
            // no state with this instance.
            return (GeofenceSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here; the branch only
            // satisfies the checked exception.
            throw new AssertionError(e);
        }
    }
}
