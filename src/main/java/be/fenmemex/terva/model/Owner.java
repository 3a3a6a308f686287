/*
 * A wearer nested in Device, holding an id, an alias and two settings objects.
 */
package be.fenmemex.terva.model;

import org.parceler.Parcel;

/**
 * The person wearing the bracelet, as nested in a Device.
 */
@Parcel
public class Owner {

    private long id;

    private String alias;

    private GeofenceSettings geofenceSettings;

    private NotWornSettings notWornSettings;

    public long getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public GeofenceSettings getGeofenceSettings() {
        return geofenceSettings;
    }

    /**
     * The only setter, so the geofence settings can be replaced, for example by an edited clone.
     */
    public void setGeofenceSettings(GeofenceSettings geofenceSettings) {
        this.geofenceSettings = geofenceSettings;
    }
}
