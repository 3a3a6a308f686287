/*
 * Drives the app's real activities under Robolectric against a locally running PlatformServer,
 * covering the owner's geofence settings, the zone overview map and the wizard that draws the
 * zone. Before each test the platform is reset and a login token is stored. The setup then
 * launches MainActivity and follows the device list to the owner's profile. The private helpers
 * click through to settings, overview or wizard and pick up the newly started activity. Each test
 * checks both the screen's texts and what the platform now stores for owner 100. Geocoding is
 * shadowed class-wide by a geocoder that knows one place, and lookUpAddresses has to be called
 * after every action that starts an address lookup, because started services are not run by
 * themselves.
 */
package be.fenmemex.terva.geofence;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.geofence.GeofenceWizardActivity;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.intentservice.FetchAddressIntentService;
import be.fenmemex.terva.service.AuthService;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import platform.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owner's geofence settings, the zone on a map and the wizard that draws it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeofenceTest.ShadowOnePlaceGeocoder.class)
public class GeofenceTest {

    /**
     * The owner whose geofence is read back from the platform in every assertion of this class.
     */
    private static final long OWNER_ID = 100;

    private PlatformServer platform;
    private Activity profile;

    @Before
    public void openOwnerProfile() throws Exception {
        // getOrStart can hand back a server already running from an earlier test; reset runs
        // before each test so every test starts from the same platform data.
        platform = PlatformServer.getOrStart();
        platform.reset();
        // The token is stored before MainActivity starts, so the app's first requests already
        // carry it.
        new AuthService(RuntimeEnvironment.getApplication()).setBearerToken(platform.issueToken("+32470123456"));
        AppDriver.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView devices = AppDriver.follow().findViewById(R.id.list);
        // The device list fills asynchronously from the platform; clicking before a row exists
        // would dereference a null child.
        AppDriver.runUntil(() -> devices.getChildCount() > 0);
        devices.getChildAt(0).findViewById(R.id.item).performClick();
        // The menu item is passed straight to onOptionsItemSelected with a RoboMenuItem, without
        // inflating or opening the menu.
        AppDriver.follow().onOptionsItemSelected(new RoboMenuItem(R.id.profile));
        // Kept so the refused-change test can check that the settings screen closed back onto this
        // profile.
        profile = AppDriver.follow();
    }

    /** Sound and notifications of the zone go to the platform; the device keeps what the platform answered. */
    @Test
    public void settingsPatchThePlatformAndTheDevice() {
        Activity settings = openSettings();
        assertTrue(AppDriver.texts(settings).contains("Get a notification when Oma Maria leaves the safe zone."));
        settings.findViewById(R.id.sound).performClick();
        // The chooser dialog has its own view with the id sound; clicking it picks the with-sound
        // option.
        ShadowDialog.getLatestDialog().findViewById(R.id.sound).performClick();
        // The row shows the sound label only after the change went through, so the platform read
        // below happens after the request.
        AppDriver.runUntil(() -> AppDriver.texts(settings).contains(settings.getString(R.string.embracelet_notifications_type_sound)));
        assertTrue(platform.geofenceSettings(OWNER_ID).get("soundEnabled").getAsBoolean());

        settings.findViewById(R.id.notification).performClick();
        // Switching notifications off collapses the settings block; a height of 0 marks that the
        // switch took effect.
        AppDriver.runUntil(() -> settings.findViewById(R.id.settings).getHeight() == 0);
        assertFalse(platform.geofenceSettings(OWNER_ID).get("enabled").getAsBoolean());
        settings.onBackPressed();
        // Reopening builds a fresh settings activity, so the switch state comes from the stored
        // settings and not from the old view.
        assertFalse(((CompoundButton) openSettings().findViewById(R.id.notification)).isChecked());
    }

