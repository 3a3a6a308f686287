/*
 * Flattens a GeofenceSettings into a Parcel and rebuilds it, either on its own through CREATOR and
 * writeToParcel or nested in Device$$Parcelable, which calls the static write and read with its
 * own IdentityCollection. Each instance is preceded by an int id. A repeat of an instance already
 * written emits only that id, and read then hands back the object built earlier. write and read
 * must step through the six fields in the same order.
 */
package be.fenmemex.terva.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper for GeofenceSettings: an identity id, then enabled, soundEnabled and unlocked
 * as ints, latitude and longitude as doubles and radius as an int.
 */
public class GeofenceSettings$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<GeofenceSettings>
{

    /**
     * The wrapped settings; getParcel returns it and writeToParcel serializes it.
     */
    private GeofenceSettings geofenceSettings$$0;
    /**
     * Each createFromParcel begins with an empty collection, because a standalone parcel shares no
     * ids with any other.
     */
    public final static Creator<GeofenceSettings$$Parcelable> CREATOR = new Creator<GeofenceSettings$$Parcelable>() {


        public GeofenceSettings$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new GeofenceSettings$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public GeofenceSettings$$Parcelable[] newArray(int size) {
            return new GeofenceSettings$$Parcelable[size] ;
        }

    }
    ;

    public GeofenceSettings$$Parcelable(GeofenceSettings geofenceSettings$$2) {
        geofenceSettings$$0 = geofenceSettings$$2;
    }

    /**
     * 0: no file descriptors are carried.
     */
    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new collection here makes this instance the first entry of its own id numbering.
        write(geofenceSettings$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(GeofenceSettings geofenceSettings$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$1) {
        // -1 means not yet written in this parcel; any other key is written alone as a
        // back-reference.
        int identity$$1 = identityMap$$1 .getKey(geofenceSettings$$1);
        // Instance already written to this parcel (or null, key 0): only its id is emitted.
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        }
        else {
            parcel$$1 .writeInt(identityMap$$1 .put(geofenceSettings$$1));
            // Field order must match the order in read.
            parcel$$1 .writeInt(((boolean) org.parceler.InjectionUtil.getField(boolean.class, GeofenceSettings.class, geofenceSettings$$1, "enabled"))?1 : 0);
            parcel$$1 .writeInt(((boolean) org.parceler.InjectionUtil.getField(boolean.class, GeofenceSettings.class, geofenceSettings$$1, "soundEnabled"))?1 : 0);
            parcel$$1 .writeInt(((boolean) org.parceler.InjectionUtil.getField(boolean.class, GeofenceSettings.class, geofenceSettings$$1, "unlocked"))?1 : 0);
            // Coordinates travel as full doubles, so no precision is lost on the round trip.
            parcel$$1 .writeDouble(((double) org.parceler.InjectionUtil.getField(double.class, GeofenceSettings.class, geofenceSettings$$1, "latitude")));
            parcel$$1 .writeDouble(((double) org.parceler.InjectionUtil.getField(double.class, GeofenceSettings.class, geofenceSettings$$1, "longitude")));
            // Radius is read back with readInt, matching this writeInt.
            parcel$$1 .writeInt(((int) org.parceler.InjectionUtil.getField(int.class, GeofenceSettings.class, geofenceSettings$$1, "radius")));
        }
    }

    public GeofenceSettings getParcel() {
        return geofenceSettings$$0;
    }

    /**
     * When nested, the collection is Device$$Parcelable's, so an id seen earlier in the Device's
     * parcel resolves to the instance already built.
     */
    public static GeofenceSettings read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int id$$2 = parcel$$3 .readInt();
        if (identityMap$$2 .containsKey(id$$2)) {
            // Reserved but not yet complete means a reference loop, and reading cannot continue.
            if (identityMap$$2 .isReserved(id$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((GeofenceSettings) identityMap$$2 .get(id$$2));
        }
        else {
            // Reserve the slot before filling fields so loops are caught.
            int reservation$$1 = identityMap$$2 .reserve();
            // Filled by field name through the no-arg constructor, so field renames must be
            // repeated in the strings in both write and read.
            GeofenceSettings geofenceSettings$$3 = new GeofenceSettings() ;
            identityMap$$2 .put(reservation$$1, geofenceSettings$$3);
            // Only exactly 1 reads as true, matching the 1 or 0 written for each boolean.
            org.parceler.InjectionUtil.setField(GeofenceSettings.class, geofenceSettings$$3, "enabled", parcel$$3 .readInt() == 1);
            org.parceler.InjectionUtil.setField(GeofenceSettings.class, geofenceSettings$$3, "soundEnabled", parcel$$3 .readInt() == 1);
            org.parceler.InjectionUtil.setField(GeofenceSettings.class, geofenceSettings$$3, "unlocked", parcel$$3 .readInt() == 1);
            org.parceler.InjectionUtil.setField(GeofenceSettings.class, geofenceSettings$$3, "latitude", parcel$$3 .readDouble());
            org.parceler.InjectionUtil.setField(GeofenceSettings.class, geofenceSettings$$3, "longitude", parcel$$3 .readDouble());
            org.parceler.InjectionUtil.setField(GeofenceSettings.class, geofenceSettings$$3, "radius", parcel$$3 .readInt());
            // Register under the stream id so later back-references return this instance.
            identityMap$$2 .put(id$$2, geofenceSettings$$3);
            return geofenceSettings$$3;
        }
    }

}
