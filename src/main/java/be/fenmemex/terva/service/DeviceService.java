/*
 * Keeps an in-memory list of devices and one selected device, and mirrors both as Gson JSON under
 * two keys in obscured shared preferences. The constructor reloads both from preferences. Each
 * mutator (setDevices, updateDevice, pick, pickFirst) changes memory first and then calls
 * updateCache to write it out. clear() wipes preferences and memory together.
 */
package be.fenmemex.terva.service;

import android.content.Context;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.utils.AbstractObsucredSharedPrefs;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DeviceService {

    private static final String LOG_TAG = DeviceService.class.getSimpleName();

    private static final String KEY_DEVICE_LIST = "DeviceService.devices";
    private static final String KEY_DEVICE_SELECTED = "DeviceService.device";

    private final ObscuredSharedPrefs preferences;
    private final Gson gson = new GsonBuilder().create();

    /**
     * Replaced by restoreCache during construction; getDevices hands out this live list, so a
     * caller that edits it changes state without it being written to preferences.
     */
    private List<Device> devices = new ArrayList<>();
    /**
     * Stays null until it is restored from preferences or picked.
     */
    private Device device;

    public DeviceService(Context context) {
        preferences = new ObscuredSharedPrefs(context);
        // Must run after preferences is assigned, because restoreCache reads from it.
        restoreCache();
    }

    public void setDevices(List<Device> devices) {
        this.devices.clear();
        this.devices.addAll(devices);
        updateCache();
    }

    public void updateDevice(Device updatedDevice) {
        ZLog.i(LOG_TAG, "Update the selected device for imsi " + updatedDevice.getImsi());
        List<Device> devices = getDevices();
        // Found through Device.equals, so the device must already be in the list; if it is not,
        // index is -1 and the add below throws IndexOutOfBoundsException.
        int index = devices.indexOf(updatedDevice);
        ZLog.d(LOG_TAG, "Index of the updated device @ " + String.valueOf(index));
        // Inserting and then removing the next slot replaces the element in place, e.g. [A,B,C]
        // with B at index 1: add gives [A,B',B,C], remove(2) gives [A,B',C].
        devices.add(index, updatedDevice);
        devices.remove(index + 1);
        updateCache();

        // The selection is held as a separate reference, so it is replaced as well to keep the
        // stored JSON of the selected device current.
        if (device != null && device.equals(updatedDevice)) {
            ZLog.d(LOG_TAG, "The updated device is the currently selected device, update that also!");
            setDevice(updatedDevice);
        }
    }

    private void setDevice(Device device) {
        this.device = device;
        updateCache();
    }

    public List<Device> getDevices() {
        return devices;
    }

    public Device getDevice() {
        return device;
    }

    // Functions for caring away restoring and saving data

    private void restoreCache() {
        ZLog.i(LOG_TAG, "Restoring cache...");
        Type typeOfDeviceList = new TypeToken<List<Device>>() {
        }.getType();
        String devices = preferences.getString(KEY_DEVICE_LIST, null);
        if (TextUtils.isEmpty(devices)) {
            ZLog.d(LOG_TAG, "No device list could be restored!");
            this.devices = new ArrayList<>();
        }
        else {
            ZLog.d(LOG_TAG, "Device list restored");
            this.devices = gson.fromJson(devices, typeOfDeviceList);
        }

        String device = preferences.getString(KEY_DEVICE_SELECTED, null);
        // If nothing is stored, device keeps its current value, which is null right after
        // construction.
        if (!TextUtils.isEmpty(device)) {
            ZLog.d(LOG_TAG, "Selected device has been restored");
            this.device = gson.fromJson(device, Device.class);
        }
    }

    private void updateCache() {
        ZLog.i(LOG_TAG, "Updating the cache!");
        // An empty list also removes the stored selection, even when a device is selected in
        // memory.
        if (devices == null || devices.isEmpty()) {
            // Enforce that everything is correctly cleared
            ZLog.d(LOG_TAG, "Nothing to cache... Clearing caches to be sure the state is correct!");
            clearCache();
        }
        else {
            preferences.edit().putString(KEY_DEVICE_LIST, gson.toJson(devices)).commit();
            if (device == null) {
                ZLog.d(LOG_TAG, "No device selected, clearing the single device cache!");
                preferences.edit().remove(KEY_DEVICE_SELECTED).commit();
            }
            else
                preferences.edit().putString(KEY_DEVICE_SELECTED, gson.toJson(device)).commit();
        }
    }

    private void clearCache() {
        ZLog.i(LOG_TAG, "Clearing the caches");
        // Uses one editor, so both removals are written by a single commit.
        AbstractObsucredSharedPrefs.Editor e = preferences.edit();
        e.remove(KEY_DEVICE_LIST);
        e.remove(KEY_DEVICE_SELECTED);
        e.commit();
    }

    /**
     * "Activates" the first known device by selecting it
     */
    public void pickFirst() {
        ZLog.i(LOG_TAG, "Picking the first device");
        List<Device> devices = getDevices();
        if (devices != null && !devices.isEmpty())
            setDevice(devices.get(0));
    }

    public void pick(Device device) {
        setDevice(device);
    }

    public void clear() {
        // Preferences are removed before memory is reset; updateCache is not used because it would
        // write the list while it still held devices.
        clearCache();
        devices.clear();
        device = null;
    }
}
