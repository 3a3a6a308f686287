/*
 * Walks the device screens from the launcher with a logged-in connection, against the local
 * platform server seeded with two bracelets of one owner. The tests cover the list and its
 * refresh, the detail's header and event timeline with paging, the upgrade bar, the location
 * permission, bracelet calls, the toolbar's cancel and share actions, the alarm map and an expired
 * session. The @Before method resets the server and stores a fresh token, so every test starts
 * from the same seed. Navigation goes through follow(), which takes the next started activity
 * intent and launches it with AppDriver. callPlatform changes the platform over HTTP outside the
 * app, acting for another party.
 */
package be.fenmemex.terva.device;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.device.DeviceAlarmActivity;
import be.fenmemex.terva.activity.device.DeviceDetailActivity;
import be.fenmemex.terva.activity.device.DeviceListActivity;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.activity.startup.WelcomeActivity;
import be.fenmemex.terva.intentservice.LocationService;
import be.fenmemex.terva.service.AuthService;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import platform.PlatformServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The devices of a logged-in connection (Jan), reached from the start. The seed gives Jan two
 * bracelets of one owner, "Oma Maria": 11 in alarm and 12 idle with a low battery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DevicesTest {

    /**
     * IMSI of the seeded bracelet in alarm, which the list shows as row 0; raiseAlarm and
     * leaveGeofence add events to it.
     */
    private static final String ALARM_IMSI = "206011234500011";

    /**
     * Fetched when the instance is built; JUnit builds a new instance for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private PlatformServer platform;

    @Before
    public void logIn() throws Exception {
        platform = PlatformServer.getOrStart();
        platform.reset();
        // Stored before any activity starts, so the launcher start goes straight to the device
        // list.
        new AuthService(app).setBearerToken(platform.issueToken("+32470123456"));
    }

    @Test
    public void listShowsEachDeviceAlarmFirstAndFollowsThePlatform() throws Exception {
        Activity list = start();
        assertEquals(DeviceListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.list);
        // The list must show the bracelet in alarm first, ahead of the idle one with its low
        // battery.
        AppDriver.runUntil(() -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("Oma Maria", list.getString(R.string.Terva_Status_Alarm), "74%", time("2024-11-05T09:43:30Z")),
                texts(rows.getChildAt(0)));
        // Each row's texts are owner name, status, battery level and last update time; time()
        // formats these as HH:mm in the system zone.
        assertEquals(Arrays.asList("Oma Maria", list.getString(R.string.Terva_Status_Warning_Battery), "12%", time("2024-11-05T09:20:00Z")),
                texts(rows.getChildAt(1)));

        // someone activates a new bracelet naming Jan as its connection: the next refresh (30 s) lists it
        callPlatform(new Request.Builder().post(RequestBody.create(MediaType.parse("application/json"),
                "{\"owner\":{\"firstName\":\"Rosa\",\"lastName\":\"Claes\",\"language\":\"nl_BE\"},\"angel\":{\"firstName\":\"Jan\","
                        + "\"lastName\":\"Peeters\",\"language\":\"nl_BE\",\"phoneNumber\":\"+32470123456\"}}")), "/device/activate/13");
        // The activation was posted without the app's token; 31 s of app time passes the 30 s
        // refresh, so the list reloads with the new bracelet as its third row.
        AppDriver.run(31000);
        AppDriver.runUntil(() -> rows.getChildCount() == 3);
        assertEquals("Rosa", texts(rows.getChildAt(2)).get(0));

        rows.getChildAt(2).performClick();
        Activity detail = follow();
        assertEquals(DeviceDetailActivity.class, detail.getClass());
        // Tapping the new row must open a detail whose texts include the new owner's first name.
        assertTrue(AppDriver.texts(detail).contains("Rosa"));
    }

    @Test
    public void detailShowsTheAlarmHeaderAndTimeline() throws Exception {
        Activity detail = openDetail(0);
        RecyclerView events = detail.findViewById(R.id.list);
        // One header item plus the four seeded events of the bracelet in alarm.
        assertEquals(1 + 4, events.getAdapter().getItemCount());
        events.scrollToPosition(1);
        // Scrolling to position 1 and running 100 ms binds the holders of positions 1 and 2 before
        // their lines are checked.
        AppDriver.run(100);
        // the timeline's line starts at the first event
        assertEquals(View.INVISIBLE, events.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.top_line).getVisibility());
        assertEquals(View.VISIBLE, events.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.top_line).getVisibility());
        List<String> texts = AppDriver.texts(detail);
        assertEquals("Oma Maria", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        // Home-as-up must be set, since the test below goes back through android.R.id.home.
        assertTrue((((AppCompatActivity) detail).getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(texts.containsAll(Arrays.asList(detail.getString(R.string.alarm_status_since, time("2024-11-05T09:41:00Z")),
                "Ezelstraat 52, 8000 Brugge", detail.getString(R.string.header_call_title_text, "Oma Maria"), "SOS alarm")));

        // back to the list, then the idle bracelet: its status and stats instead of the alarm
        ((AppCompatActivity) detail).onOptionsItemSelected(menuItem(android.R.id.home));
        AppDriver.run(100);
        // The home item was passed straight to onOptionsItemSelected; top() is now the list again,
        // and its second row is the idle bracelet.
        RecyclerView rows = AppDriver.top().findViewById(R.id.list);
        rows.getChildAt(1).performClick();
        Activity idle = follow();
        waitForEvents(idle);
        texts = AppDriver.texts(idle);
        assertTrue(texts.containsAll(Arrays.asList(idle.getString(R.string.Terva_Status_Warning_Battery), "12%",
                time("2024-11-05T09:20:00Z"), "Battery low (12%)")));
        // No call header for the idle bracelet, which is not in alarm.
        assertFalse(texts.contains(idle.getString(R.string.header_call_title_text, "Oma Maria")));
    }

    @Test
    public void olderEventsArePagedInOnScroll() throws Exception {
        // Adds 100 alarm events to the seeded four, so the first page can hold only part of the
        // timeline.
        for (int i = 0; i < 100; i++) {
            platform.raiseAlarm(ALARM_IMSI, "Ezelstraat 52, 8000 Brugge", 51.2127, 3.2203, 35);
        }
        Activity detail = openDetail(0);
        RecyclerView events = detail.findViewById(R.id.list);
        // 1 header + 100 events on the first page, so the four seeded events are not loaded yet.
        assertEquals(1 + 100, events.getAdapter().getItemCount());

        events.scrollToPosition(90);
        AppDriver.run(100);
        events.scrollBy(0, 50);
        // Scrolling near the end, then 50 px further, triggers the next page: 1 + 104, the 100
        // raised events plus the 4 seeded.
        AppDriver.runUntil(() -> events.getAdapter().getItemCount() == 1 + 104);
    }

    @Test
    public void upgradeBarAnnouncesTheShutdownAndOpensTheStore() throws Exception {
        // Shutdown one week ahead: now plus 604800 s.
        Instant shutdown = Instant.now().plusSeconds(7 * 24 * 3600);
        platform.announceShutdown(245, shutdown.getEpochSecond());
        Activity detail = openDetail(0);
        View bar = detail.findViewById(R.id.upgrade_bar);
        AppDriver.runUntil(() -> bar.getVisibility() == View.VISIBLE);
        // The intrusive message takes the shutdown date as dd/MM/yyyy in the system zone, and the
        // version 245.
        assertEquals(detail.getString(R.string.force_upgrade_message_intrusive,
                DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.systemDefault()).format(shutdown), "245"),
                ((TextView) bar.findViewById(R.id.message)).getText().toString());

        bar.findViewById(R.id.download_button).performClick();
        // The download button opens the app's store entry.
        assertEquals("market://details?id=be.fenmemex.terva", nextStarted().getDataString());
    }

    @Test
    public void firstDetailAsksLocationAndGrantingStartsTheLocationJob() throws Exception {
        Activity detail = openDetail(0);
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        // Request code 23 identifies the request; the same code is passed back with the result
        // below.
        assertEquals(23, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // Each getNextStartedService call removes one entry, so the loop empties the queue; the
        // body needs no statement.
        while (shadowOf(app).getNextStartedService() != null) {
            // the start already scheduled the job once: only what the grant does counts here
        }

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is set on the application before the result is handed to the activity, so any
        // permission check made then sees it.
        detail.onRequestPermissionsResult(23, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppDriver.run(100);
        Intent job = shadowOf(app).getNextStartedService();
        // The grant alone must start the location job, since the queue was emptied before it.
        assertEquals(LocationService.class.getName(), job.getComponent().getClassName());
    }

    @Test
    public void locationPermissionIsAskedOnlyOnce() throws Exception {
        Activity detail = openDetail(0);
        // The permission is asked on the first detail; no result is delivered, and the test goes
        // back to the list through android.R.id.home.
        assertEquals(23, shadowOf(detail).getLastRequestedPermission().requestCode);
        // denied: back to the list and into the detail again
        ((AppCompatActivity) detail).onOptionsItemSelected(menuItem(android.R.id.home));
        AppDriver.run(100);
        ((RecyclerView) AppDriver.top().findViewById(R.id.list)).getChildAt(0).performClick();
        Activity again = follow();
        // No request at all on the second detail, so the app remembers it already asked.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void callTheBraceletInAlarm() throws Exception {
        Activity detail = openDetail(0);
        // header() is the list's child 0, where the call button lives.
        header(detail).findViewById(R.id.call_button).performClick();
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(detail.getString(R.string.voip_initiated_title), dialogHeader());
        // The platform records exactly one call, for the bracelet in alarm.
        assertEquals(Collections.singletonList(ALARM_IMSI), platform.calls());
    }

    @Test
    public void failedBraceletCallOffersToDialItsNumber() throws Exception {
        Activity detail = openDetail(0);
        // meanwhile Els removes Jan as a connection: the platform refuses Jan's call
        callPlatform(new Request.Builder().delete().header("Authorization", "Bearer " + platform.issueToken("+32471987654")),
                "/connection/100/201");
        // The DELETE above used another connection's token to remove this connection, so the
        // platform refuses this call.
        header(detail).findViewById(R.id.call_button).performClick();
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(detail.getString(R.string.generic_error_message_title), dialogHeader());
        // No call recorded after the refusal.
        assertTrue(platform.calls().isEmpty());

        // The stacked cancel button offers the fallback: dialling the bracelet's number directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button_stacked).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+32485001100", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void cancelTheAlarmFromTheMenu() throws Exception {
        Activity detail = openDetail(0);
        // Cancel is offered only while the bracelet is in alarm.
        Menu menu = toolbarMenu(detail);
        assertTrue(menu.findItem(R.id.cancel_alarm).isVisible());
        // performIdentifierAction runs the item's handler, which shows the confirmation dialog at
        // once.
        menu.performIdentifierAction(R.id.cancel_alarm, 0);
        assertEquals(detail.getString(R.string.cancel_alarm_title), dialogHeader());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button_stacked).performClick();

        // The menu is re-read inside the wait, so the item's visibility after the cancel completes
        // is seen.
        AppDriver.runUntil(() -> !toolbarMenu(detail).findItem(R.id.cancel_alarm).isVisible());
        RecyclerView events = detail.findViewById(R.id.list);
        // The cancel adds one event: 1 header + 4 seeded + 1 new.
        AppDriver.runUntil(() -> events.getAdapter().getItemCount() == 1 + 5);
        events.scrollToPosition(1);
        AppDriver.run(100);
        List<String> texts = AppDriver.texts(detail);
        assertTrue(texts.contains("Alarm cancelled by Jan Peeters"));
        assertTrue(texts.contains(detail.getString(R.string.Terva_Status_Idle)));
        // After the cancel the status reads idle and the call header is gone.
        assertFalse(texts.contains(detail.getString(R.string.header_call_title_text, "Oma Maria")));
    }

    @Test
    public void shareTheAlarmLocationFromTheMenu() throws Exception {
        // a chat app on the phone takes shared text
        ComponentName chat = new ComponentName("org.example.chat", "org.example.chat.ShareActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        // Registers one activity that accepts text/plain ACTION_SEND, so the share submenu lists
        // it as its first item.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, filter);

        Activity detail = openDetail(0);
        MenuItem share = toolbarMenu(detail).findItem(R.id.share_location);
        assertTrue(share.isVisible());
        toolbarMenu(detail).performIdentifierAction(R.id.share_location, 0);
        // Opening the share item fills its submenu; its first item picks the registered activity.
        share.getSubMenu().performIdentifierAction(share.getSubMenu().getItem(0).getItemId(), 0);

        Intent shared = nextStarted();
        assertEquals(chat, shared.getComponent());
        // The shared text is the owner name, a newline and a maps query with the alarm's
        // coordinates to six decimals.
        assertEquals("Oma Maria\nhttps://maps.google.com/maps?q=51.212700,3.220300", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void followTheAlarmOnTheMap() throws Exception {
        // the owner is back where the alarm began, with a rough fix
        platform.raiseAlarm(ALARM_IMSI, "Ezelstraat 40, 8000 Brugge", 51.2121, 3.2215, 80);
        // The extra alarm event above was raised with 80 m accuracy, which the map draws as the
        // circle's radius.
        Activity detail = openDetail(0);
        header(detail).findViewById(R.id.click_overlay).performClick();
        Activity alarm = follow();
        assertEquals(DeviceAlarmActivity.class, alarm.getClass());
        GoogleMap map = map(alarm);
        // field() reads the map object's private lists; the wait ends when all four markers are
        // drawn.
        AppDriver.runUntil(() -> ((List<?>) field(map, "markers")).size() == 4);
        assertTrue(AppDriver.texts(alarm).containsAll(Arrays.asList("Oma Maria",
                alarm.getString(R.string.location_determining), "Ezelstraat 40, 8000 Brugge")));
        LatLng owner = new LatLng(51.2121, 3.2215);
        // the connections, the earlier place and the owner's pointer; the accuracy circle around it
        assertEquals(Arrays.asList("Jan Peeters", "Els Janssens", null, null), each(field(map, "markers"), "title"));
        // Positions follow the titles' order: the third is the seeded alarm's first place, the
        // fourth the position of the event just raised.
        assertEquals(Arrays.asList(new LatLng(51.2101, 3.2238), new LatLng(51.1989, 3.2450), new LatLng(51.2127, 3.2203), owner),
                each(field(map, "markers"), "position"));
        assertEquals(Collections.singletonList(owner), each(field(map, "circles"), "center"));
        // Radius 80.0 is the accuracy passed to raiseAlarm, in metres.
        assertEquals(Collections.singletonList(80.0), each(field(map, "circles"), "radius"));
        // The camera starts centred on the owner's latest position.
        assertEquals(owner, map.getCameraPosition().target);

        // the user pans away: the recenter button comes, and brings the camera back
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(51.0, 3.0), 15));
        // After panning far away at zoom 15, six seconds of app time let the recenter button
        // appear.
        AppDriver.run(6000);
        View recenter = alarm.findViewById(R.id.recenter);
        assertEquals(View.VISIBLE, recenter.getVisibility());
        recenter.performClick();
        assertEquals(owner, map.getCameraPosition().target);
        // A click brings the camera back to the owner and hides the button.
        assertEquals(View.GONE, recenter.getVisibility());
    }

    @Test
    public void geofenceAlarmShowsTheZoneAndCannotBeCancelled() throws Exception {
        // A geofence exit rather than an SOS: the cancel item is hidden while sharing stays
        // offered.
        platform.leaveGeofence(ALARM_IMSI, "Katelijnestraat 80, 8000 Brugge", 51.2010, 3.2260, 30);
        Activity detail = openDetail(0);
        assertFalse(toolbarMenu(detail).findItem(R.id.cancel_alarm).isVisible());
        assertTrue(toolbarMenu(detail).findItem(R.id.share_location).isVisible());

        header(detail).findViewById(R.id.click_overlay).performClick();
        Activity alarm = follow();
        GoogleMap map = map(alarm);
        AppDriver.runUntil(() -> !((List<?>) field(map, "circles")).isEmpty());
        // The zone circle's centre and 400 m radius differ from the exit position and 30 m fix
        // passed above, so the circle draws the zone, not the fix.
        assertEquals(new LatLng(51.2093, 3.2297), each(field(map, "circles"), "center").get(0));
        assertEquals(400.0, each(field(map, "circles"), "radius").get(0));
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        openDetail(0);
        shadowOf(app).clearNextStartedActivities(); // the location permission request
        platform.reset(); // the platform forgets every token
        AppDriver.run(31000); // the detail's refresh gets 401
        // The 401 leads back through MainActivity to the welcome screen.
        assertEquals(MainActivity.class, follow().getClass());
        assertEquals(WelcomeActivity.class, follow().getClass());
        // The stored login is cleared too.
        assertFalse(new AuthService(app).isLoggedIn());
    }

    /* helpers */

    private Activity start() throws Exception {
        AppDriver.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class));
        // The launcher start forwards at once, so follow() returns the device list.
        return follow();
    }

    /** The detail of the list's row, with its events loaded. */
    private Activity openDetail(int row) throws Exception {
        RecyclerView rows = start().findViewById(R.id.list);
        // Waits until the requested row is bound before tapping it.
        AppDriver.runUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        Activity detail = follow();
        waitForEvents(detail);
        return detail;
    }

    private static void waitForEvents(Activity detail) {
        RecyclerView events = detail.findViewById(R.id.list);
        // More than one item means at least one event besides the header; the extra 100 ms lets
        // the rows bind.
        AppDriver.runUntil(() -> events.getAdapter().getItemCount() > 1);
        AppDriver.run(100);
    }

    /** AppDriver.nextStarted() asks its condition twice and so loses the intent: this asks once. */
    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The array cell keeps the intent across calls of the lambda; once it is set, the
        // short-circuit stops further reads of the queue.
        AppDriver.runUntil(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private Activity follow() throws Exception {
        Intent intent = nextStarted();
        // Loads the class named in the intent's component and launches it with that same intent,
        // so the activity receives its extras.
        return AppDriver.launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static View header(Activity detail) {
        // Child 0 is the first bound view, which is the header only while the list sits at its
        // top.
        return ((RecyclerView) detail.findViewById(R.id.list)).getChildAt(0);
    }

    private static Menu toolbarMenu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static MenuItem menuItem(int id) {
        // A bare menu item with just an id, enough for onOptionsItemSelected to tell home apart.
        return new RoboMenuItem(id);
    }

    private static String dialogHeader() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.header)).getText().toString();
    }

    private static String time(String instant) {
        // Formats an instant as HH:mm in the system zone, as rows show times; for example
        // 2024-11-05T09:43:30Z gives 09:43 when that zone is UTC.
        return DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(Instant.parse(instant));
    }

    /** The texts a list row shows. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view adds nothing, and neither do its children, since the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are walked depth-first in layout order, which gives the order of texts on
            // screen.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A call to the platform made by someone else. */
    private static void callPlatform(Request.Builder request, String path) throws Exception {
        // Sent to the server's fixed port on the loopback address; try-with-resources closes the
        // response.
        try (Response response = new OkHttpClient().newCall(request.url("http://127.0.0.1:" + PlatformServer.PORT + path).build()).execute()) {
            // Any non-2xx answer fails the test, so a refused outside change cannot go unnoticed.
            assertTrue(response.isSuccessful());
        }
    }

    /** The maps stand-in keeps what the app draws in private fields. */
    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an assertion error rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static GoogleMap map(Activity alarm) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) alarm.findViewById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        // Fifty milliseconds of app time let the getMapAsync callback fill the cell; if it has not
        // run, null is returned.
        AppDriver.run(50);
        return map[0];
    }

    /** The named field of each marker or circle. */
    private static List<Object> each(Object shapes, String name) throws Exception {
        List<Object> values = new ArrayList<>();
        // Keeps list order, so titles, positions, centres and radii line up shape by shape.
        for (Object shape : (List<?>) shapes) {
            values.add(field(shape, name));
        }
        return values;
    }
}
