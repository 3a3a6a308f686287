/*
 * Exposes a list of devices through a getter; nothing in the class assigns it.
 */
package be.fenmemex.terva.model.net;

import be.fenmemex.terva.model.Device;

import java.util.List;

/**
 * fecht devieces
 */
public class FetchDevicesResponse {
    @SuppressWarnings("unused")
    private List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }
}
