/*
 * Describes the running handset for an update request. Platform and app version are fixed strings.
 * The manufacturer, brand, model and OS fields are read from the Android Build constants when an
 * instance is created. Only the device token and sender id come from the caller, and only through
 * the two-argument constructor.
 */
package be.fenmemex.terva.model.net;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

/**
 * mobile device update body
 */
public class MobileDeviceUpdateBody {

    @SuppressWarnings("unused")
    @SerializedName("@platform")
    private String platform = "android";
    private String appVersion = "2.0.37";
    private String deviceManufacturer = Build.MANUFACTURER;
    private String deviceBrand = Build.BRAND;
    private String deviceModel = Build.MODEL;
    private String deviceOsVersionRelease = Build.VERSION.RELEASE;
    /**
     * SDK_INT is an int, so it is stored as its decimal string: an SDK level of 30 becomes "30".
     */
    private String deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
    private String deviceToken;
    private String fcmSenderId;

    /**
     * Leaves deviceToken and fcmSenderId null, while the fixed and Build-based fields are still
     * filled by their initializers.
     */
    @SuppressWarnings("unused")
    public MobileDeviceUpdateBody() {
    }

    public MobileDeviceUpdateBody(String deviceToken, String fcmSenderId) {
        this.deviceToken = deviceToken;
        this.fcmSenderId = fcmSenderId;
    }

    @SuppressWarnings("unused")
    public String getPlatform() {
        return platform;
    }

    @SuppressWarnings("unused")
    public String getAppVersion() {
        return appVersion;
    }

    @SuppressWarnings("unused")
    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    @SuppressWarnings("unused")
    public String getDeviceBrand() {
        return deviceBrand;
    }

    @SuppressWarnings("unused")
    public String getDeviceModel() {
        return deviceModel;
    }

    @SuppressWarnings("unused")
    public String getDeviceOsVersionRelease() {
        return deviceOsVersionRelease;
    }

    @SuppressWarnings("unused")
    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }
}
