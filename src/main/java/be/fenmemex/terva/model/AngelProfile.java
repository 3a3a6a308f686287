/*
 * Adds per-connection notification settings to the shared Profile fields and makes the whole
 * object copyable and parcelable. Push and SMS are on when their delay is zero or more, so a
 * single int holds both the switch and the wait. clone and the Parcel pair each list every field
 * by hand. writeToParcel writes Profile's part through super and then this class's fields, and the
 * Parcel constructor reads them back in that same order, so any new field must be added to all
 * three.
 */
package be.fenmemex.terva.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Profile of a connection (angel) with its alarm escalation and notification settings. A delay
 * of -1 means that channel is disabled.
 */
public class AngelProfile extends Profile {

    private boolean activeUser;

    /**
     * The wait before a push is sent; any negative value turns push off.
     */
    private int pushNotificationDelay;

    private boolean pushRepeat;

    private int smsNotificationDelay;

    /**
     * Each alert kind has an on flag and a separate sound flag; the code sets and stores the two
     * independently.
     */
    private boolean lowBatteryNotificationEnabled;

    private boolean lowBatteryNotificationSoundEnabled;

    private boolean criticalBatteryNotificationEnabled;

    private boolean criticalBatteryNotificationSoundEnabled;

    private boolean notWornNotificationEnabled;

    private boolean notWornNotificationSoundEnabled;

    /**
     * True when this connection is the user of this app.
     */
    public boolean isActiveUser() {
        return activeUser;
    }

    public int getPushNotificationDelay() {
        return pushNotificationDelay;
    }

    /**
     * Passing a negative value is how a caller turns push off.
     */
    public void setPushNotificationDelay(int pushNotificationDelay) {
        this.pushNotificationDelay = pushNotificationDelay;
    }

    public boolean pushNotificationsEnabled() {
        // For example, -1 gives false and 0 gives true, so a zero delay still counts as enabled.
        return pushNotificationDelay >= 0;
    }

    // Both forms are read: Kotlin sets it as pushRepeat and reads it as isPushRepeat.
    public boolean getPushRepeat() {
        return pushRepeat;
    }

    public boolean isPushRepeat() {
        return pushRepeat;
    }

    public void setPushRepeat(boolean pushRepeat) {
        this.pushRepeat = pushRepeat;
    }

    public int getSmsNotificationDelay() {
        return smsNotificationDelay;
    }

    public void setSmsNotificationDelay(int smsNotificationDelay) {
        // A negative value turns SMS off, by the same rule.
        this.smsNotificationDelay = smsNotificationDelay;
    }

    public boolean smsNotificationsEnabled() {
        // Same rule as pushNotificationsEnabled: a negative smsNotificationDelay disables SMS.
        return smsNotificationDelay >= 0;
    }

    public boolean isLowBatteryNotificationEnabled() {
        return lowBatteryNotificationEnabled;
    }

    public void setLowBatteryNotificationEnabled(boolean lowBatteryNotificationEnabled) {
        this.lowBatteryNotificationEnabled = lowBatteryNotificationEnabled;
    }

    public boolean isLowBatteryNotificationSoundEnabled() {
        return lowBatteryNotificationSoundEnabled;
    }

    public void setLowBatteryNotificationSoundEnabled(boolean lowBatteryNotificationSoundEnabled) {
        this.lowBatteryNotificationSoundEnabled = lowBatteryNotificationSoundEnabled;
    }

    public boolean isCriticalBatteryNotificationEnabled() {
        return criticalBatteryNotificationEnabled;
    }

    public void setCriticalBatteryNotificationEnabled(boolean criticalBatteryNotificationEnabled) {
        this.criticalBatteryNotificationEnabled = criticalBatteryNotificationEnabled;
    }

    public boolean isCriticalBatteryNotificationSoundEnabled() {
        return criticalBatteryNotificationSoundEnabled;
    }

