/*
 * Runs a time-limited Bluetooth LE scan for one device, identified by an advertised name made of a
 * fixed prefix followed by the device's IMSI. start registers a scan callback and a five-second
 * CountDownTimer, and whichever comes first, a matching device or the timeout, reports to the
 * Callback. stop cancels both the timer and the scan. The running flag keeps a second start from
 * stacking scans and lets the timer tell whether a match has already ended the scan.
 */
package be.fenmemex.terva.service;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.model.Device;

public class BluetoothLETervaScanner {

    private static final String LOG_TAG = "TervaLocationDiscovery";
    private static final long BLUETOOTH_SEARCH_TIMEOUT = 5 * 1000;

    private final Context context;
    private final Callback callback;
    private CountDownTimer bluetoothScannerCountDownTimer;
    private boolean running;

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothAdapter.LeScanCallback bleScanCallback;

    public BluetoothLETervaScanner(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void start(Device device) {
        // A call made while a scan is running is ignored, so the device passed to it is not
        // scanned for.
        if (running) {
            return;
        }
        running = true;

        bleScanCallback = (bluetoothDevice, rssi, scanRecord) -> {
            final String name = bluetoothDevice.getName();
            ZLog.d(LOG_TAG, "Bluetooth device found: " + bluetoothDevice.getAddress() + " - " + name);
            if (TextUtils.isEmpty(name)) {
                return; // Probably not a terva device
            }
            if (!name.toLowerCase().startsWith("zbr")) {
                return;// Not a terva device...
            }

            // The prefix is matched without regard to case, but the IMSI is taken from the
            // original name after its first three characters and compared exactly; for example,
            // the name "ZBR123456" gives "123456".
            String imsi = name.substring(3);
            if (!TextUtils.equals(device.getImsi(), imsi)) {
                ZLog.d(LOG_TAG, "Device found but does not match device in alarm: " + imsi);
                return;
            }

            // stop sets running to false, so the pending timer's onFinish does not report null
            // after a match.
            if (callback != null) {
                callback.leScanningFinished(device);
                stop();
            }
        };
        getBluetoothAdapter().startLeScan(bleScanCallback);
        ZLog.d(LOG_TAG, "BLE scan running");

        if (bluetoothScannerCountDownTimer != null) {
            bluetoothScannerCountDownTimer.cancel();
        }
        ZLog.d(LOG_TAG, "THREAD: " + Thread.currentThread());
        ZLog.d(LOG_TAG, "MAINLOOPER: " + Looper.getMainLooper());
        ZLog.d(LOG_TAG, "MYLOOPER: " + Looper.myLooper());
        // CountDownTimer posts its callbacks through a Handler on the creating thread's Looper,
        // which is why the thread and loopers are logged just above; onTick runs about once a
        // second during the five seconds.
        bluetoothScannerCountDownTimer = new CountDownTimer(BLUETOOTH_SEARCH_TIMEOUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ZLog.d(LOG_TAG, "Waiting " + millisUntilFinished + " more millis to discover a device");
            }

            @Override
            public void onFinish() {
                ZLog.d(LOG_TAG, "Done looking for devices... ");
                if (running) {
                    ZLog.d(LOG_TAG, "No devices seemed to be found...");
                    if (callback != null) {
                        callback.leScanningFinished(null);
                    }

                    stop();
                }
            }
        };
        bluetoothScannerCountDownTimer.start();
        ZLog.d(LOG_TAG, "bluetoothScannerCountDownTimer running");
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void stop() {
        ZLog.d(LOG_TAG, "Stop scanning for devices");
        // The flag is cleared first, so a timer callback that still arrives sees the scan as
        // finished.
        running = false;

        if (bluetoothScannerCountDownTimer != null) bluetoothScannerCountDownTimer.cancel();
        if (bleScanCallback != null) getBluetoothAdapter().stopLeScan(bleScanCallback);
    }

    /**
     * The default adapter is cached on first use; it is null on hardware without Bluetooth, and
     * BluetoothLocationDiscoveryService checks for that before calling start.
     */
    private BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    public interface Callback {
        void leScanningFinished(Device device);
    }
}
