/*
 * Moves a Firmware through an Android Parcel by reading and writing its private soc and mcu fields
 * with Parceler's reflection helpers. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. write puts an identity int first,
 * and the two strings only the first time an object is seen. read follows the same order and hands
 * back the object it already rebuilt when an int repeats.
 */
package be.fenmemex.terva.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Firmware$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Firmware>
{

    private Firmware firmware$$0;
    public final static Creator<Firmware$$Parcelable> CREATOR = new Creator<Firmware$$Parcelable>() {


        public Firmware$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Firmware$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public Firmware$$Parcelable[] newArray(int size) {
            return new Firmware$$Parcelable[size] ;
        }

    }
    ;

    public Firmware$$Parcelable(Firmware firmware$$2) {
        firmware$$0 = firmware$$2;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(firmware$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(Firmware firmware$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$1) {
        // getKey yields -1 for an object not yet written in this collection. A repeat object costs
        // only its identity int.
        int identity$$1 = identityMap$$1 .getKey(firmware$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        }
        else {
            parcel$$1 .writeInt(identityMap$$1 .put(firmware$$1));
            // The helpers find fields by the names "soc" and "mcu", so renaming them in Firmware
            // breaks this. read takes the strings in this same order.
            parcel$$1 .writeString(((String) org.parceler.InjectionUtil.getField(String.class, Firmware.class, firmware$$1, "soc")));
            parcel$$1 .writeString(((String) org.parceler.InjectionUtil.getField(String.class, Firmware.class, firmware$$1, "mcu")));
        }
    }

    public Firmware getParcel() {
        return firmware$$0;
    }

    public static Firmware read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int id$$2 = parcel$$3 .readInt();
        if (identityMap$$2 .containsKey(id$$2)) {
            if (identityMap$$2 .isReserved(id$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Firmware) identityMap$$2 .get(id$$2));
        }
        else {
            // The new instance is registered under a reservation before its fields are read, so a
            // loop back to it fails at the isReserved check. Afterwards it is stored under the
            // parcel's id.
            int reservation$$1 = identityMap$$2 .reserve();
            Firmware firmware$$3 = new Firmware() ;
            identityMap$$2 .put(reservation$$1, firmware$$3);
            org.parceler.InjectionUtil.setField(Firmware.class, firmware$$3, "soc", parcel$$3 .readString());
            org.parceler.InjectionUtil.setField(Firmware.class, firmware$$3, "mcu", parcel$$3 .readString());
            identityMap$$2 .put(id$$2, firmware$$3);
            return firmware$$3;
        }
    }

}