    public void setCriticalBatteryNotificationSoundEnabled(boolean criticalBatteryNotificationSoundEnabled) {
        this.criticalBatteryNotificationSoundEnabled = criticalBatteryNotificationSoundEnabled;
    }

    public boolean isNotWornNotificationEnabled() {
        return notWornNotificationEnabled;
    }

    public void setNotWornNotificationEnabled(boolean notWornNotificationEnabled) {
        this.notWornNotificationEnabled = notWornNotificationEnabled;
    }

    public boolean isNotWornNotificationSoundEnabled() {
        return notWornNotificationSoundEnabled;
    }

    public void setNotWornNotificationSoundEnabled(boolean notWornNotificationSoundEnabled) {
        this.notWornNotificationSoundEnabled = notWornNotificationSoundEnabled;
    }

    @Override
    public AngelProfile clone() {
        // Field by field, like OwnerProfile.clone; a field added to either class must be copied here.
        AngelProfile clone = new AngelProfile();
        // Plain assignment copies references, so any object fields are shared with the original
        // rather than duplicated. Profile's fields must be visible to this class for these lines
        // to compile.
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
        // Fields declared in this class start here.
        clone.activeUser = this.activeUser;
        clone.pushNotificationDelay = this.pushNotificationDelay;
        clone.pushRepeat = this.pushRepeat;
        clone.smsNotificationDelay = this.smsNotificationDelay;
        clone.lowBatteryNotificationEnabled = this.lowBatteryNotificationEnabled;
        clone.lowBatteryNotificationSoundEnabled = this.lowBatteryNotificationSoundEnabled;
        clone.criticalBatteryNotificationEnabled = this.criticalBatteryNotificationEnabled;
        clone.criticalBatteryNotificationSoundEnabled = this.criticalBatteryNotificationSoundEnabled;
        clone.notWornNotificationEnabled = this.notWornNotificationEnabled;
        clone.notWornNotificationSoundEnabled = this.notWornNotificationSoundEnabled;
        return clone;
    }

    /* Parcelable Implementation */

    public static final Parcelable.Creator<AngelProfile> CREATOR = new Parcelable.Creator<AngelProfile>() {
        public AngelProfile createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new AngelProfile(source);
        }

        public AngelProfile[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new AngelProfile[size];
        }
    };

    /**
     * Layout: Profile's fields via super, then this class's fields. AngelProfile(Parcel) reads
     * them in the same order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor calls super(in) before it reads anything
        // else.
        super.writeToParcel(dest, flags);

        // Booleans are written with writeByte as 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(this.activeUser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pushNotificationDelay);
        dest.writeByte(this.pushRepeat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.smsNotificationDelay);
        dest.writeByte(this.lowBatteryNotificationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lowBatteryNotificationSoundEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.criticalBatteryNotificationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.criticalBatteryNotificationSoundEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notWornNotificationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notWornNotificationSoundEnabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Declared explicitly because the Parcel constructor would otherwise remove the default one;
     * clone uses it.
     */
    public AngelProfile() {
    }

    protected AngelProfile(Parcel in) {
        // Consumes Profile's part, leaving the read position at the activeUser value.
        super(in);

        this.activeUser = in.readByte() != 0;
        // Reads must mirror writeToParcel, because values are taken by position: swapping two
        // reads would put each value into the wrong field.
        this.pushNotificationDelay = in.readInt();
        this.pushRepeat = in.readByte() != 0;
        this.smsNotificationDelay = in.readInt();
        this.lowBatteryNotificationEnabled = in.readByte() != 0;
        this.lowBatteryNotificationSoundEnabled = in.readByte() != 0;
        this.criticalBatteryNotificationEnabled = in.readByte() != 0;
        this.criticalBatteryNotificationSoundEnabled = in.readByte() != 0;
        this.notWornNotificationEnabled = in.readByte() != 0;
        // This is the last value that writeToParcel writes.
        this.notWornNotificationSoundEnabled = in.readByte() != 0;
    }
}
