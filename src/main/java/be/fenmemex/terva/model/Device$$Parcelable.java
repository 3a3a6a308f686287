/*
 * Flattens a Device and the objects it reaches into a Parcel and rebuilds them, keeping an object
 * that is reached twice as one shared instance. write and read walk the same field sequence, and
 * each object is preceded by an int id taken from an IdentityCollection that lives for one
 * writeToParcel or createFromParcel call. The Owner and Alarm helper pairs follow the Device
 * pattern. Nested wrappers receive the same collection, so ids stay consistent across the whole
 * parcel.
 */
package be.fenmemex.terva.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper for Device. Owner and Alarm are written inline, each with its own identity
 * id; GeofenceSettings, NotWornSettings and Firmware go through their own wrappers. The status is
 * its constant name and Instants are Serializable.
 */
public class Device$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Device>
{

    /**
     * The wrapped Device, serialized by writeToParcel and handed back unchanged by getParcel.
     */
    private Device device$$0;
    /**
     * Android calls CREATOR to rebuild the wrapper; each rebuild starts an empty
     * IdentityCollection, so ids from any other parcel never resolve here.
     */
    public final static Creator<Device$$Parcelable> CREATOR = new Creator<Device$$Parcelable>() {


        public Device$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Device$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public Device$$Parcelable[] newArray(int size) {
            return new Device$$Parcelable[size] ;
        }

    }
    ;

