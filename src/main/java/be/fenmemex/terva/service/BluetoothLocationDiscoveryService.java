/*
 * Combines a Bluetooth LE search for a given device with a location fix of the phone. When both
 * succeed, it reports the phone's position to the platform as the location of the device owner's
 * smartphone. discover checks the OS version, Bluetooth, the location permission and the IMSI,
 * resets state and starts both scanners. Each scanner's callback records its result and calls
 * onScannerFinished, which waits for both before submitting. The inDiscovery flag spans the whole
 * cycle and is cleared only when the submission completes or a result is missing.
 */
package be.fenmemex.terva.service;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.model.Device;

import okhttp3.ResponseBody;

import org.threeten.bp.Instant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BluetoothLocationDiscoveryService {

    private static final String LOG_TAG = "TervaLocationDiscovery";

    private boolean inDiscovery;

    private final Context context;
    private final PermissonsService permissonsService;
    private final PlatformService platformService;

    private BluetoothLETervaScanner deviceBluetoothScanner;
    private DeviceLocationScanner deviceLocationScanner;

    private Device discoveredDevice;
    private Location locationFound;
    private boolean locationScanningFinished;
    private boolean deviceScanningFinished;

    public BluetoothLocationDiscoveryService(Context context, PermissonsService permissonsService, PlatformService platformService) {
        this.context =context;
        this.permissonsService= permissonsService;
        this.platformService = platformService;
        // The two callbacks only record results and flags; they can arrive in either order, and
        // whichever comes second triggers the submission.
        this.deviceBluetoothScanner = new BluetoothLETervaScanner(context, device -> {
            this.discoveredDevice = device;
            this.deviceScanningFinished = true;
            onScannerFinished();
        });
        this.deviceLocationScanner = new DeviceLocationScanner(context, location -> {
            this.locationFound = location;
            this.locationScanningFinished = true;
            onScannerFinished();
        });
    }

    public void onScannerFinished() {
        ZLog.d(LOG_TAG, "A scanner has finished");
        // Returns until both flags are set, so the first scanner to finish does nothing further.
        if (!deviceScanningFinished || !locationScanningFinished) {
            return;
        }

        ZLog.d(LOG_TAG, "All scanners have finished");

        // The device is non-null only when the scanner matched the IMSI, and the location only
        // when a fix arrived before the location timeout.
        if (discoveredDevice != null && locationFound != null) {
            final float speed = locationFound.getSpeed();
            final float bearing = locationFound.getBearing();
            // Zero speed or bearing is sent as null rather than 0, and accuracy is truncated to
            // whole metres (12.7 becomes 12); the id is left null, and the timestamp is the moment
            // the report is built, not when the fix was taken.
            final be.fenmemex.terva.model.Location loc = new be.fenmemex.terva.model.Location(
                    null,
                    locationFound.getLatitude(),
                    locationFound.getLongitude(),
                    (int) locationFound.getAccuracy(),
                    speed == 0.0f ? null : (double) speed,
                    bearing == 0.0f ? null : (double) bearing,
                    Instant.now());

            Call<ResponseBody> call = platformService.reportOwnerSmartphoneLocation(discoveredDevice.getOwner().getId(), loc);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        ZLog.d(LOG_TAG, "Successfully submitted location to backend: " + locationFound.getLatitude() + "," + locationFound.getLongitude() + " (" + locationFound.getAccuracy() + ") for terva " + discoveredDevice.getImsi());
                    } else {
                        ZLog.e(LOG_TAG, "Could not submit location to backend, response code = " + response.code());
                    }
                    // The flag is cleared on both response paths, so the next discover call can
                    // start a new cycle.
                    inDiscovery = false;
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ZLog.e(LOG_TAG, "Could not submit location to backend", t);
                    inDiscovery = false;
                }
            });
        } else {
            ZLog.d(LOG_TAG, "Either no device was found or no location was found");
            inDiscovery = false;
        }
    }

    public void discover(Device alarm) {
        if (inDiscovery) {
            ZLog.d(LOG_TAG, "Already discovering an accurate bluetooth location!");
            return;
        }

        // API level 18 is the first with the BluetoothAdapter LE scan calls that the scanner uses.
        if (Build.VERSION.SDK_INT < 18) {
            ZLog.d(LOG_TAG, "Not scanning for BLE device as this Android version is not supported");
            return;
        }

        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) || (BluetoothAdapter.getDefaultAdapter() == null) || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            ZLog.d(LOG_TAG, "Bluetooth has been disabled or is just not available on this device!");
            return;
        }

        if (!permissonsService.hasLocationPermission()) {
            ZLog.d(LOG_TAG, "Bluetooth has been disabled or is just not available on this device!");
            return;
        }

        // Clears earlier results and stops both scanners before a new cycle; an alarm without an
        // IMSI then returns with inDiscovery still false, so a later call can try again.
        reset();

        if (TextUtils.isEmpty(alarm.getImsi())) {
            ZLog.w(LOG_TAG, "IMSI is not available for device " + alarm.getId());
            return;
        }

        // The flag is set before the scanners start, so a discover call made during the scan is
        // ignored.
        inDiscovery = true;
        deviceBluetoothScanner.start(alarm);
        deviceLocationScanner.start();
    }

    private void reset() {
        discoveredDevice = null;
        locationFound = null;
        deviceScanningFinished = false;
        locationScanningFinished = false;

        if (deviceBluetoothScanner != null) deviceBluetoothScanner.stop();
        if (deviceLocationScanner != null) deviceLocationScanner.stop();
    }
}
