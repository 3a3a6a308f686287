/*
 * Moves a NotWornSettings through an Android Parcel by reading and writing its private unlocked
 * flag with Parceler's reflection helpers. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. write puts an identity int first,
 * and the flag only the first time an object is seen. read follows the same order and hands back
 * the object it already rebuilt when an int repeats.
 */
package be.fenmemex.terva.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NotWornSettings$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<NotWornSettings>
{

    private NotWornSettings notWornSettings$$0;
    public final static Creator<NotWornSettings$$Parcelable> CREATOR = new Creator<NotWornSettings$$Parcelable>() {


        public NotWornSettings$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new NotWornSettings$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public NotWornSettings$$Parcelable[] newArray(int size) {
            return new NotWornSettings$$Parcelable[size] ;
        }

    }
    ;

    public NotWornSettings$$Parcelable(NotWornSettings notWornSettings$$2) {
        notWornSettings$$0 = notWornSettings$$2;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(notWornSettings$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(NotWornSettings notWornSettings$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$1) {
        // A result of -1 means the object is new to this collection. Otherwise only its identity
        // int is written.
        int identity$$1 = identityMap$$1 .getKey(notWornSettings$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        }
        else {
            parcel$$1 .writeInt(identityMap$$1 .put(notWornSettings$$1));
            // The flag goes out as int 1 or 0, and read treats only 1 as true. The helpers find
            // the field by the name "unlocked", so it must match the field in NotWornSettings.
            parcel$$1 .writeInt(((boolean) org.parceler.InjectionUtil.getField(boolean.class, NotWornSettings.class, notWornSettings$$1, "unlocked"))?1 : 0);
        }
    }

    public NotWornSettings getParcel() {
        return notWornSettings$$0;
    }

    public static NotWornSettings read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$2) {
        int id$$2 = parcel$$3 .readInt();
        if (identityMap$$2 .containsKey(id$$2)) {
            if (identityMap$$2 .isReserved(id$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((NotWornSettings) identityMap$$2 .get(id$$2));
        }
        else {
            // The instance is stored under a reservation before its flag is read, so a loop back
            // to it fails at the isReserved check. It is then stored under the parcel's id.
            int reservation$$1 = identityMap$$2 .reserve();
            NotWornSettings notWornSettings$$3 = new NotWornSettings() ;
            identityMap$$2 .put(reservation$$1, notWornSettings$$3);
            org.parceler.InjectionUtil.setField(NotWornSettings.class, notWornSettings$$3, "unlocked", parcel$$3 .readInt() == 1);
            identityMap$$2 .put(id$$2, notWornSettings$$3);
            return notWornSettings$$3;
        }
    }

}