    /** The zone on the map with its legend, the map type switcher, and menu edit to the wizard. */
    @Test
    public void overviewShowsTheZoneAndOpensTheWizard() {
        Activity overview = openOverview();
        // The map fragment's view is a MapView; map() waits for its GoogleMap to become ready.
        GoogleMap map = map((MapView) ((FragmentActivity) overview).getSupportFragmentManager().findFragmentById(R.id.map).getView());
        // Waiting for the legend ensures the zone has loaded before the camera is read; 400 m is
        // the radius the platform starts with.
        AppDriver.runUntil(() -> AppDriver.texts(overview).contains("Alarm zone (400 m)"));
        // Coordinates are compared to within 1e-6 degrees.
        assertEquals(51.2093, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(3.2297, map.getCameraPosition().target.longitude, 1e-6);

        // The selector opens first, then its satellite option is picked; the option's id is
        // spelled as the layout declares it.
        overview.findViewById(R.id.map_overlay_selection).performClick();
        overview.findViewById(R.id.map_overlay_option_satelite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertTrue(AppDriver.texts(overview).contains("Satellite"));

        overview.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        assertTrue(AppDriver.follow() instanceof GeofenceWizardActivity);
    }

    /** Centre found by address and tapped on the map, radius on the slider, confirm -> the platform keeps it -> the wizard closes. */
    @Test
    public void wizardDrawsTheZoneThePlatformKeeps() {
        Activity overview = openOverview();
        overview.onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        Activity wizard = AppDriver.follow();
        EditText search = wizard.findViewById(R.id.address_search);
        search.setText("markt 1");
        // The wizard has to ignore the DONE key: no lookup is started, so lookUpAddresses below
        // finds only the search's request.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE); // another key of the keyboard: no search, and no crash
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the search's lookup: "markt 1" is contained, case-insensitively, in the shadow's
        // single address line, so the wizard gets Markt as its result.
        lookUpAddresses();
        MapView centreMap = wizard.findViewById(R.id.map_center_point);
        // The reverse lookup this tap starts names a place only if the tapped point lies within 50
        // m of Markt; the second lookUpAddresses runs it and writes the name into the search
        // field.
        tapMiddle(centreMap);
        lookUpAddresses();
        assertEquals("Markt 1, 8000 Brugge", search.getText().toString().trim());

        // Leaves the centre step for the radius step.
        next(wizard);
        ((SeekBar) wizard.findViewById(R.id.alarm_radius_seek_bar)).setProgress(408);
        // The label is read straight after setProgress, so the slider's listener updates it
        // synchronously.
        assertEquals("Alarm radius: 250 m", ((TextView) wizard.findViewById(R.id.alarm_radius)).getText().toString());
        // Two more steps: the last sends the zone to the platform, and the wizard then closes,
        // returning to the overview.
        next(wizard);
        next(wizard);
        AppDriver.runUntil(() -> AppDriver.top() == overview);
        JsonObject zone = platform.geofenceSettings(OWNER_ID);
        // These are Markt's coordinates from the shadow geocoder, so the stored centre is the
        // geocoded place.
        assertEquals(51.2088, zone.get("latitude").getAsDouble(), 1e-6);
        assertEquals(3.2244, zone.get("longitude").getAsDouble(), 1e-6);
        assertEquals(250, zone.get("radius").getAsInt());
        assertTrue(AppDriver.texts(overview).contains("Alarm zone (250 m)"));
    }

    /** Rule: the slider's ends are the minimum and the maximum radius, and the thumb stays at the radius chosen. */
    @Test
    public void radiusStaysWithinItsBounds() {
        Activity wizard = openWizard();
        next(wizard);
        SeekBar slider = wizard.findViewById(R.id.alarm_radius_seek_bar);
        TextView radius = wizard.findViewById(R.id.alarm_radius);
        // At the slider's maximum the label reads the largest radius, and the progress stays at
        // the maximum rather than being moved back.
        slider.setProgress(slider.getMax());
        assertEquals("Alarm radius: 5000 m", radius.getText().toString());
        assertEquals(slider.getMax(), slider.getProgress());
        slider.setProgress(0);
        assertEquals("Alarm radius: 100 m", radius.getText().toString());
    }

    /** My location in the wizard: asked for on opening; once granted, the centre map's my-location button goes to the phone's fix. */
    @Test
    public void wizardOffersMyLocationOncePermitted() {
        Activity wizard = openWizard();
        // Opening the wizard already asks for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(wizard).getLastRequestedPermission().requestedPermissions[0]);
        MapView centreMap = wizard.findViewById(R.id.map_center_point);
        // Before the permission is granted the centre map has no child, so it has no my-location
        // button.
        assertEquals(0, centreMap.getChildCount());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.2160);
        here.setLongitude(3.2260);
        here.setTime(System.currentTimeMillis());
        // The last known fix is set before the grant, so when the wizard reacts to the grant a
        // location is available.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission result is delivered by hand with the wizard's own request code, because
        // no system dialog runs here.
        wizard.onRequestPermissionsResult(GeofenceWizardActivity.PERMISSION_RC_LOCATION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant the map's first child exists; clicking it moves the camera to the fix
        // set above.
        centreMap.getChildAt(0).performClick();
        LatLng target = map(centreMap).getCameraPosition().target;
        assertEquals(51.2160, target.latitude, 1e-6);
        assertEquals(3.2260, target.longitude, 1e-6);
    }

    /** Error path: the platform refuses the change (geofencing taken away): the settings close, the device keeps the old ones. */
    @Test
    public void refusedChangeClosesTheSettingsAndKeepsTheOldOnes() {
        Activity settings = openSettings();
        // From now on the platform refuses geofence changes for this owner.
        platform.setGeofenceUnlocked(OWNER_ID, false);
        settings.findViewById(R.id.notification).performClick();
        // A refused change closes the settings screen, leaving the profile on top.
        AppDriver.runUntil(() -> AppDriver.top() == profile);
        assertTrue(platform.geofenceSettings(OWNER_ID).get("enabled").getAsBoolean());
        // A freshly opened settings screen still shows notifications on, because the device kept
        // the settings from before the refusal.
        assertTrue(((CompoundButton) openSettings().findViewById(R.id.notification)).isChecked());
    }

    /**
     * The helpers chain: the wizard is opened through the overview, and the overview through the
     * settings, each starting from the stored profile.
     */
    private Activity openSettings() {
        profile.findViewById(R.id.geofence_container).performClick();
        return AppDriver.follow();
    }

    private Activity openOverview() {
        openSettings().findViewById(R.id.geofence_zone).performClick();
        return AppDriver.follow();
    }

    private Activity openWizard() {
        openOverview().onOptionsItemSelected(new RoboMenuItem(R.id.edit));
        return AppDriver.follow();
    }

    /** The stepper's continue button (its last child). */
    private static void next(Activity wizard) {
        ViewGroup stepper = wizard.findViewById(R.id.stepper);
        // AppDriver.run(100) afterwards gives the step change, and any request it started, time to
        // run before the caller checks the screen.
        stepper.getChildAt(stepper.getChildCount() - 1).performClick();
        AppDriver.run(100);
    }

    private static void tapMiddle(View view) {
        // A down and an up at the same point, 50 ms apart, form a tap that the map's click
        // handling sees; a lone ACTION_DOWN would not count as a tap.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static GoogleMap map(MapView view) {
        // A one-element array lets the callback lambda store the map, since a lambda cannot assign
        // a local variable.
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(ready -> map[0] = ready);
        AppDriver.runUntil(() -> map[0] != null);
        return map[0];
    }

    /** Runs the geocoding requests the app started, as Android runs an IntentService, and hands on their results. */
    private static void lookUpAddresses() {
        Intent request;
        // Drains the application's queue of started services in order; requests for other services
        // are taken off the queue but not run.
        while ((request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (request.getComponent().getClassName().equals(FetchAddressIntentService.class.getName())) {
                // create() then handleIntent() runs the service's work synchronously on the test
                // thread.
                Robolectric.buildIntentService(FetchAddressIntentService.class, request).create().handleIntent();
            }
        }
        // Gives the results the service handed on time to reach the activity.
        AppDriver.run(100);
    }

    /** The phone's geocoding service, knowing one place: it finds it by a part of its address, and names it within 50 m. */
    @Implements(Geocoder.class)
    public static class ShadowOnePlaceGeocoder {
        /**
         * The single place the geocoder knows; the static block fills in its address line and
         * coordinates once, when the shadow class is loaded.
         */
        private static final Address MARKT = new Address(Locale.getDefault());

        static {
            MARKT.setAddressLine(0, "Markt 1, 8000 Brugge");
            MARKT.setLatitude(51.2088);
            MARKT.setLongitude(3.2244);
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // Case-insensitive substring match: "markt 1" is found in "markt 1, 8000 brugge".
            // maxResults is ignored and the list holds at most one address.
            boolean found = MARKT.getAddressLine(0).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT));
            return found ? Collections.singletonList(MARKT) : Collections.emptyList();
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            float[] metres = new float[1];
            // distanceBetween writes the distance in metres into metres[0]; exactly 50 m still
            // counts as a match.
            Location.distanceBetween(latitude, longitude, MARKT.getLatitude(), MARKT.getLongitude(), metres);
            return metres[0] <= 50 ? Collections.singletonList(MARKT) : Collections.emptyList();
        }
    }
}
