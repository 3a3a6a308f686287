/*
 * Drives the connection screens, which are reached from the owner's profile, under Robolectric
 * against the local PlatformServer, logged in as Jan. Before each test the platform is reset, the
 * app is launched and the owner's profile is opened and waited for. The helpers openConnections,
 * openConnection and openSetting chain clicks and pick up each newly started activity. Results are
 * checked on screen and by reading the platform directly: angelWhere fetches owner 100's profile
 * over HTTP and searches its angels array. The error-path tests also change the platform outside
 * the app, through platform(...) called as another user.
 */
package be.fenmemex.terva.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.AddConnectionActivity;
import be.fenmemex.terva.activity.profile.ConnectionNotificationsActivity;
import be.fenmemex.terva.activity.profile.ConnectionProfileActivity;
import be.fenmemex.terva.activity.profile.ConnectionProfilesActivity;
import be.fenmemex.terva.activity.profile.ProfileAngelAlarmEscallationActivity;
import be.fenmemex.terva.activity.profile.ProfileAngelBatteryEmptyActivity;
import be.fenmemex.terva.activity.profile.ProfileAngelNotWornActivity;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.service.AuthService;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import platform.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's connections and their alert settings, from the device detail's profile menu.
 * Seed: Jan (201, logged in here, the active user) and Els (202) are the connections of owner 100.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    /**
     * Phone numbers whose issued tokens identify Jan and Els on the platform.
     */
    private static final String JAN = "+32470123456";
    private static final String ELS = "+32471987654";

    private PlatformServer platform;
    private Activity ownerProfile;

    @Before
    public void openOwnerProfile() throws Exception {
        // Else a heartbeat left running on a closing screen moves the clock on with every frame, endlessly
        ShadowChoreographer.setPaused(true);
        platform = PlatformServer.getOrStart();
        platform.reset();
        new AuthService(RuntimeEnvironment.getApplication()).setBearerToken(platform.issueToken(JAN));
        AppDriver.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView devices = AppDriver.follow().findViewById(R.id.list);
        AppDriver.runUntil(() -> devices.getChildCount() > 0);
        devices.getChildAt(0).findViewById(R.id.item).performClick();
        AppDriver.follow().onOptionsItemSelected(new RoboMenuItem(R.id.profile));
        ownerProfile = AppDriver.follow();
        // Waiting for a text of the loaded profile ensures its rows reflect platform data before
        // the tests click them.
        AppDriver.runUntil(() -> AppDriver.texts(ownerProfile).contains("Hears badly on the left ear"));
    }

    @Test
    public void alarmHandlingListsWhoIsAlertedByDelay() {
        ownerProfile.findViewById(R.id.alarm_container).performClick();
        Activity alerted = AppDriver.follow();
        assertTrue(alerted instanceof ConnectionNotificationsActivity);
        // The list fills asynchronously; its texts are read only once a row exists.
        AppDriver.runUntil(() -> ((RecyclerView) alerted.findViewById(R.id.list)).getChildCount() > 0);
        // Els's SMS is off (delay -1) and left out; the rest by delay
        List<String> texts = AppDriver.texts(alerted);
        // The sublist starts at the first "Jan Peeters", which leaves out the screen's texts above
        // the list. The delays run at once, 2, 3, then 5 minutes, so the rows are sorted by delay.
        assertEquals(Arrays.asList("Jan Peeters", "Notification at once", "Jan Peeters", "SMS after 2 minutes",
                "Els Janssens", "Notification after 3 minutes", "Alert service: Alarm centre", "Called after 5 minutes"),
                texts.subList(texts.indexOf("Jan Peeters"), texts.size()));
    }

    @Test
    public void connectionsListShowsTheActiveUserFirst() {
        List<String> texts = AppDriver.texts(openConnections());
        // By name Els would come first
        assertTrue(texts.indexOf("Jan Peeters (you)") < texts.indexOf("Els Janssens"));
    }

    @Test
    public void editConnectionSavesItsNameAndHandsItBack() {
        Activity connections = openConnections();
        // Row 1 is Els, because the active user Jan is always row 0.
        Activity els = openConnection(connections, 1);
        els.findViewById(R.id.firstname_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText("Elisabeth");
        dialog.findViewById(R.id.ok_button_stacked).performClick();
        // The new name shows on screen first, then the platform read confirms that it was stored.
        AppDriver.runUntil(() -> AppDriver.texts(els).contains("Elisabeth"));
        assertEquals("Elisabeth", angel(202).get("firstName").getAsString());
        els.onBackPressed();
        // Back on the list, the full name is shown with the new first name.
        AppDriver.runUntil(() -> AppDriver.texts(connections).contains("Elisabeth Janssens"));
    }

    @Test
    public void deleteConnectionRemovesItFromTheList() {
        Activity connections = openConnections();
        Activity els = openConnection(connections, 1);
        els.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button_stacked).performClick();
        // The screen closes after the confirmed delete, and the list no longer shows Els.
        AppDriver.runUntil(() -> AppDriver.top() == connections && !AppDriver.texts(connections).contains("Els Janssens"));
        assertNull(angel(202));
    }

    @Test
    public void addConnectionFromTheContactsPutsItInTheList() {
        Activity connections = openConnections();
        connections.onOptionsItemSelected(new RoboMenuItem(R.id.add));
        Activity add = AppDriver.follow();
        assertTrue(add instanceof AddConnectionActivity);
        // The phone's contacts hold Bram
        Uri bram = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7");
        MatrixCursor row = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
        row.addRow(new Object[]{"Bram Peeters", "+32 478 11 22 33"});
        // Registering a provider under the contacts authority makes the app's contact query return
        // Bram's row.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) { return row; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] arguments) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] arguments) { return 0; }
        });
        // READ_CONTACTS is granted before the lookup is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        add.findViewById(R.id.contacts_lookup).performClick();
        // The pick intent is only recorded; its result is fed back by hand with receiveResult.
        Intent pick = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(bram));
        // The first-name field gets the first word of the display name "Bram Peeters".
        assertEquals("Bram", ((EditText) add.findViewById(R.id.first_name)).getText().toString());
        add.findViewById(R.id.save).performClick();
        AppDriver.runUntil(() -> AppDriver.top() == connections);
        List<String> texts = AppDriver.texts(connections);
        assertTrue(texts.indexOf("Bram Peeters") < texts.indexOf("Els Janssens"));
        // The platform stores the number without the spaces it had in the contact.
        assertEquals("+32478112233", angelNamed("Bram").get("phoneNumber").getAsString());
    }

    @Test
    public void notWornAlertSoundIsSaved() {
        Activity notWorn = openSetting(R.id.not_worn_container);
        assertTrue(notWorn instanceof ProfileAngelNotWornActivity);
        notWorn.findViewById(R.id.sound).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sound).performClick();
        // Waits until the screen sets its result to RESULT_OK, which happens once the change is
        // saved.
        AppDriver.runUntil(() -> shadowOf(notWorn).getResultCode() == Activity.RESULT_OK);
        assertTrue(AppDriver.texts(notWorn).contains("With sound"));
        assertTrue(angel(201).get("notWornNotificationSoundEnabled").getAsBoolean());
    }

    @Test
    public void batteryEmptyAlertIsSwitchedOff() {
        Activity batteryEmpty = openSetting(R.id.battery_empty_container);
        assertTrue(batteryEmpty instanceof ProfileAngelBatteryEmptyActivity);
        ((CompoundButton) batteryEmpty.findViewById(R.id.low_notifications)).setChecked(false);
        AppDriver.runUntil(() -> shadowOf(batteryEmpty).getResultCode() == Activity.RESULT_OK);
        assertFalse(angel(201).get("lowBatteryNotificationEnabled").getAsBoolean());
    }

    @Test
    public void alarmEscalationSmsIsSwitchedOff() {
        Activity escalation = openSetting(R.id.alarm_escalation_container);
        assertTrue(escalation instanceof ProfileAngelAlarmEscallationActivity);
        ((CompoundButton) escalation.findViewById(R.id.text_messages)).setChecked(false);
        AppDriver.runUntil(() -> shadowOf(escalation).getResultCode() == Activity.RESULT_OK);
        // A delay of -1 is how the platform stores SMS switched off, the same value that leaves
        // Els's SMS out of the alarm list.
        assertEquals(-1, angel(201).get("smsNotificationDelay").getAsInt());
    }

    /* Rules and error paths */

    @Test
    public void alarmEscalationChangeIsUndoneWhenThePlatformRefusesIt() {
        Activity escalation = openSetting(R.id.alarm_escalation_container);
        // Meanwhile Els removes Jan: the platform refuses Jan's change (fatal), the screen closes
        platform("DELETE", "/connection/100/201", ELS);
        CompoundButton sms = escalation.findViewById(R.id.text_messages);
        sms.setChecked(false);
        AppDriver.runUntil(escalation::isFinishing);
        // After the refusal the switch is turned back on, showing the old setting.
        assertTrue(sms.isChecked());
    }

    @Test
    public void onlyOtherConnectionsCanBeDeleted() {
        Activity connections = openConnections();
        Activity jan = openConnection(connections, 0);
        // optionsMenu builds a fresh menu, so the delete item is present only if the activity adds
        // it for that connection.
        assertNull(optionsMenu(jan).findItem(R.id.delete));
        jan.onBackPressed();
        AppDriver.runUntil(() -> AppDriver.top() == connections);
        Activity els = openConnection(connections, 1);
        assertNotNull(optionsMenu(els).findItem(R.id.delete));
        // and the active user's own alert settings are not shown on another's profile
        assertEquals(View.GONE, els.findViewById(R.id.alarm_escalation_container).getVisibility());
    }

    @Test
    public void addConnectionRefusesMissingNamesAndANonMobileNumber() {
        openConnections().onOptionsItemSelected(new RoboMenuItem(R.id.add));
        Activity add = AppDriver.follow();
        ((EditText) add.findViewById(R.id.country_code)).setText("+32");
        ((EditText) add.findViewById(R.id.phone_number)).setText("50334455");
        add.findViewById(R.id.save).performClick();
        // Nothing on screen is waited for, since the form should stay open; 500 ms gives
        // validation time to run.
        AppDriver.run(500);
        for (int error : new int[]{R.id.first_name_error, R.id.last_name_error, R.id.phone_number_error}) {
            assertEquals(View.VISIBLE, add.findViewById(error).getVisibility());
        }
        assertFalse(add.isFinishing());
        // angelNamed("") also matches a connection with a missing or null first name, so null
        // means no connection without a name was created.
        assertNull(angelNamed(""));
    }

    private static Menu optionsMenu(Activity activity) {
        // The activity fills the RoboMenu passed to onCreateOptionsMenu.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private Activity openConnections() {
        ownerProfile.findViewById(R.id.connections_container).performClick();
        Activity connections = AppDriver.follow();
        assertTrue(connections instanceof ConnectionProfilesActivity);
        // Waits for the list's rows so that callers can click one by index.
        AppDriver.runUntil(() -> ((RecyclerView) connections.findViewById(R.id.list)).getChildCount() > 0);
        return connections;
    }

    private static Activity openConnection(Activity connections, int row) {
        ((RecyclerView) connections.findViewById(R.id.list)).getChildAt(row).performClick();
        Activity connection = AppDriver.follow();
        assertTrue(connection instanceof ConnectionProfileActivity);
        return connection;
    }

    /** A settings row of the active user's own profile (first in the list). */
    private Activity openSetting(int row) {
        openConnection(openConnections(), 0).findViewById(row).performClick();
        return AppDriver.follow();
    }

    private JsonObject angel(long id) {
        return angelWhere("id", String.valueOf(id));
    }

    private JsonObject angelNamed(String firstName) {
        return angelWhere("firstName", firstName);
    }

    /** The owner's connection as the platform now has it (read as Jan), or null. */
    private JsonObject angelWhere(String field, String value) {
        // The profile is read with a token issued for Jan, the same user the app is logged in as.
        JsonObject owner = new JsonParser().parse(platform("GET", "/owner/100/profile", JAN)).getAsJsonObject();
        for (JsonElement angel : owner.getAsJsonArray("angels")) {
            JsonElement actual = angel.getAsJsonObject().get(field);
            // A missing or JSON-null field counts as the empty string; the first angel whose value
            // matches is returned.
            if (value.equals(actual == null || actual.isJsonNull() ? "" : actual.getAsString())) {
                return angel.getAsJsonObject();
            }
        }
        return null;
    }

    /** A request to the platform replacement as the given phone's user; the reply's body. */
    private String platform(String method, String path, String phone) {
        // A new token is issued on each call for the given phone; the request carries no body.
        Request request = new Request.Builder().url("http://127.0.0.1:" + PlatformServer.PORT + path)
                .method(method, null).header("Authorization", "Bearer " + platform.issueToken(phone)).build();
        // try-with-resources closes the response after its body has been read in full.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // An IOException becomes an AssertionError, so a failed request fails the test.
            throw new AssertionError(e);
        }
    }
}
