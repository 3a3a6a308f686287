/*
 * Receives Firebase push messages, reads the JSON string stored under the payload's "data" key
 * into a PushData with Gson, and sends it to one handler per category. Every handler shows its
 * result through the injected NotificationService. The alarm handler first asks the backend for
 * the device list, then confirms receipt of the push and can start Bluetooth location discovery on
 * the main thread. The injected fields stay null until onMessageReceived injects them at its
 * start, so the handlers rely on that step running first. A category outside the five listed
 * produces nothing.
 */
package be.fenmemex.terva.intentservice;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.terva.ApplicationController;
import be.fenmemex.terva.DependencyInjection;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.activity.voip.NotificationVoipService;
import be.fenmemex.terva.di.IntentManager;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.PushData;
import be.fenmemex.terva.model.net.FetchDevicesResponse;
import be.fenmemex.terva.observable.NotificationObservable;
import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.NotificationService;
import be.fenmemex.terva.service.PlatformService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZembroFirebaseMessagingService extends FirebaseMessagingService {

    private static final String LOG_TAG = "ZembroFirebaseMessagingService";

    /**
     * Fixed notification slots: a notification sent with an id already on screen replaces it, so
     * warning and upgrade notices (both 2) overwrite each other, while test (0) and custom (1)
     * keep their own slots.
     */
    private static final int TEST_NOTIFICATION_ID = 0;
    private static final int CUSTOM_NOTIFICATION_ID = 1;
    private static final int WARNING_NOTIFICATION_ID = 2;
    private static final int UPGRADE_NOTIFICATION_ID = 2;     // Re-using the warning notification id

    /**
     * These four fields are filled by DependencyInjection at the top of onMessageReceived, not at
     * construction.
     */
    @Inject
    IntentManager intentManager;

    @Inject
    NotificationService notificationService;

    @Inject
    PlatformService platformService;

    @Inject
    BluetoothLocationDiscoveryService bluetoothLocationDiscoveryService;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Injection runs again on every message; it must come before any handler touches the
        // injected services.
        DependencyInjection.get(this).inject(this);

        ZLog.d(LOG_TAG, "PUSH-NOTIFICATION Sender: " + message.getFrom());

        // Messages with an empty data map are only logged by sender and otherwise ignored.
        if (message.getData().size() > 0) {
            ZLog.d(LOG_TAG, "PUSH-NOTIFICATION Data:" + message.getData());
            // The whole push description is a single JSON string under the "data" entry, decoded
            // again for each message.
            PushData pushData = new GsonBuilder().create().fromJson(message.getData().get("data"), PushData.class);

            // Matching is exact and case-sensitive; technical pushes pass on only their
            // sub-category.
            switch (pushData.getCategory()) {
                case "test":
                    handleTestPush(pushData);
                    break;

                case "alarm":
                    handleAlarmPush(pushData);
                    break;

                case "warning":
                    handleWarningPush(pushData);
                    break;

                case "technical":
                    handleTechnicalPush(pushData.getSubCategory());
                    break;

                case "custom_message":
                    handleCustomPush(pushData);
                    break;
            }
        }
    }

    // region 1. Push Types

    private void handleTestPush(PushData pushData) {
        // Fixed id 0, so a new test push replaces the previous one; the title falls back to
        // "Zembro Test" when absent, and the alert text serves as both the short and the expanded
        // text.
        notificationService.sendNotification(this,
                TEST_NOTIFICATION_ID,
                "Zembro-Various-Channel",
                getMainIntent(TEST_NOTIFICATION_ID),
                pushData.getTitle() == null ? "Zembro Test" : pushData.getTitle(),
                pushData.getAlert(),
                pushData.getAlert(),
                NotificationCompat.PRIORITY_LOW,
                pushData.getSound(),
                false,
                true);
    }

    /**
     * Steps run in order: fetch devices, match the IMSI, confirm receipt, replace the old
     * notification, build intents, notify, tell observers, then discover location for SOS; any
     * failure before the match ends the method with nothing shown.
     */
    private void handleAlarmPush(PushData pushData) {
        //First: ask backend for available devices
        List<Device> devices = new ArrayList<>();
        try {
            // execute() blocks until the backend answers; this works here because Firebase calls
            // onMessageReceived on a background thread, not the main thread.
            Response<FetchDevicesResponse> response = platformService.fetchDevices().execute();
            if (response.isSuccessful()) {
                devices.addAll(response.body().getDevices());
            } else {
                ZLog.w(LOG_TAG, "Alarm push not available because fetching the devices returned http error code " + response.code());
                return; //Exit method
            }
        } catch (IOException e) {
            CrashLog.logEvent("Alarm push not available due to exception \"" + e.getMessage() + "\"");
            CrashLog.logException(e);
            return; //Exit method
        }

        //Second: check if imsi is a valid device
        String imsi = pushData.getImsi();
        // Takes the first device whose IMSI equals the push's IMSI; with duplicates, later matches
        // are ignored.
        Device device = StreamSupport.stream(devices).filter(d -> d.getImsi().equals(imsi)).findFirst().orElse(null);
        if (device == null) {
            CrashLog.logEvent("Alarm push not available because imsi " + imsi + " is not in the device list");
            return; //Exit method
        }

        //Continue: We found a device: confirm the arrival of the notification to the backend
        String notificationId = pushData.getNotificationId();
        // The receipt confirmation is skipped when the id is null or empty; otherwise the id must
        // be a decimal number for Long.valueOf to parse it.
        if (!TextUtils.isEmpty(notificationId)) {
            ZLog.d(LOG_TAG, "Found active alarm and notification ids => Confirming arrival of notification now!");
            // Sent asynchronously and not awaited: the notification below is shown whether or not
            // the confirmation succeeds, and failures are only logged.
            platformService.markNotificationReceived(Long.valueOf(notificationId))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (!response.isSuccessful()) {
                                CrashLog.logBreadcrumb("Cannot mark notification " + notificationId + " as received due http error code \"" + response.code() + "\"");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            CrashLog.logBreadcrumb("Cannot mark notification " + notificationId + " as received due to error \"" + t.getMessage() + "\"");
                            CrashLog.logException(t);
                        }
                    });
        }

        Gson gson = new GsonBuilder().create();

        //Continue: Handle the real push
        ZLog.d(LOG_TAG, "Cancelling the previous notification");
        // The device id doubles as the notification id, so each device has at most one alarm
        // notification, and the new alarm replaces the old one.
        notificationService.cancelNotification(this, device.getId());

        // Each device becomes its own JSON string; for example three devices give an array of
        // three strings in the "devices" extra, from which MainActivity can rebuild the list.
        String[] devicesAsJson = new String[devices.size()];
        for (int q = 0; q < devices.size(); q++) {
            devicesAsJson[q] = gson.toJson(devices.get(q));
        }

        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("devices", devicesAsJson);
        i.putExtra("device", gson.toJson(device));
        if (!TextUtils.isEmpty(notificationId)) {
            i.putExtra("notificationId", notificationId);
        }
        // The request code is the device id cut to an int, giving each device its own
        // PendingIntent; FLAG_UPDATE_CURRENT makes a repeat alarm for the same device replace the
        // extras of the existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) device.getId(), i, PendingIntent.FLAG_UPDATE_CURRENT);

        String title = getString(R.string.app_name);
        // Case-insensitive substring test on the sound name: "SOS_Alarm" gives true, "default"
        // gives false, and a missing sound gives false.
        boolean isSosMessage = pushData.getSound() != null && pushData.getSound().toLowerCase().contains("sos");
        String message = pushData.getAlert();

        // Non-SOS alarms keep this empty array and so get no action buttons.
        NotificationCompat.Action[] actions = new NotificationCompat.Action[0];
        if (isSosMessage) {
            Intent callIntent = new Intent(this, NotificationVoipService.class);
            // The call service receives the device as a Parcelable, while MainActivity above
            // receives it as JSON.
            callIntent.putExtra("device", Parcels.wrap(device));
            PendingIntent callPendingIntent = PendingIntent.getService(this, (int) device.getId(), callIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            actions = new NotificationCompat.Action[]{
                    new NotificationCompat.Action(R.drawable.ic_call_white_18dp, getString(R.string.notification_call_bracelet), callPendingIntent)
            };
            ZLog.d(LOG_TAG, "Installing actions for notification");
        } else {
            ZLog.d(LOG_TAG, "Not installing any actions for notification");
        }

        // SOS alarms go to the alarm channel, others to the info channel; both use maximum
        // priority.
        notificationService.sendNotification(this,
                device.getId(),
                isSosMessage ? "Zembro-Alarm-Channel" : "Zembro-Info-Channel",
                pendingIntent,
                title,
                message,
                message,
                NotificationCompat.PRIORITY_MAX,
                pushData.getSound(),
                isSosMessage,
                false,
                actions);

        //Notify the observers of the new notification
        NotificationObservable.notifyAllObservers(pushData.getCategory());

        //Trigger location-update
        if (isSosMessage) {
            // Discovery is posted to the main looper instead of running on this background thread,
            // so it starts only after this method has returned.
            new Handler(Looper.getMainLooper()).post(() -> bluetoothLocationDiscoveryService.discover(device));
        }
    }

    /**
     * Uses fixed id 2 with high priority; the title falls back to "Zembro" when absent.
     */
    private void handleWarningPush(PushData pushData) {
        notificationService.sendNotification(this,
                WARNING_NOTIFICATION_ID,
                "Zembro-Info-Channel",
                getMainIntent(WARNING_NOTIFICATION_ID),
                pushData.getTitle() == null ? "Zembro" : pushData.getTitle(),
                pushData.getAlert(),
                pushData.getAlert(),
                NotificationCompat.PRIORITY_HIGH,
                pushData.getSound(),
                false,
                true);
    }

    /**
     * A custom push is shown only if the installed version code lies inside the optional bounds,
     * and sub-category "upgrade" turns it into a store-link notice.
     */
    private void handleCustomPush(PushData pushData) {
        CrashLog.logBreadcrumb("Handling custom push notification");

        // Retrieve version checks against the installed app version code
        int versionCode = getAppVersionCode();
        boolean minVersionOk = true;
        boolean maxVersionOk = true;
        // A bound of 0 means no bound; with version code 120, minimum 100 and maximum 0 the push
        // is shown, and with maximum 110 it is dropped.
        if (pushData.getMinimumVersion() != 0) {
            minVersionOk = versionCode >= pushData.getMinimumVersion();
            ZLog.d(LOG_TAG, "Minimum version check applied: " + minVersionOk);
        }
        if (pushData.getMaximumVersion() != 0) {
            maxVersionOk = versionCode <= pushData.getMaximumVersion();
            ZLog.d(LOG_TAG, "Maximum version check applied: " + maxVersionOk);
        }

        if (minVersionOk && maxVersionOk) {

            // Retrieve messages
            String title = pushData.getTitle();
            String message = pushData.getAlert();

            String bigMessage = pushData.getBigAlert();
            // A null or empty big text falls back to the short alert, so the expanded view never
            // shows empty.
            if (TextUtils.isEmpty(bigMessage)) {
                ZLog.w(LOG_TAG, "No big message provided!");
                bigMessage = message; //Only fill it with the normal message if not existing
            }

            // Construct default intent and actions
            int notificationId = CUSTOM_NOTIFICATION_ID;
            PendingIntent intent = getMainIntent(notificationId);
            NotificationCompat.Action[] customActions = new NotificationCompat.Action[0];

            // Check if special case
            boolean isUpgrade = false;
            // Lower-casing makes "Upgrade" and "UPGRADE" match the case below.
            String subCategory = pushData.getSubCategory().toLowerCase();
            // Only "upgrade" changes anything; any other sub-category keeps id 1 and opens the
            // main activity.
            switch (subCategory) {
                case "upgrade":
                    notificationId = UPGRADE_NOTIFICATION_ID;
                    isUpgrade = true;
                    ZLog.d(LOG_TAG, "Converting to upgrade notification");

                    // The same store PendingIntent serves both as the tap target and as the
                    // "update now" button.
                    intent = getPlayStoreIntent(notificationId);
                    customActions = new NotificationCompat.Action[]{
                            new NotificationCompat.Action(0, getString(R.string.update_now), intent)
                    };
                    break;
            }

            // Send notification
            ZLog.d(LOG_TAG, "Cancelling the previous notification");
            // Clears the slot first, so a repeated custom or upgrade push replaces the earlier
            // one.
            notificationService.cancelNotification(this, notificationId);

            ZLog.d(LOG_TAG, "Sending the custom notification");
            // Sound is passed as an empty string and priority stays default for custom messages.
            notificationService.sendNotification(this,
                    notificationId,
                    "Zembro-Info-Channel",
                    intent,
                    title,
                    message,
                    bigMessage,
                    NotificationCompat.PRIORITY_DEFAULT,
                    "",
                    false,
                    isUpgrade,
                    customActions);

        } else {
            ZLog.d(LOG_TAG, "Version checks failed, not displaying the notification!");
        }
    }

    // endregion

    // region 2. Helpers

    private PendingIntent getMainIntent(int notificationId) {
        // Opens MainActivity in a new task with any existing task cleared, so the app starts fresh
        // from the notification.
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The notification id is the request code, so each slot keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes one that already exists.
        return PendingIntent.getActivity(this, notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private int getAppVersionCode() {
        try {
            // Reads the installed version code of this app's own package; the checked lookup error
            // is rethrown unchecked.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private PendingIntent getPlayStoreIntent(int notificationId) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=be.fenmemex.terva"));
        return PendingIntent.getActivity(this, notificationId, i, 0);
    }

    /**
     * Only "gcm_update" and "location_update" trigger anything, and then only when Google Play
     * services are present; other sub-categories are just recorded as a breadcrumb.
     */
    private void handleTechnicalPush(String subCategory) {
        CrashLog.logBreadcrumb("Technical Push Notification (" + subCategory + ")");
        // Check for google play services
        boolean hasGoogleServices = ApplicationController.checkPlayServices(this);
        ZLog.d(LOG_TAG, "Google Play services installed? " + hasGoogleServices);

        switch (subCategory) {
            case "gcm_update":
            case "location_update":
                if (hasGoogleServices) {
                    intentManager.startLocationService();
                }
                break;
        }
    }

    // endregion
}
