/*
 * Holds the fields of one push notification. Gson SerializedName annotations map snake_case JSON
 * keys onto several camelCase fields. Getters and setters pass values through unchanged, and
 * isInAlarm is the only method that inspects a value. The class is Serializable, so instances can
 * go through Java serialization.
 */
package be.fenmemex.terva.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class contains all parameters to handle a push notification.
 */
public class PushData implements Serializable {

    private String title;

    private String alert;

    @SerializedName("big_alert")
    private String bigAlert;

    /**
     * Kept as a String rather than a number, so any numeric use needs the caller to convert it.
     */
    private String badge;

    private String category;

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("push_hash")
    private String pushHash;

    private String sound;

    private String imsi;

    @SerializedName("notification_id")
    private String notificationId;

    /**
     * A plain int, so it is never null and reads 0 until it is set.
     */
    @SerializedName("minimum_version")
    private int minimumVersion;

    /**
     * Also a plain int. Nothing here compares the two version bounds with each other.
     */
    @SerializedName("maximum_version")
    private int maximumVersion;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getBigAlert() {
        return bigAlert;
    }

    public void setBigAlert(String bigAlert) {
        this.bigAlert = bigAlert;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getPushHash() {
        return pushHash;
    }

    public void setPushHash(String pushHash) {
        this.pushHash = pushHash;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public int getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(int minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public int getMaximumVersion() {
        return maximumVersion;
    }

    public void setMaximumVersion(int maximumVersion) {
        this.maximumVersion = maximumVersion;
    }

    /**
     * Check if this push event is for an alarm.
     * @return  {@code true} if push event is an alarm
     *          {@code false} if push event is not an alarm
     */
    public boolean isInAlarm() {
        // A case-sensitive substring test. A category of "alarm", or any text containing it, gives
        // true, and "Alarm" gives false. A null category throws NullPointerException.
        return getCategory().contains("alarm");
    }
}
