/*
 * Reads the launch intent, decodes any devices it carries, and hands everything to a MainView,
 * which decides which screen the user needs. The intent can carry a Gson-encoded device list, an
 * optional selected device, a deep-link URI and a notification id. The view then calls back into
 * one of the routing methods. Each routing method starts one top-level activity, plays the same
 * slide-in animation and calls close(). The selected device is decoded only when the device list
 * extra is present too.
 */
package be.fenmemex.terva.activity.startup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.activity.device.DeviceDetailActivity;
import be.fenmemex.terva.activity.device.DeviceListActivity;
import be.fenmemex.terva.activity.general.AppBlockedActivity;
import be.fenmemex.terva.activity.general.OfflineActivity;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.view.startup.MainView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The MainActivity is a root activity that starts other activities. It provides methods to route to the
 * different top-level activities.
 * It handles the very restricted "offline" state.
 */
public class MainActivity extends BaseZembroActivity<MainView> {
    /**
     * Tag for every ZLog line written by this activity.
     */
    private static final String LOG_TAG = MainActivity.class.getSimpleName();

    /**
     * Intent extra keys read in onCreate. EXTRA_DEVICE and EXTRA_DEVICES carry Device objects as
     * JSON strings decoded with Gson, not as parcelables.
     */
    public static final String EXTRA_DEVICE = "device";
    public static final String EXTRA_DEVICES = "devices";
    public static final String EXTRA_NOTIFICATION_ID = "notificationId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults passed to the view when no device extras are present: an empty list rather than
        // null, and no selected device.
        List<Device> devices = new ArrayList<>();
        Device device = null;
        if (getIntent().hasExtra(EXTRA_DEVICES)) {
            Gson gson = new GsonBuilder()
                    .create();
            String[] devicesJson = getIntent().getStringArrayExtra(EXTRA_DEVICES);
            // Each array element is one Device JSON document, and the decoded list keeps the
            // array's order.
            for (String deviceJson : devicesJson) {
                Device currentDevice = gson.fromJson(deviceJson, Device.class);
                devices.add(currentDevice);
            }
            // EXTRA_DEVICE is read only inside the EXTRA_DEVICES branch, so an intent carrying
            // EXTRA_DEVICE alone still yields device == null.
            if (getIntent().hasExtra(EXTRA_DEVICE)) {
                String deviceJson = getIntent().getStringExtra(EXTRA_DEVICE);
                device = gson.fromJson(deviceJson, Device.class);
            }
        }

        // Stays null when the activity was not opened through a URI.
        Uri deepLinkUri = null;
        if (getIntent().getData() != null) {
            deepLinkUri = getIntent().getData();
        }

        // Null when the intent has no notification id extra.
        String notificationId = getIntent().getStringExtra(EXTRA_NOTIFICATION_ID);

        // The view calculates what the user needs to see!
        attach(new MainView(this, deepLinkUri, devices, device, notificationId));
    }

    /**
     * overridePendingTransition is called right after startActivity so the slide applies to that
     * transition; close() then runs last.
     */
    public void offlineMode() {
        ZLog.d(LOG_TAG, "Going into offline mode");
        startActivity(new Intent(this, OfflineActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
        close();
    }

    public void blockApp() {
        ZLog.d(LOG_TAG, "The app is blocked (remote config)");
        startActivity(new Intent(this, AppBlockedActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
        close();
    }

    public void startWelcomeFlow() {
        ZLog.d(LOG_TAG, "Launch the app welcome screen");
        startActivity(new Intent(this, WelcomeActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
        close();
    }

    /**
     * The list is used only for its size in the log line; the started intent carries no extras. A
     * null list fails on devices.size().
     */
    public void startDeviceList(List<Device> devices) {
        ZLog.d(LOG_TAG, String.format("Starting the device list for %d devices", devices.size()));
        startActivity(new Intent(this, DeviceListActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
        close();
    }

    /**
     * device must be non-null, because getImsi() and getId() are called for the log message before
     * the activity starts; the intent itself carries no device.
     */
    public void startDeviceDetail(Device device) {
        ZLog.d(LOG_TAG, String.format("Starting the device detail for device %s (%d)", device.getImsi(), device.getId()));
        startActivity(new Intent(this, DeviceDetailActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
        close();
    }
}
