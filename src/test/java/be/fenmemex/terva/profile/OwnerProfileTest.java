/*
 * Drives the app end to end under Robolectric. Before each test, a token issued by the local
 * PlatformServer is stored, MainActivity is launched, and the first device's detail is opened.
 * Each test then opens the owner's profile from the detail's menu and edits fields through the
 * profile's edit dialogs. It checks both the texts on screen and a fresh read of the profile from
 * the server. The setup must run first because it leaves the device detail in the detail field
 * that openProfile relies on. Helpers find the open ZembroDialog, save it and wait for the reply,
 * and a Geocoder shadow answers address lookups from a list a test fills.
 */
package be.fenmemex.terva.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.di.NetModule;
import be.fenmemex.terva.intentservice.FetchAddressIntentService;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.Language;
import be.fenmemex.terva.service.LanguageService;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import platform.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's profile, opened from the device detail's menu as the app opens it, against the platform
 * replacement: owner 100 "Oma Maria", seen by her connection Jan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OwnerProfileTest.KnownPlacesGeocoder.class)
public class OwnerProfileTest {

    private PlatformServer platform;
    /**
     * The device detail screen the setup reaches: openProfile opens the profile from its menu, and
     * the fatal-error test waits for it to be back on top.
     */
    private Activity detail;
    /**
     * Set by openProfile, so it stays null until a test opens the profile.
     */
    private Activity profile;

    @Before
    public void openDeviceDetail() throws Exception {
        // frames come with the clock: a screen that closes with its heartbeat still beating would otherwise
        // keep the looper busy for ever
        ShadowChoreographer.setPaused(true);
        platform = PlatformServer.getOrStart();
        // reset restores the server's data, so edits saved by an earlier test do not change what
        // the next test loads.
        platform.reset();
        // A stored token issued for the active user's number makes the app start logged in, so
        // MainActivity routes past the welcome screens to the device list.
        new AuthService(RuntimeEnvironment.getApplication()).setBearerToken(platform.issueToken("+32470123456"));
        AppDriver.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        RecyclerView devices = AppDriver.follow().findViewById(R.id.list);
        // The device list loads its rows asynchronously, so the test waits until at least one row
        // is bound before clicking it.
        AppDriver.runUntil(() -> devices.getChildCount() > 0);
        // The owner of the first device is the profile this class opens and edits.
        devices.getChildAt(0).findViewById(R.id.item).performClick();
        detail = AppDriver.follow();
    }

    @Test
    public void profileShowsTheOwnerAndHowCompleteItIs() throws Exception {
        openLoadedProfile();
        // the platform counts every question answered (100%); the missing photo takes 5 off
        assertTrue(shown().containsAll(Arrays.asList("Oma Maria", "95% complete", "Maria", "Peeters", "08/05/1941",
                "+32 50 33 44 55", "Not available", "Langestraat 12, 8000 Brugge", "Dutch", "Hears badly on the left ear")));
    }

