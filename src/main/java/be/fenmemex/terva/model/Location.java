/*
 * Holds one position report: address, latitude and longitude, an int accuracy, boxed speed and
 * track that may be null, and an Instant timestamp. It has no setters, and only the full
 * constructor assigns them.
 */
package be.fenmemex.terva.model;

import com.google.android.gms.maps.model.LatLng;

import org.threeten.bp.Instant;

public class Location {
    private String address;

    private double latitude;

    private double longitude;

    private int accuracy;

    private Double speed;

    private Double track;

    private Instant timestamp;

    public Location(String address, double latitude, double longitude, int accuracy, Double speed, Double track, Instant timestamp) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.track = track;
        this.timestamp = timestamp;
    }

    /**
     * Leaves every field at its default: null for address, speed, track and timestamp, and 0 for
     * latitude, longitude and accuracy.
     */
    @SuppressWarnings("unused")
    public Location() {
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public Double getSpeed() {
        return speed;
    }

    public Double getTrack() {
        return track;
    }

    public Instant getTimestamp() {
        return timestamp;
    }

    /**
     * Builds a new LatLng on each call from the stored degrees. On an instance from the no-arg
     * constructor this gives (0.0, 0.0).
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