    public Device$$Parcelable(Device device$$2) {
        device$$0 = device$$2;
    }

    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection per call means sharing is detected only inside this one parcel;
        // writing the same Device twice produces two full copies.
        write(device$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(Device device$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$1) {
        // -1 marks an instance not yet written in this parcel.
        int identity$$1 = identityMap$$1 .getKey(device$$1);
        // Instance already written to this parcel (or null, key 0): only its id is emitted.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        }
        else {
            // put assigns and returns the next id, which goes out before the fields so that read
            // can register the instance under it.
            parcel$$1 .writeInt(identityMap$$1 .put(device$$1));
            // Field order must match the order in read.
            parcel$$1 .writeLong(((long) org.parceler.InjectionUtil.getField(long.class, Device.class, device$$1, "id")));
            parcel$$1 .writeString(((String) org.parceler.InjectionUtil.getField(String.class, Device.class, device$$1, "imsi")));
            parcel$$1 .writeString(((String) org.parceler.InjectionUtil.getField(String.class, Device.class, device$$1, "phone")));
            // Uses the same identityMap, so an Owner reached again later in this parcel is written
            // as its id only.
            writeOwner(((Owner) org.parceler.InjectionUtil.getField(Owner.class, Device.class, device$$1, "owner")), parcel$$1, flags, identityMap$$1);
            Device.DeviceStatus status$$0 = org.parceler.InjectionUtil.getField(Device.DeviceStatus.class, Device.class, device$$1, "status");
            // Stored by constant name: reordering DeviceStatus constants keeps parcels readable,
            // but renaming one makes read fail on the old name.
            parcel$$1 .writeString(((status$$0 == null)?null:status$$0 .name()));
            // Booleans travel as ints, true as 1 and false as 0.
            parcel$$1 .writeInt(((boolean) org.parceler.InjectionUtil.getField(boolean.class, Device.class, device$$1, "lowBattery"))?1 : 0);
            parcel$$1 .writeInt(((int) org.parceler.InjectionUtil.getField(int.class, Device.class, device$$1, "batteryLevel")));
            // Android's writeSerializable accepts null, and readSerializable then returns null, so
            // a missing lastUpdate survives the round trip.
            parcel$$1 .writeSerializable(((org.threeten.bp.Instant) org.parceler.InjectionUtil.getField(org.threeten.bp.Instant.class, Device.class, device$$1, "lastUpdate")));
            writeAlarm(((Alarm) org.parceler.InjectionUtil.getField(Alarm.class, Device.class, device$$1, "alarm")), parcel$$1, flags, identityMap$$1);
            // Firmware is delegated with the shared map, so its ids continue the same numbering.
            Firmware$$Parcelable.write(((Firmware) org.parceler.InjectionUtil.getField(Firmware.class, Device.class, device$$1, "firmware")), parcel$$1, flags, identityMap$$1);
        }
    }

    /**
     * Same identity check as write; the two settings objects go through their own wrappers with
     * the shared map, in the order readOwner reads them.
     */
    private static void writeOwner(Owner owner$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$2 = identityMap$$1 .getKey(owner$$1);
        if (identity$$2 != -1) {
            parcel$$1 .writeInt(identity$$2);
        }
        else {
            parcel$$1 .writeInt(identityMap$$1 .put(owner$$1));
            parcel$$1 .writeLong(((long) org.parceler.InjectionUtil.getField(long.class, Owner.class, owner$$1, "id")));
            parcel$$1 .writeString(((String) org.parceler.InjectionUtil.getField(String.class, Owner.class, owner$$1, "alias")));
            GeofenceSettings$$Parcelable.write(((GeofenceSettings) org.parceler.InjectionUtil.getField(GeofenceSettings.class, Owner.class, owner$$1, "geofenceSettings")), parcel$$1, flags, identityMap$$1);
            NotWornSettings$$Parcelable.write(((NotWornSettings) org.parceler.InjectionUtil.getField(NotWornSettings.class, Owner.class, owner$$1, "notWornSettings")), parcel$$1, flags, identityMap$$1);
        }
    }

    /**
     * Alarm has no id field of its own; only the identity int shows whether this instance was
     * already written.
     */
    private static void writeAlarm(Alarm alarm$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$3 = identityMap$$1 .getKey(alarm$$1);
        if (identity$$3 != -1) {
            parcel$$1 .writeInt(identity$$3);
        }
        else {
            parcel$$1 .writeInt(identityMap$$1 .put(alarm$$1));
            parcel$$1 .writeString(((String) org.parceler.InjectionUtil.getField(String.class, Alarm.class, alarm$$1, "address")));
            parcel$$1 .writeDouble(((double) org.parceler.InjectionUtil.getField(double.class, Alarm.class, alarm$$1, "latitude")));
            parcel$$1 .writeDouble(((double) org.parceler.InjectionUtil.getField(double.class, Alarm.class, alarm$$1, "longitude")));
            parcel$$1 .writeInt(((int) org.parceler.InjectionUtil.getField(int.class, Alarm.class, alarm$$1, "accuracy")));
            parcel$$1 .writeSerializable(((org.threeten.bp.Instant) org.parceler.InjectionUtil.getField(org.threeten.bp.Instant.class, Alarm.class, alarm$$1, "alarmSignalReceived")));
        }
    }

    /**
     * May be null when the wrapper was built around null.
     */
    public Device getParcel() {
        return device$$0;
    }

    /**
     * Reads one Device from the parcel's current position, so the caller must pass the collection
     * used for everything read before it in the same parcel. Example: lowBattery written as true
     * arrives as the int 1, and readInt() == 1 gives back true.
     */
    public static Device read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int id$$2 = parcel$$3 .readInt();
        if (identityMap$$2 .containsKey(id$$2)) {
            // Reserved but not yet complete means a reference loop, and reading cannot continue.
            if (identityMap$$2 .isReserved(id$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Device) identityMap$$2 .get(id$$2));
        }
        else {
            // Reserve the slot before filling fields so loops are caught.
            int reservation$$1 = identityMap$$2 .reserve();
            // Built with the no-arg constructor and filled by field name, so renaming a Device
            // field without updating these strings fails at run time in both directions.
            Device device$$3 = new Device() ;
            identityMap$$2 .put(reservation$$1, device$$3);
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "id", parcel$$3 .readLong());
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "imsi", parcel$$3 .readString());
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "phone", parcel$$3 .readString());
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "owner", readOwner(parcel$$3, identityMap$$2));
            String status$$1 = parcel$$3 .readString();
            // A name that is not a DeviceStatus constant makes Enum.valueOf throw
            // IllegalArgumentException.
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "status", ((status$$1 == null)?null:Enum.valueOf(Device.DeviceStatus.class, status$$1)));
            // Only exactly 1 reads as true; any other int reads as false.
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "lowBattery", parcel$$3 .readInt() == 1);
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "batteryLevel", parcel$$3 .readInt());
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "lastUpdate", ((org.threeten.bp.Instant) parcel$$3 .readSerializable()));
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "alarm", readAlarm(parcel$$3, identityMap$$2));
            org.parceler.InjectionUtil.setField(Device.class, device$$3, "firmware", Firmware$$Parcelable.read(parcel$$3, identityMap$$2));
            // Register under the stream id so later back-references return this instance.
            identityMap$$2 .put(id$$2, device$$3);
            return device$$3;
        }
    }

    /**
     * Mirrors writeOwner field for field. When the id was seen before, it returns the Owner
     * already built, so two references end up pointing at one object.
     */
    private static Owner readOwner(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int id$$3 = parcel$$3 .readInt();
        if (identityMap$$2 .containsKey(id$$3)) {
            if (identityMap$$2 .isReserved(id$$3)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Owner) identityMap$$2 .get(id$$3));
        }
        else {
            int reservation$$2 = identityMap$$2 .reserve();
            Owner owner$$3 = new Owner() ;
            identityMap$$2 .put(reservation$$2, owner$$3);
            // The long id here is the Owner's own field, distinct from the identity int read just
            // above.
            org.parceler.InjectionUtil.setField(Owner.class, owner$$3, "id", parcel$$3 .readLong());
            org.parceler.InjectionUtil.setField(Owner.class, owner$$3, "alias", parcel$$3 .readString());
            org.parceler.InjectionUtil.setField(Owner.class, owner$$3, "geofenceSettings", GeofenceSettings$$Parcelable.read(parcel$$3, identityMap$$2));
            org.parceler.InjectionUtil.setField(Owner.class, owner$$3, "notWornSettings", NotWornSettings$$Parcelable.read(parcel$$3, identityMap$$2));
            identityMap$$2 .put(id$$3, owner$$3);
            return owner$$3;
        }
    }

    /**
     * Mirrors writeAlarm: address, two doubles, accuracy, then the Instant.
     */
    private static Alarm readAlarm(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int id$$4 = parcel$$3 .readInt();
        if (identityMap$$2 .containsKey(id$$4)) {
            if (identityMap$$2 .isReserved(id$$4)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Alarm) identityMap$$2 .get(id$$4));
        }
        else {
            int reservation$$3 = identityMap$$2 .reserve();
            Alarm alarm$$3 = new Alarm() ;
            identityMap$$2 .put(reservation$$3, alarm$$3);
            org.parceler.InjectionUtil.setField(Alarm.class, alarm$$3, "address", parcel$$3 .readString());
            org.parceler.InjectionUtil.setField(Alarm.class, alarm$$3, "latitude", parcel$$3 .readDouble());
            org.parceler.InjectionUtil.setField(Alarm.class, alarm$$3, "longitude", parcel$$3 .readDouble());
            org.parceler.InjectionUtil.setField(Alarm.class, alarm$$3, "accuracy", parcel$$3 .readInt());
            org.parceler.InjectionUtil.setField(Alarm.class, alarm$$3, "alarmSignalReceived", ((org.threeten.bp.Instant) parcel$$3 .readSerializable()));
            // After this put, any later reference to the same id in this parcel returns this Alarm
            // instead of reading new fields.
            identityMap$$2 .put(id$$4, alarm$$3);
            return alarm$$3;
        }
    }

}
