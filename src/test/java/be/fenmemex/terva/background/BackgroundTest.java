/*
 * Drives the app's background entry points under Robolectric against the shared local platform
 * server. Each test either sends a boot broadcast, builds a service with the intent its host would
 * deliver, or pushes a messaging payload. It then advances the app through AppDriver until the
 * platform records a heartbeat, receipt, call, location or device token, or a notification is
 * posted. setUp resets the server and drains the services the application start queued, so each
 * test reads only what it triggers itself. Order matters in the tests: logIn comes before anything
 * the platform must authorize, and the permission grant comes before startLocationJob, which comes
 * before simulateLocation.
 */
package be.fenmemex.terva.background;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.device.DeviceDetailActivity;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.activity.voip.NotificationVoipConfirmationActivity;
import be.fenmemex.terva.activity.voip.NotificationVoipService;
import be.fenmemex.terva.intentservice.FetchAddressIntentService;
import be.fenmemex.terva.intentservice.LocationService;
import be.fenmemex.terva.intentservice.ZembroFirebaseMessagingService;
import be.fenmemex.terva.intentservice.ZembroFirebaseRegistrationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import platform.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background jobs as their hosts start them: the boot broadcast, the job dispatcher, Firebase's
 * push and token services, the notification's call action and the geocoding service.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /**
     * IMSI of the bracelet whose alarm pushAlarm sends; the call test expects exactly it in the
     * platform's call list, and the scan test puts it into the sighted device's name.
     */
    private static final String IMSI = "206011234500011";

    /**
     * One server per JVM through getOrStart, reset in every setUp; the failure test also resets it
     * mid-test so the app's stored token stops being accepted.
     */
    private PlatformServer platform;
    private Application app;
    /**
     * Read through shadowOf to find posted notifications by id, and directly for the alarm
     * channel's sound.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.getOrStart();
        // The server outlives a single test, so without this reset heartbeats, receipts and calls
        // from an earlier test would satisfy the waits here.
        platform.reset();
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The application's own start schedules the location job
        shadowOf(Looper.getMainLooper()).idle();
        // Without clearing, the first getNextStartedService in a test would return the job queued
        // by the application start, not the one the test's own broadcast or push starts.
        shadowOf(app).clearStartedServices();
    }

    @Test
    public void bootSchedulesTheLocationJob() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast to its receiver before the started-service
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent job = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), job.getComponent().getClassName());
        // The job intent carries the dispatcher's execute action, so the service is started as a
        // scheduled job run would start it.
        assertEquals("com.firebase.jobdispatcher.ACTION_EXECUTE", job.getAction());
    }

    @Test
    public void locationJobSendsEachFixAsHeartbeat() {
        // Logged in before the job starts, so the first fix can be sent at once instead of being
        // held.
        logIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startLocationJob();

        simulateLocation(LocationManager.NETWORK_PROVIDER, 51.2001, 3.2245, 40);

        // The wait ends at the first recorded heartbeat; the checks compare it with the simulated
        // fix, latitude to within 1e-6 and accuracy as the integer 40.
        AppDriver.runUntil(() -> !platform.heartbeats().isEmpty());
        JsonObject heartbeat = platform.heartbeats().get(0);
        assertEquals(51.2001, heartbeat.get("latitude").getAsDouble(), 1e-6);
        assertEquals(40, heartbeat.get("accuracy").getAsInt());
    }

    @Test
    public void locationJobKeepsFixesWhileLoggedOutAndSendsThemOnceLoggedIn() {
        // No logIn here: the job runs while logged out, so the first fix must be held rather than
        // sent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startLocationJob();
        simulateLocation(LocationManager.NETWORK_PROVIDER, 51.2001, 3.2245, 40);
        AppDriver.run(500);
        // Half a second after the fix the platform still has no heartbeat, yet the end of the test
        // expects this 40 m fix to arrive.
        assertTrue(platform.heartbeats().isEmpty());

        // An hour and a kilometre later, logged in: a fix worse than 500 m is not kept, the stored one is sent
        logIn();
        // Moves the main looper's clock an hour ahead before the second fix, which lies 0.01
        // degrees of latitude north of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        simulateLocation(LocationManager.NETWORK_PROVIDER, 51.2101, 3.2245, 900);

        AppDriver.runUntil(() -> !platform.heartbeats().isEmpty());
        // After the first heartbeat lands, another 500 ms gives any second send time to arrive, so
        // the count of one is meaningful.
        AppDriver.run(500);
        assertEquals(1, platform.heartbeats().size());
        // Accuracy 40 proves the held fix was the one sent, and the 900 m fix was dropped.
        assertEquals(40, platform.heartbeats().get(0).get("accuracy").getAsInt());
    }

    @Test
    public void configPollShowsTheUpgradeBarOnTheDeviceDetail() {
        logIn();
        Activity detail = openDeviceDetail();
        View bar = detail.findViewById(R.id.upgrade_bar);
        AppDriver.run(1000);
        // After a second of polling with no shutdown announced, the bar's message holds no text.
        assertEquals("", upgradeMessage(detail));

        // Version 239 stops working in a week: the next poll announces it with date and version
        platform.announceShutdown(240, System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        // Sixty seconds of app time lets the next config poll run and fetch the announcement.
        AppDriver.run(60_000);

        // The wait needs both the bar at y 0 and a message naming version 240, since the text can
        // be set before the bar is placed.
        AppDriver.runUntil(() -> bar.getY() == 0 && upgradeMessage(detail).contains("240"));
        bar.findViewById(R.id.download_button).performClick();
        AppDriver.run(1000);
        // The download button must start a VIEW intent, read from the application's
        // started-activity queue.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void farShutdownShowsTheUpgradeBarOnceOnly() {
        logIn();
        // Announced before the detail opens, 60 * 24 * 3600 = 5184000 s ahead, far enough that the
        // non-intrusive message is expected instead of the dated one.
        platform.announceShutdown(240, System.currentTimeMillis() / 1000 + 60 * 24 * 3600);
        Activity detail = openDeviceDetail();
        // The first reply can come before the bar's first layout; the next poll shows it
        AppDriver.run(60_000);
        AppDriver.runUntil(() -> detail.findViewById(R.id.upgrade_bar).getY() == 0);
        assertEquals(app.getString(R.string.force_upgrade_message_non_intrusive), upgradeMessage(detail));

        // A second detail activity in the same test must keep the message empty after two seconds,
        // so the far announcement is shown only once.
        Activity again = AppDriver.launch(DeviceDetailActivity.class, new Intent(app, DeviceDetailActivity.class));
        AppDriver.run(2000);
        assertEquals("", upgradeMessage(again));
    }

    @Test
    public void alarmPushNotifiesAndOpensTheDeviceDetail() {
        logIn();
        Notification alarm = pushAlarm();

        // The alarm goes to its own channel and is insistent, and its first action is labelled as
        // calling the bracelet.
        assertEquals("Zembro-Alarm-Channel", alarm.getChannelId());
        assertTrue((alarm.flags & Notification.FLAG_INSISTENT) != 0);
        assertEquals(app.getString(R.string.notification_call_bracelet), alarm.actions[0].title.toString());
        // The channel's sound URI ends in the id of the morse SOS raw resource, so the payload's
        // sound name was mapped to that resource.
        assertTrue(notifications.getNotificationChannel("Zembro-Alarm-Channel").getSound().toString()
                .endsWith("/" + R.raw.morse_sos));
        // Delivery is reported to the platform as a receipt naming notification_id 501.
        AppDriver.runUntil(() -> platform.notificationReceipts().contains("501 received"));

        // The content intent's saved intent is what a tap would send; MainActivity launched with
        // it must forward to the device detail and report the notification as opened.
        Intent open = shadowOf(alarm.contentIntent).getSavedIntent();
        AppDriver.launch(MainActivity.class, open);
        assertEquals(DeviceDetailActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        AppDriver.runUntil(() -> platform.notificationReceipts().contains("501 opened"));
    }

    @Test
    public void pushesOfTheOtherCategoriesNotify() {
        push("{\"category\":\"test\",\"alert\":\"Test push\"}");
        // Each category posts under its own local id, as awaitNotification's arguments show: test
        // under 0, warning under 2, custom message under 1.
        assertEquals("Zembro-Various-Channel", awaitNotification(0).getChannelId());

        push("{\"category\":\"warning\",\"alert\":\"Battery low\"}");
        assertEquals("Battery low", text(awaitNotification(2)));

        push("{\"category\":\"custom_message\",\"sub_category\":\"info\",\"title\":\"News\",\"alert\":\"Hello\",\"minimum_version\":230,\"maximum_version\":239}");
        // The custom message's version bounds must admit the running app, or awaitNotification(1)
        // would never return.
        Notification custom = awaitNotification(1);
        assertEquals(MainActivity.class.getName(), shadowOf(custom.contentIntent).getSavedIntent().getComponent().getClassName());

        // No id to wait on here, so the test waits for the service to stop itself; by then id 2
        // holds the upgrade notification instead of the earlier warning.
        finished(push("{\"category\":\"custom_message\",\"sub_category\":\"upgrade\",\"title\":\"Update\",\"alert\":\"Please update\"}"));
        Notification upgrade = shadowOf(notifications).getNotification(2);
        // The upgrade notification's tap opens the app's store entry and its first action carries
        // the update-now label.
        assertEquals("market://details?id=be.fenmemex.terva", shadowOf(upgrade.contentIntent).getSavedIntent().getDataString());
        assertEquals(app.getString(R.string.update_now), upgrade.actions[0].title.toString());
    }

    @Test
    public void technicalPushReschedulesTheLocationJob() {
        push("{\"category\":\"technical\",\"sub_category\":\"location_update\"}");

        // next() keeps the first non-null intent, so a job started at any point while the push is
        // handled is caught.
        Intent job = next(() -> shadowOf(app).getNextStartedService());
        assertEquals(LocationService.class.getName(), job.getComponent().getClassName());
    }

    @Test
    public void pushesOutsideTheirBoundsShowNothing() {
        logIn();
        // A custom message for newer versions only, and an alarm of a bracelet this phone does not follow
        finished(push("{\"category\":\"custom_message\",\"sub_category\":\"info\",\"alert\":\"New\",\"minimum_version\":240}"));
        // IMSI ending in 13 is not one this connection follows, unlike 11 and 12 seeded for it, so
        // no notification should appear for it.
        finished(push("{\"category\":\"alarm\",\"imsi\":\"206011234500013\",\"sound\":\"morse-sos.caf\",\"notification_id\":\"502\"}"));

        // finished() has waited for both services to stop themselves, so these empty checks run
        // only after both pushes were fully handled.
        assertEquals(0, notifications.getActiveNotifications().length);
        assertTrue(platform.notificationReceipts().isEmpty());
    }

    @Test
    public void tokenRefreshIsStoredAndSent() {
        logIn();
        // The refresh is delivered with the instance-id event action, as Firebase delivers it, and
        // started once.
        Robolectric.buildService(ZembroFirebaseRegistrationService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);

        AppDriver.runUntil(() -> !platform.mobileDevices().isEmpty());
        String stored = new ObscuredSharedPrefs(app).getString(app.getString(R.string.const_fcm_token), null);
        // The token kept in the obscured preferences must equal the deviceToken the platform
        // received, sent together with the app's sender id.
        assertEquals(stored, platform.mobileDevices().get(0).get("deviceToken").getAsString());
        assertEquals(app.getString(R.string.fcm_sender_id), platform.mobileDevices().get(0).get("fcmSenderId").getAsString());
    }

    @Test
    public void callActionCallsTheBraceletAndConfirms() {
        logIn();
        // An alarm of the other bracelet first: each alarm's action calls its own bracelet
        push("{\"category\":\"alarm\",\"imsi\":\"206011234500012\",\"alert\":\"SOS alarm\",\"sound\":\"morse-sos.caf\",\"notification_id\":\"502\"}");
        // The other bracelet's alarm posts under id 12; pushAlarm then posts the own one under 11.
        awaitNotification(12);
        // Only the action of notification 11 runs, so the single recorded call must be for IMSI,
        // not for the bracelet of notification 12.
        Intent call = shadowOf(pushAlarm().actions[0].actionIntent).getSavedIntent();
        // handleIntent runs the call service synchronously, and the service starts the
        // confirmation activity that follow() picks up.
        Robolectric.buildIntentService(NotificationVoipService.class, call).create().handleIntent();

        Activity confirmation = AppDriver.follow();
        assertTrue(confirmation instanceof NotificationVoipConfirmationActivity);
        assertEquals(Collections.singletonList(IMSI), platform.calls());
        // Starting the call removes the alarm notification it came from.
        assertNull(shadowOf(notifications).getNotification(11));
        assertEquals(app.getString(R.string.voip_initiated_title), dialogText(be.fenmemex.mvp.R.id.header));
    }

    @Test
    public void failedCallOffersToDialTheBracelet() {
        logIn();
        // The action intent is taken while the token is still valid; only the call itself runs
        // after the reset.
        Intent call = shadowOf(pushAlarm().actions[0].actionIntent).getSavedIntent();
        platform.reset(); // the login has expired
        // The platform now refuses the call, so the confirmation dialog shows the failure text
        // instead of the initiated title.
        Robolectric.buildIntentService(NotificationVoipService.class, call).create().handleIntent();

        AppDriver.follow();
        assertEquals(app.getString(R.string.voip_initiated_failed_message), dialogText(be.fenmemex.mvp.R.id.info));
        // The stacked cancel button is the fallback that dials the bracelet's number directly.
        ShadowDialog.getLatestDialog().findViewById(be.fenmemex.mvp.R.id.cancel_button_stacked).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+32485001100", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void sosAlarmReportsThePhoneLocationNearTheBracelet() {
        logIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The Bluetooth feature and an enabled adapter are set before the alarm, so the app can
        // start an LE scan when the alarm arrives.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        pushAlarm();

        // Waits until the app has registered its scan callback before feeding it a device.
        AppDriver.runUntil(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        BluetoothDevice bracelet = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        // The device is named with the ZBR prefix followed by the alarm's IMSI, so it matches the
        // bracelet in alarm.
        shadowOf(bracelet).setName("ZBR" + IMSI);
        // Reported with an RSSI of -60 and an empty scan record.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(bracelet, -60, new byte[0]);
        simulateLocation(LocationManager.GPS_PROVIDER, 51.2125, 3.2204, 8);
        // Ten seconds of app time after the sighting and an 8 m GPS fix, before waiting for the
        // location on the platform.
        AppDriver.run(10_000);

        AppDriver.runUntil(() -> !platform.smartphoneLocations().isEmpty());
        JsonObject location = platform.smartphoneLocations().get(0);
        assertEquals(51.2125, location.get("latitude").getAsDouble(), 1e-6);
        assertEquals(8, location.get("accuracy").getAsInt());
    }

    @Test
    @Config(shadows = AnsweringGeocoder.class)
    public void geocodingAnswersAddressAndLocation() {
        Address address = new Address(Locale.getDefault());
        address.setLatitude(51.2093);
        address.setLongitude(3.2297);
        address.setAddressLine(0, "Langestraat 12");
        address.setAddressLine(1, "8000 Brugge");
        // Both shadow methods answer from this static list, so it is set before either request is
        // handled.
        AnsweringGeocoder.answers = Collections.singletonList(address);
        List<Object[]> results = new ArrayList<>();
        // With a null handler, ResultReceiver.send calls onReceiveResult directly on the sending
        // thread, so results fill in call order while handleIntent runs.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(new Object[]{resultCode, resultData});
            }
        };

        // Forward geocoding from address text first, then reverse geocoding from a LatLng;
        // results[0] and results[1] follow that order.
        geocode(new Intent().putExtra(FetchAddressIntentService.EXTRA_ADDRESS, "Langestraat 12, Brugge"), receiver);
        geocode(new Intent().putExtra(FetchAddressIntentService.EXTRA_LOCATION, new LatLng(51.2093, 3.2297)), receiver);

        assertEquals(FetchAddressIntentService.RESULT_OK, results.get(0)[0]);
        assertEquals(new LatLng(51.2093, 3.2297), ((Bundle) results.get(0)[1]).getParcelable(FetchAddressIntentService.EXTRA_LOCATION));
        assertEquals(FetchAddressIntentService.RESULT_OK, results.get(1)[0]);
        // The expected reverse result is the two address lines joined into one string, with a
        // space before each line.
        assertEquals(" Langestraat 12 8000 Brugge", ((Bundle) results.get(1)[1]).getString(FetchAddressIntentService.EXTRA_ADDRESS));
    }

    /** Android's Geocoder on a phone whose geocoding backend answers with the addresses set here. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        /**
         * Static, since the test sets the answers before the service creates its own Geocoder.
         */
        static List<Address> answers = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // Caps the answer at maxResults: with one address and maxResults of 1 or more, a
            // one-element list; with 0, an empty one.
            return answers.subList(0, Math.min(maxResults, answers.size()));
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answers.subList(0, Math.min(maxResults, answers.size()));
        }
    }

    /** Waits for what next() gives: the next activity or service the app starts. */
    private static Intent next(Supplier<Intent> next) {
        Intent[] found = new Intent[1];
        // The one-element array keeps the intent across calls of the lambda; once it is set, the
        // short-circuit skips next.get(), so no further entry is taken from the queue.
        AppDriver.runUntil(() -> found[0] != null || (found[0] = next.get()) != null);
        return found[0];
    }

    private void logIn() {
        // Stores a token the platform issued for the seeded connection's number as the app's
        // bearer token, so the app's later requests are authorized.
        new AuthService(app).setBearerToken(platform.issueToken("+32470123456"));
    }

    private void geocode(Intent intent, ResultReceiver receiver) {
        // The receiver travels as an extra; handleIntent then runs the service's work
        // synchronously on the test thread.
        intent.setClass(app, FetchAddressIntentService.class).putExtra(FetchAddressIntentService.EXTRA_RECEIVER, receiver);
        Robolectric.buildIntentService(FetchAddressIntentService.class, intent).create().handleIntent();
    }

    private void startLocationJob() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // The head of the started-service queue is the job intent the boot receiver just built,
        // since setUp cleared the earlier one; running it as a started service gives it the same
        // extras a real job run would.
        Robolectric.buildService(LocationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    private void simulateLocation(String provider, double latitude, double longitude, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        // Both the wall clock and the elapsed-realtime stamp are set to now, so the fix carries
        // the current time.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Fifty milliseconds of app time let location listeners run before the caller continues.
        AppDriver.run(50);
    }

    private Activity openDeviceDetail() {
        AppDriver.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class));
        // follow() launches the activity the start forwards to, the device list; the first row is
        // tapped once it is bound.
        Activity list = AppDriver.follow();
        RecyclerView devices = list.findViewById(R.id.list);
        AppDriver.runUntil(() -> devices.getChildCount() > 0);
        devices.getChildAt(0).findViewById(R.id.item).performClick();
        return AppDriver.follow();
    }

    /** Delivers a push as Firebase does: a MESSAGING_EVENT intent with the payload under "data". */
    private ServiceController<ZembroFirebaseMessagingService> push(String data) {
        // The from extra is the app's own sender id, as on a push from its sender.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", app.getString(R.string.fcm_sender_id))
                .putExtra("data", data);
        // Returns the controller so finished() can wait for the service to stop itself.
        return Robolectric.buildService(ZembroFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private Notification pushAlarm() {
        // notification_id 501 is what the platform's receipts name; the notification itself is
        // posted under local id 11.
        push("{\"category\":\"alarm\",\"imsi\":\"" + IMSI + "\",\"alert\":\"SOS alarm\",\"sound\":\"morse-sos.caf\",\"notification_id\":\"501\"}");
        return awaitNotification(11);
    }

    private Notification awaitNotification(int id) {
        // getNotification returns null until something is posted under the id, so the wait ends at
        // the first post.
        AppDriver.runUntil(() -> shadowOf(notifications).getNotification(id) != null);
        return shadowOf(notifications).getNotification(id);
    }

    private void finished(ServiceController<ZembroFirebaseMessagingService> push) {
        // A stop by the service itself marks the end of its handling, even when that handling
        // posts nothing.
        AppDriver.runUntil(() -> shadowOf(push.get()).isStoppedBySelf());
    }

    private static String upgradeMessage(Activity detail) {
        return ((TextView) detail.findViewById(R.id.upgrade_bar).findViewById(R.id.message)).getText().toString();
    }

    private static String text(Notification notification) {
        // Reads the body text a notification shows, kept under EXTRA_TEXT in its extras.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private static String dialogText(int id) {
        // Reads a view of the most recent dialog by id; fails if no dialog was shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
