/*
 * Abstract base for profiles holding an id plus name, contact, address, language and birth-date
 * fields, most of them paired with a validated flag. Getters and setters expose the fields, and
 * the language is kept as an enum constant's name. writeToParcel and the Parcel constructor cover
 * the same fields in the same order, leaving out the date of birth. A subclass adds its own data
 * after this block. Two profiles are equal when their class and id match, and hashCode folds that
 * same id.
 */
package be.fenmemex.terva.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import be.fenmemex.terva.service.Language;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.Instant;

/* Base profile */
public abstract class Profile implements Parcelable, Cloneable {

    /**
     * This is the only input to equals and hashCode, so other fields can differ between equal
     * profiles.
     */
    protected long id;

    protected String firstName;

    protected String lastName;

    protected String email;

    protected boolean emailValidated;

    protected String phoneNumber;

    protected boolean phoneNumberValidated;

    protected String address;

    /**
     * Boxed so that a missing coordinate stays null rather than 0.0. setAddressLocation sets both
     * coordinates together.
     */
    protected Double addressLatitude;

    protected Double addressLongitude;

    protected boolean addressValidated;

    protected String language;

    protected boolean languageValidated;

    protected Instant dateOfBirth;

    protected boolean dateOfBirthValidated;

    /**
     * Gson maps the JSON key profileCompleteness onto this public field.
     */
    @SerializedName("profileCompleteness")
    public int completeness;

    public long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmailValidated() {
        return emailValidated;
    }

    public void setEmailValidated(boolean emailValidated) {
        this.emailValidated = emailValidated;
    }

    public Instant getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Instant dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public boolean isDateOfBirthValidated() {
        return dateOfBirthValidated;
    }

    public void setDateOfBirthValidated(boolean dateOfBirthValidated) {
        this.dateOfBirthValidated = dateOfBirthValidated;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isPhoneNumberValidated() {
        return phoneNumberValidated;
    }

    public void setPhoneNumberValidated(boolean phoneNumberValidated) {
        this.phoneNumberValidated = phoneNumberValidated;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getAddressLatitude() {
        return addressLatitude;
    }

    public Double getAddressLongitude() {
        return addressLongitude;
    }

    public void setAddressLocation(LatLng location) {
        // location must not be null. Its primitive degrees are boxed into the two Double fields.
        this.addressLatitude = location.latitude;
        this.addressLongitude = location.longitude;
    }

    public boolean isAddressValidated() {
        return addressValidated;
    }

    public void setAddressValidated(boolean addressValidated) {
        this.addressValidated = addressValidated;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isLanguageValidated() {
        return languageValidated;
    }

    public void setLanguageValidated(boolean languageValidated) {
        this.languageValidated = languageValidated;
    }

    public Language getLocaleLanguage() {
        // valueOf throws NullPointerException when language is null, and IllegalArgumentException
        // when it is not an exact constant name. Stored strings must therefore match Language's
        // names.
        return Language.valueOf(language);
    }

    public void setLocaleLanguage(Language language) {
        // Stores name(), the form that getLocaleLanguage reads back. A null argument throws.
        this.language = language.name();
    }

    public int getCompleteness() {
        return completeness;
    }

    /* Parcelable Implementation */

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this write order, field for field, since a Parcel
        // carries no field tags.
        dest.writeLong(this.id);

        // Strings
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);

        // bools
        dest.writeByte(this.emailValidated ? (byte) 1 : (byte) 0);

        // The date of birth is not written here

        dest.writeString(this.phoneNumber);
        dest.writeByte(this.phoneNumberValidated ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeValue(this.addressLatitude);
        dest.writeValue(this.addressLongitude);
        dest.writeByte(this.addressValidated ? (byte) 1 : (byte) 0);

        // Language and completeness
        dest.writeString(this.language);
        dest.writeByte(this.languageValidated ? (byte) 1 : (byte) 0);
        dest.writeInt(this.completeness);
    }

    public Profile() {
    }

    protected Profile(Parcel in) {
        this.id = in.readLong();

        // Strings
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();

        // bools
        this.emailValidated = in.readByte() != 0;

        this.phoneNumber = in.readString();
        this.phoneNumberValidated = in.readByte() != 0;
        this.address = in.readString();
        this.addressLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.addressLongitude = (Double) in.readValue(Double.class.getClassLoader());
        this.addressValidated = in.readByte() != 0;

        // Language and completeness
        this.language = in.readString();
        this.languageValidated = in.readByte() != 0;
        this.completeness = in.readInt();
    }

    public String getFullName()
    {
        // Joins the non-empty names with one space. First "A" and last "B" give "A B", only a last
        // name gives just that name, and neither gives an empty string.
        String fullName = "";
        if(!TextUtils.isEmpty(this.firstName)) {
            fullName += firstName;
        }

        if(!TextUtils.isEmpty(this.lastName))
        {
            // The space goes in only when a first name came before, so there is never a leading
            // space.
            if(!TextUtils.isEmpty(fullName)) {
                fullName += " ";
            }

            fullName += lastName;
        }

        return fullName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Profile profile = (Profile) o;

        // Only the id is compared. Using getClass rather than instanceof keeps one subclass from
        // equaling a different subclass with the same id.
        return id == profile.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same as
        // Long.hashCode. For id 5 the result is 5 ^ 0 = 5.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public Profile clone() {
        return this;
    }

}