    @Test
    public void fatalErrorClosesTheProfile() throws Exception {
        // Els removes Jan from the owner's connections: the platform now refuses Jan the profile (403, fatal)
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:18080/connection/100/201").delete()
                .header("Authorization", "Bearer " + platform.issueToken("+32471987654")).build()).execute().close();
        // The connection is deleted before the profile opens, so the very first profile request is
        // the one the server refuses.
        openProfile();
        // A fatal error finishes the profile, which puts the device detail back on top;
        // isFinishing then confirms the profile closed rather than just being covered.
        AppDriver.runUntil(() -> AppDriver.top() == detail);
        assertTrue(profile.isFinishing());
    }

    @Test
    public void retryErrorOffersRetry() throws Exception {
        // While out of service, the server answers with a maintenance message, which the app shows
        // in a dialog instead of closing the profile.
        platform.setOutOfService(true);
        openProfile();
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("The platform is down for maintenance", ((TextView) error.findViewById(R.id.info)).getText().toString());
        // Service comes back before the stacked OK button, which acts as Retry here, is pressed,
        // so the repeated request loads the profile.
        platform.setOutOfService(false);
        error.findViewById(R.id.ok_button_stacked).performClick();
        AppDriver.runUntil(() -> shown().contains("Maria"));
    }

    @Test
    public void firstAndLastNameAreSaved() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.firstname_container).performClick();
        // The explicit type argument is needed because, in a chained call, field's V has no target
        // type and would be inferred as View, which has no setText.
        this.<EditText>field(R.id.name).setText("Marie");
        // save waits for the server's reply, so the last-name dialog only opens once the first
        // name has been stored.
        save();
        profile.findViewById(R.id.lastname_container).performClick();
        this.<EditText>field(R.id.name).setText("Peeters-Claes");
        save();
        assertTrue(shown().containsAll(Arrays.asList("Marie", "Peeters-Claes")));
        OwnerProfile saved = ownerOnPlatform();
        assertEquals("Marie", saved.getFirstName());
        assertEquals("Peeters-Claes", saved.getLastName());
    }

    @Test
    public void aliasIsSavedAndTitlesTheProfile() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.alias_container).performClick();
        this.<EditText>field(R.id.alias).setText("Moeke");
        save();
        assertEquals(2, Collections.frequency(shown(), "Moeke"));   // the title and the row
        assertEquals("Moeke", ownerOnPlatform().getAlias());
    }

    @Test
    public void birthdayPickedIsSaved() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.birthday_container).performClick();
        // DatePicker months count from zero, so month 4 is May: 9 May 1941 is shown as 09/05/1941
        // and stored as 1941-05-09.
        pickBirthday(1941, 4, 9);
        save();
        assertTrue(shown().toString(), shown().contains("09/05/1941"));
        // Only the first ten characters, the date part, are compared, so anything the value's text
        // carries after the date is ignored.
        assertEquals("1941-05-09", ownerOnPlatform().getDateOfBirth().toString().substring(0, 10));
    }

    @Test
    public void phoneNumberIsSaved() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.phone_container).performClick();
        this.<EditText>field(R.id.phone_number).setText("+32 50 44 55 66");
        save();
        assertTrue(shown().contains("+32 50 44 55 66"));
        // The profile shows the number with the typed spaces, while the server holds it without
        // them.
        assertEquals("+3250445566", ownerOnPlatform().getPhoneNumber());
    }

    @Test
    public void emailIsSaved() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.email_container).performClick();
        // In the loaded data the email row shows Not available, so that toggle is switched off
        // before an address is typed.
        this.<View>field(R.id.not_available).performClick();
        this.<EditText>field(R.id.email).setText("maria.peeters@example.org");
        save();
        assertTrue(shown().contains("maria.peeters@example.org"));
        assertEquals("maria.peeters@example.org", ownerOnPlatform().getEmail());
    }

    @Test
    public void noteIsSavedOrMarkedNotAvailable() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.note_container).performClick();
        this.<EditText>field(R.id.note).setText("Wears a hearing aid");
        save();
        assertEquals("Wears a hearing aid", ownerOnPlatform().getRemark());
        profile.findViewById(R.id.note_container).performClick();
        // Switching Not available on for a note that has text clears it: the row shows Not
        // available and the server's remark becomes null.
        this.<View>field(R.id.not_available).performClick();
        save();
        assertEquals("Not available", ((TextView) profile.findViewById(R.id.note)).getText().toString());
        assertNull(ownerOnPlatform().getRemark());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.firstname_container).performClick();
        assertRefused(R.id.name, "", "Enter a name");
    }

    @Test
    public void invalidPhoneNumberIsRefused() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.phone_container).performClick();
        assertRefused(R.id.phone_number, "12", "This phone number is not valid");
    }

    @Test
    public void invalidEmailIsRefused() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.email_container).performClick();
        // As in emailIsSaved, Not available is switched off first so the typed address is what
        // gets validated.
        this.<View>field(R.id.not_available).performClick();
        assertRefused(R.id.email, "maria@example", "This email address is not valid");
    }

    @Test
    public void futureBirthdayIsRefused() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.birthday_container).performClick();
        // Month 0 is January, so this is 1 January 2100, a future date. The OK button is clicked
        // directly because save would fail on the dialog staying open.
        pickBirthday(2100, 0, 1);
        dialog().findViewById(R.id.ok_button_stacked).performClick();
        assertEquals("The date of birth cannot be in the future", this.<TextView>field(R.id.error).getText().toString());
        assertTrue(dialog().isShowing());
        // The server still holds the original birthday, which shows the refused date was never
        // sent.
        assertEquals("1941-05-08", ownerOnPlatform().getDateOfBirth().toString().substring(0, 10));
    }

    @Test
    public void photoFromTheCameraIsKeptForTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registering an activity that handles ACTION_IMAGE_CAPTURE in the default category lets
        // the app find a camera app, and granting CAMERA lets the capture start without a
        // permission request.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        openLoadedProfile();
        profile.findViewById(R.id.profile_image_container).performClick();
        // The latest dialog is the one the photo row opened; its stacked OK button leads to the
        // capture intent read below.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button_stacked).performClick();

        // the camera app writes its picture where the app asked, then answers
        Intent capturing = shadowOf(profile).getNextStartedActivityForResult().intent;
        // EXTRA_OUTPUT holds the Uri the app chose for the picture. The file is written in the
        // external images directory, named after the Uri's last path segment.
        Uri target = capturing.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream picture = new FileOutputStream(new File(app.getExternalFilesDir("images"), target.getLastPathSegment()))) {
            // A blank 1200 by 1600 bitmap, compressed as JPEG at quality 90, gives the app a real
            // image file to read back.
            Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        }
        // The result carries no data Intent, so the app has to take the picture from the file it
        // named itself.
        shadowOf(profile).receiveResult(capturing, Activity.RESULT_OK, null);
        // With a photo the profile reaches 100%, the 5 points the missing photo cost in the first
        // test.
        AppDriver.runUntil(() -> shown().contains("100% complete"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_image).getVisibility());
        // The app keeps the picture under this name in the same images directory.
        assertTrue(new File(app.getExternalFilesDir("images"), "profile_206011234500011.jpg").exists());
    }

    @Test
    public void addressIsGeocodedPlacedOnTheMapAndSaved() throws Exception {
        // The Geocoder shadow matches on the first address line, so that line must equal the text
        // typed on the address screen.
        Address market = new Address(Locale.ROOT);
        market.setAddressLine(0, "Markt 1, 8000 Brugge");
        market.setLatitude(51.2089);
        market.setLongitude(3.2242);
        KnownPlacesGeocoder.places.add(market);
        openLoadedProfile();
        profile.findViewById(R.id.address_container).performClick();
        Activity address = AppDriver.follow();
        // The prompt appears once the address screen has loaded and will accept input.
        AppDriver.runUntil(() -> AppDriver.texts(address).contains("Is this the address of the wearer?"));
        ((EditText) address.findViewById(R.id.address)).setText("Markt 1, 8000 Brugge");
        address.findViewById(R.id.next).performClick();

        Intent geocoding = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Services are taken in the order they were started; any started before the geocoding
        // request are skipped until FetchAddressIntentService turns up.
        while (!geocoding.getComponent().getClassName().equals(FetchAddressIntentService.class.getName())) {
            geocoding = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Robolectric does not run a started service by itself, so handleIntent runs the geocoding
        // on the test thread, where it reaches the shadow Geocoder.
        Robolectric.buildIntentService(FetchAddressIntentService.class, geocoding).create().handleIntent();
        // The save button becomes visible once the geocoded place has been handed back to the
        // address screen.
        AppDriver.runUntil(() -> address.findViewById(R.id.save).getVisibility() == View.VISIBLE);
        address.findViewById(R.id.save).performClick();
        AppDriver.runUntil(() -> shown().contains("Markt 1, 8000 Brugge"));
        OwnerProfile saved = ownerOnPlatform();
        assertEquals("Markt 1, 8000 Brugge", saved.getAddress());
        // The coordinates come from the Address set up above and are compared within 1e-9.
        assertEquals(51.2089, saved.getAddressLatitude(), 1e-9);
        assertEquals(3.2242, saved.getAddressLongitude(), 1e-9);
    }

    @Test
    public void ownerLanguageIsSaved() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.language_container).performClick();
        // Languages are picked by the name the list shows; the profile row then shows French.
        pickLanguage(AppDriver.follow(), "French (Belgium)");
        AppDriver.runUntil(() -> shown().contains("French"));
        // The server holds the owner's language as a locale code.
        assertEquals("fr_BE", ownerOnPlatform().getLanguage());
    }

    @Test
    public void activeUsersLanguageSwitchesTheApp() throws Exception {
        openLoadedProfile();
        profile.findViewById(R.id.connections_container).performClick();
        RecyclerView connections = AppDriver.follow().findViewById(R.id.list);
        AppDriver.runUntil(() -> connections.getChildCount() > 0);
        connections.getChildAt(0).performClick();   // the active user, Jan, comes first
        // Clicking a connection opens its detail, whose language row opens the language list
        // followed next.
        AppDriver.follow().findViewById(R.id.language_container).performClick();
        Activity language = AppDriver.follow();
        pickLanguage(language, "French (Belgium)");
        // The active user's choice finishes the language screen with a result.
        AppDriver.runUntil(language::isFinishing);
        assertEquals(812, shadowOf(language).getResultCode());
        // The app's own language now follows the active user's new setting.
        assertEquals(Language.fr_BE, new LanguageService(RuntimeEnvironment.getApplication()).getCurrentLanguage());
        AngelProfile jan = ownerOnPlatform().getAngels().get(0);
        assertEquals("fr_BE", jan.getLanguage());

        // Another connection's language is saved for them alone: the app keeps the active user's
        AppDriver.top().onBackPressed();
        // Waiting for the same RecyclerView instance to be on top makes sure the back press
        // returned to the existing connections list.
        AppDriver.runUntil(() -> AppDriver.top().findViewById(R.id.list) == connections);
        connections.getChildAt(1).performClick();
        AppDriver.follow().findViewById(R.id.language_container).performClick();
        Activity other = AppDriver.follow();
        pickLanguage(other, Language.de_DE.getLocale().getDisplayName());   // named in the app's language now
        AppDriver.runUntil(other::isFinishing);
        assertEquals("de_DE", ownerOnPlatform().getAngels().get(1).getLanguage());
        // The app language is still fr_BE: a change for another connection leaves it alone.
        assertEquals(Language.fr_BE, new LanguageService(RuntimeEnvironment.getApplication()).getCurrentLanguage());
    }

    /* Helpers */

    private void openProfile() {
        // The menu item is handed straight to onOptionsItemSelected, as the detail's menu would do
        // when its profile item is tapped.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.profile));
        profile = AppDriver.follow();
    }

    private void openLoadedProfile() {
        openProfile();
        // The owner's first name appearing is taken as the sign that the profile has loaded.
        AppDriver.runUntil(() -> shown().contains("Maria"));
    }

    private List<String> shown() {
        return AppDriver.texts(profile);
    }

    /** The open edit dialog (a date picker may be on top of it). */
    private static ZembroDialog dialog() {
        // The first ZembroDialog still showing is returned. A DatePickerDialog opened on top of it
        // is not a ZembroDialog, so it is passed over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ZembroDialog && dialog.isShowing()) {
                return (ZembroDialog) dialog;
            }
        }
        throw new AssertionError("no edit dialog open");
    }

    private static <V extends View> V field(int id) {
        // Views are looked up only inside the open edit dialog, so ids that also exist in the
        // profile layout are not matched there.
        return dialog().findViewById(id);
    }

    /** Saves the open edit dialog and waits for the platform's reply on the profile. */
    private void save() {
        ZembroDialog dialog = dialog();
        dialog.findViewById(R.id.ok_button_stacked).performClick();
        // If the dialog stays open, validation refused the value; the test fails here instead of
        // waiting for a reply that never comes.
        assertFalse(dialog.isShowing());
        // The first-name row being enabled again is taken as the sign that the platform's reply
        // has been handled.
        AppDriver.runUntil(() -> profile.findViewById(R.id.firstname_container).isEnabled());
    }

    private void pickBirthday(int year, int month, int day) {
        this.<View>field(R.id.birthday).performClick();
        // Clicking the birthday field opens a DatePickerDialog, which is then the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.onClick(picker, DatePickerDialog.BUTTON_POSITIVE);   // what its OK button hands on
        // Calling onClick directly does not close the picker, so it is dismissed by hand; the edit
        // dialog beneath it stays open.
        picker.dismiss();
    }

    /** Types the value into the open edit dialog and saves: the dialog stays open with the error. */
    private void assertRefused(int input, String value, String error) {
        this.<EditText>field(input).setText(value);
        dialog().findViewById(R.id.ok_button_stacked).performClick();
        assertEquals(error, this.<TextView>field(R.id.error).getText().toString());
        assertTrue(dialog().isShowing());
    }

    private static void pickLanguage(Activity language, String name) {
        RecyclerView list = language.findViewById(R.id.list);
        AppDriver.runUntil(() -> list.getChildCount() > 0);
        // Only rows currently bound are searched, and the name must match the shown text exactly,
        // or the AssertionError below is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.language)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** A later read of the owner's profile from the platform, through the app's own PlatformService. */
    private static OwnerProfile ownerOnPlatform() throws IOException {
        NetModule net = new NetModule(RuntimeEnvironment.getApplication());
        // The NetModule chain reads the token the setup stored, so the profile is read as the
        // active user; Retrofit's body is null if the server refuses.
        return net.providePlatformService(net.provideRetrofit(net.provideAuthService())).getProfile(100).execute().body();
    }

    /**
     * Android's Geocoder answering from the places a test sets; Robolectric's own shadow leaves the synchronous
     * name lookup the app uses unanswered on this SDK.
     */
    @Implements(Geocoder.class)
    public static class KnownPlacesGeocoder {
        /**
         * Static because Robolectric creates the shadow instances itself, so a test can reach the
         * list only through the class.
         */
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected void getFromLocationName(String locationName, int maxResults, double lowerLeftLatitude,
                double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
            // Addresses whose first line equals the query are collected in the order they were
            // added, up to maxResults.
            List<Address> found = new ArrayList<>();
            for (Address place : places) {
                if (found.size() < maxResults && place.getAddressLine(0).equals(locationName)) {
                    found.add(place);
                }
            }
            // The listener is called before the method returns, with an empty list when nothing
            // matched, so the caller gets its answer on the same thread.
            listener.onGeocode(found);
        }
    }
}
