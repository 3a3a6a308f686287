package be.fenmemex.terva.model;

import org.parceler.Parcel;
import org.threeten.bp.Instant;

/**
 * A bracelet with its owner, status and current alarm. Filled by Gson; Device$$Parcelable carries
 * it in intents.
 */
@Parcel
public class Device {

    private long id;

    private String imsi;

    private String phone;

    private Owner owner;

    private DeviceStatus status;

    private boolean lowBattery;

    private int batteryLevel;

    private Instant lastUpdate;

    private Alarm alarm;

    private Firmware firmware;

    public long getId() {
        return id;
    }

    public String getImsi() {
        return imsi;
    }

    public String getPhone() {
        return phone;
    }

    public Owner getOwner() {
        return owner;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public Instant getLastUpdate() {
        return lastUpdate;
    }

    public Alarm getAlarm() {
        return alarm;
    }

    /**
     * Equality is by id alone, so a freshly fetched copy equals the cached one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return id == ((Device) o).id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    /**
     * JSON values are the constant names. A geofence alarm is also an alarm status.
     */
    public enum DeviceStatus {
        IDLE(false, false),
        ALARM(true, false),
        GEOFENCE_ALARM(true, true);

        private final boolean alarmStatus;

        private final boolean geofenceAlarm;

        DeviceStatus(boolean alarmStatus, boolean geofenceAlarm) {
            this.alarmStatus = alarmStatus;
            this.geofenceAlarm = geofenceAlarm;
        }

        public boolean isAlarmStatus() {
            return alarmStatus;
        }

        public boolean isGeofenceAlarm() {
            return geofenceAlarm;
        }
    }
}
