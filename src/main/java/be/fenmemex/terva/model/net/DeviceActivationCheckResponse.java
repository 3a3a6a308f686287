/*
 * Exposes a status from the nested three-value enum and a device id; no constructor or setter in
 * the class assigns either field.
 */
package be.fenmemex.terva.model.net;

public class DeviceActivationCheckResponse {
    public enum Status{
        INVALID,
        ACTIVATED,
        AVAILABLE;
    }

    @SuppressWarnings("unused")
    private Status status;
    @SuppressWarnings("unused")
    private long deviceId;

    public Status getStatus() {
        return status;
    }

    public long getDeviceId() {
        return deviceId;
    }

}
