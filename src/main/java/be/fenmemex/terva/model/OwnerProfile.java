/*
 * Extends Profile with a list of angel profiles, an alias, and a remark with its validated flag,
 * and can parcel and copy itself. writeToParcel first lets Profile write its block, then adds the
 * angels, alias, remark and flag, then writes Profile's fields once more with the date of birth
 * among them. The Parcel constructor reads back in exactly that order, so the second copy of each
 * shared field overwrites the first. clone builds a new owner by plain field assignment.
 */
package be.fenmemex.terva.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.Instant;

public class OwnerProfile extends Profile implements Parcelable, Cloneable {

    /**
     * Parceled as a typed list. A null list goes out through writeTypedList and comes back null
     * from createTypedArrayList.
     */
    private List<AngelProfile> angels;

    private String alias;

    private String remark;

    private boolean remarkValidated;

    public List<AngelProfile> getAngels() {
        return angels;
    }

    public void setAngels(List<AngelProfile> angels) {
        this.angels = angels;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isRemarkValidated() {
        return remarkValidated;
    }

    public void setRemarkValidated(boolean remarkValidated) {
        this.remarkValidated = remarkValidated;
    }

    @Override
    public OwnerProfile clone() {
        // Built field by field, not through Object.clone, so a field added to either class must be
        // copied here by hand. The angels stay out: the profile dialogs send the clone as the
        // owner's PATCH body.
        OwnerProfile clone = new OwnerProfile();
        // Each copied field is an immutable String, boxed Double or Instant, or a primitive, so
        // sharing the references is enough.
        clone.id = this.id;
        clone.firstName = this.firstName;
        clone.lastName = this.lastName;
        clone.email = this.email;
        clone.emailValidated = this.emailValidated;
        clone.phoneNumber = this.phoneNumber;
        clone.phoneNumberValidated = this.phoneNumberValidated;
        clone.address = this.address;
        clone.addressLatitude = this.addressLatitude;
        clone.addressLongitude = this.addressLongitude;
        clone.addressValidated = this.addressValidated;
        clone.language = this.language;
        clone.languageValidated = this.languageValidated;
        clone.dateOfBirth = this.dateOfBirth;
        clone.dateOfBirthValidated = this.dateOfBirthValidated;
        clone.completeness = this.completeness;
        clone.alias = this.alias;
        clone.remark = this.remark;
        clone.remarkValidated = this.remarkValidated;
        return clone;
    }

    /* Parcelable Implementation */
    // Angels are written as a typed list of Parcelables

    public static final Parcelable.Creator<OwnerProfile> CREATOR = new Parcelable.Creator<OwnerProfile>() {
        public OwnerProfile createFromParcel(Parcel source) {
            return new OwnerProfile(source);
        }

        public OwnerProfile[] newArray(int size) {
            return new OwnerProfile[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // Profile's block goes out first, matching super(in) at the head of the reading
        // constructor.
        super.writeToParcel(dest, flags);

        // Angels
        dest.writeTypedList(this.angels);

        // Strings
        dest.writeString(this.alias);
        // The alias and the remark may be null; writeString and readString carry null through.
        dest.writeString(this.remark);

        // bools
        dest.writeByte(this.remarkValidated ? (byte) 1 : (byte) 0);

        // From Parent
        dest.writeLong(this.id);

        // Strings
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);

        // bools
        dest.writeByte(this.emailValidated ? (byte) 1 : (byte) 0);

        // Instants
        dest.writeSerializable(this.dateOfBirth);
        // dateOfBirth went out just above through writeSerializable, so a null date comes back
        // null. This is the only place the date is parceled.
        dest.writeByte(this.dateOfBirthValidated ? (byte) 1 : (byte) 0);

        dest.writeString(this.phoneNumber);
        dest.writeByte(this.phoneNumberValidated ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        // writeValue keeps a null coordinate apart from 0.0, and the constructor restores it with
        // readValue.
        dest.writeValue(this.addressLatitude);
        dest.writeValue(this.addressLongitude);
        dest.writeByte(this.addressValidated ? (byte) 1 : (byte) 0);

        // Language and completeness
        dest.writeString(this.language);
        dest.writeByte(this.languageValidated ? (byte) 1 : (byte) 0);
        // completeness closes both this block and Profile's. A field added to either must be read
        // at the matching point in the reading constructor.
        dest.writeInt(this.completeness);
    }

    public OwnerProfile() {
    }

    protected OwnerProfile(Parcel in) {
        super(in);
        // AngelProfile.CREATOR rebuilds each angel, so AngelProfile's own write and read orders
        // must match.
        this.angels = in.createTypedArrayList(AngelProfile.CREATOR);

        // Strings
        this.alias = in.readString();
        this.remark = in.readString();

        // bools
        this.remarkValidated = in.readByte() != 0;

        // From Parent
        this.id = in.readLong();

        // Strings
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();

        // bools
        this.emailValidated = in.readByte() != 0;

        // Instants
        this.dateOfBirth = (Instant) in.readSerializable();
        this.dateOfBirthValidated = in.readByte() != 0;

        this.phoneNumber = in.readString();
        this.phoneNumberValidated = in.readByte() != 0;
        this.address = in.readString();
        // The cast holds because readValue returns the Double, or null, that writeValue stored.
        this.addressLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.addressLongitude = (Double) in.readValue(Double.class.getClassLoader());
        this.addressValidated = in.readByte() != 0;

        // Language and completeness
        this.language = in.readString();
        this.languageValidated = in.readByte() != 0;
        this.completeness = in.readInt();
    }

    public int describeContents() {
        return 0;
    }
}
