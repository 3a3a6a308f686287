package be.fenmemex.terva.model;

import org.parceler.Parcel;
import org.threeten.bp.Instant;

/**
 * The running alarm of a Device: where the bracelet was and when the signal came in.
 */
@Parcel
public class Alarm {

    private String address;

    private double latitude;

    private double longitude;

    private int accuracy;

    private Instant alarmSignalReceived;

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

    public Instant getAlarmSignalReceived() {
        return alarmSignalReceived;
    }
}
