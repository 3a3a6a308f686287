/*
 * Each test starts at the setup questions for +32 472112233, against a freshly reset platform
 * replacement. To drive the camera scanner, a QR code is drawn into a bitmap and decoded through
 * the scanner's own BarcodeHelper, and the test then follows whatever activity the scan opened.
 * The activation and connection flows are fragments inside a ViewPager with the id
 * registration_flow. page() finds the view of a shown fragment by its type, and current() reads
 * the pager position, so tests fill fields, press next and assert the page reached. Pausing
 * ShadowChoreographer ties frames to the Robolectric clock, so a countdown can be caught midway
 * and interrupted by a pause and resume.
 */
package be.fenmemex.terva.activation;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.about.TermsActivity;
import be.fenmemex.terva.activity.activation.ConnectionDeviceActivationFragment;
import be.fenmemex.terva.activity.activation.ConnectionRegistrationFragment;
import be.fenmemex.terva.activity.activation.ConnectionRegistrationSmsFragment;
import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.activity.activation.DeviceActivationResultFragment;
import be.fenmemex.terva.activity.activation.DeviceActivationSmsFragment;
import be.fenmemex.terva.activity.activation.DeviceActivationSummaryFragment;
import be.fenmemex.terva.activity.activation.OwnerDeviceActivationFragment;
import be.fenmemex.terva.activity.device.DeviceDetailActivity;
import be.fenmemex.terva.activity.device.DeviceListActivity;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.activity.startup.SetupQuestionaryActivity;
import be.fenmemex.terva.service.AuthService;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.BarcodeHelper;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import platform.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning, activation and joining from the setup question "do you have the code?", which the phone number screen opens for an unknown number.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    /**
     * Kept so logInWithSmsCode can read the last code the platform sent by SMS.
     */
    private PlatformServer platform;
    private Application app;
    private Activity questions;

    @Before
    public void openSetupQuestions() throws Exception {
        platform = PlatformServer.getOrStart();
        platform.reset();
        app = RuntimeEnvironment.getApplication();
        // These extras come back later: the phone number in the activation intent and the summary,
        // and the country code in the connection form.
        questions = AppDriver.launch(SetupQuestionaryActivity.class, new Intent(app, SetupQuestionaryActivity.class)
                .putExtra("countryCode", "+32").putExtra("phoneNumber", "472112233"));
    }

    @Test
    public void scanningANewBraceletsCodeOpensItsActivation() throws Exception {
        Activity scanner = scanner();
        // A code that is not a bracelet's is still decoded (true), yet nothing opens; the next
        // assertion then checks that the preview takes another code.
        assertTrue(show(scanner, "https://example.org"));
        AppDriver.run(200);
        ShadowChoreographer.setPaused(true); // frames come with the clock: the countdown takes its time
        assertTrue("preview restarted", show(scanner, "zbr-K7Q2M9"));
        // With frames paused, the success title shows but the countdown after it has not run out,
        // so the pause and resume below land during it.
        AppDriver.runUntil(() -> AppDriver.texts(scanner).contains(scanner.getString(R.string.self_activation_success_info_title)));
        // leaving and coming back restarts the countdown; it does not go on at once
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(scanner);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(scanner);
        // Still not finishing after the resume shows that the countdown started again instead of
        // jumping to its end.
        assertFalse(scanner.isFinishing());
        ShadowChoreographer.setPaused(false);
        AppDriver.runUntil(scanner::isFinishing);
        // Both the result code the scanner finishes with and the activation intent's device id are
        // compared with fixed values the platform gives for this code; the phone number comes from
        // the setup extras.
        assertEquals(981, shadowOf(scanner).getResultCode());
        Intent activation = AppDriver.nextStarted();
        assertEquals(DeviceActivationActivity.class.getName(), activation.getComponent().getClassName());
        assertEquals(13, activation.getLongExtra("deviceId", 0));
        assertEquals("472112233", activation.getStringExtra("phoneNumber"));
    }

    @Test
    public void activatingANewBraceletLogsItsConnectionIn() throws Exception {
        // The scan of this code leads to DeviceActivationActivity, whose pager starts on the owner
        // page.
        Activity activation = scanAndFollow("zbr-K7Q2M9");
        fillActivation(activation);
        page(activation, DeviceActivationSummaryFragment.class).findViewById(R.id.owner_name_container).performClick();
        // Clicking the owner name on the summary takes the pager back to page 0 so the owner can
        // be edited.
        assertEquals(0, current(activation));
        // Only the first name changes, so the summary should join the new first name to the
        // earlier last name: "Marie" + "Wouters".
        type(page(activation, OwnerDeviceActivationFragment.class), R.id.first_name, "Marie");
        page(activation, OwnerDeviceActivationFragment.class).findViewById(R.id.next).performClick();
        View summary = page(activation, DeviceActivationSummaryFragment.class);
        assertEquals("Marie Wouters", text(summary, R.id.owner_name));
        // The connection phone is never typed in; it is the setup extras' "+32" joined to
        // "472112233".
        assertEquals("+32472112233", text(summary, R.id.connection_phone));
        // Frames are frozen before activating so the result page's countdown cannot lead on before
        // the pause and resume check.
        ShadowChoreographer.setPaused(true);
        summary.findViewById(R.id.activate).performClick();
        // Page 3 is the result page.
        AppDriver.runUntil(() -> current(activation) == 3);
        // leaving the app during the countdown does not skip the result page
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activation);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activation);
        assertEquals(3, current(activation));
        ShadowChoreographer.setPaused(false);
        AppDriver.runUntil(() -> current(activation) == 4); // the result page's countdown led on to the SMS page
        assertEquals(activation.getString(R.string.self_activation_success_info_title),
                text(page(activation, DeviceActivationResultFragment.class), R.id.title));
        logInWithSmsCode(page(activation, DeviceActivationSmsFragment.class));
        // After an activation the app opens the bracelet's detail screen; a join, in the next
        // test, opens the device list instead.
        assertEquals(DeviceDetailActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void joiningAnActivatedBraceletLogsTheConnectionIn() throws Exception {
        // This code leads to the connection registration flow instead of an activation.
        Activity registration = scanAndFollow("zbr-A4F8D1");
        View form = page(registration, ConnectionRegistrationFragment.class);
        // The country code is filled in beforehand from the setup extras.
        assertEquals("+32", text(form, R.id.country_code));
        fillConnection(form);
        form.findViewById(R.id.next).performClick();
        // Next sends the registration and the pager moves to page 1, the SMS page, once the
        // platform answers.
        AppDriver.runUntil(() -> current(registration) == 1);
        logInWithSmsCode(page(registration, ConnectionRegistrationSmsFragment.class));
        assertEquals(DeviceListActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theTermsLinkShowsTheTerms() throws Exception {
        Activity registration = scanAndFollow("zbr-A4F8D1");
        page(registration, ConnectionRegistrationFragment.class).findViewById(R.id.terms_link).performClick();
        Activity terms = AppDriver.follow();
        assertTrue(terms instanceof TermsActivity);
        assertEquals(terms.getString(R.string.terms_url), shadowOf((WebView) terms.findViewById(R.id.web)).getLastLoadedUrl());
        terms.onBackPressed();
        AppDriver.run(100);
        // Back from the terms returns to the registration screen, which is again on top.
        assertEquals(registration, AppDriver.top());
    }

    @Test
    public void aCodeThePlatformDoesNotKnowFailsUntilRetried() throws Exception {
        Activity scanner = scanner();
        show(scanner, "zbr-ZZZZZZ");
        // An unknown code produces no result at once, so the clock runs until the retry button
        // shows.
        AppDriver.runUntil(() -> scanner.findViewById(R.id.retry).getVisibility() == View.VISIBLE);
        assertTrue(AppDriver.texts(scanner).contains(scanner.getString(R.string.self_activation_failure_info_title)));
        // closing the help goes back to the failure, not to the camera
        scanner.findViewById(R.id.help).performClick();
        scanner.findViewById(R.id.help_close).performClick();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.retry).getVisibility());
        // Retry starts the camera again; after 200 ms the same code decodes once more, so the
        // preview is running.
        scanner.findViewById(R.id.retry).performClick();
        AppDriver.run(200);
        assertTrue(show(scanner, "zbr-ZZZZZZ"));
    }

    @Test
    public void theFormsShowAnErrorForEachMissingOrWrongField() throws Exception {
        Activity activation = scanAndFollow("zbr-K7Q2M9");
        View owner = page(activation, OwnerDeviceActivationFragment.class);
        // With both owner fields empty, next shows both name errors and stays on the owner page.
        owner.findViewById(R.id.next).performClick();
        assertEquals(View.VISIBLE, owner.findViewById(R.id.first_name_error).getVisibility());
        assertEquals(View.VISIBLE, owner.findViewById(R.id.last_name_error).getVisibility());
        type(owner, R.id.first_name, "Maria");
        type(owner, R.id.last_name, "Wouters");
        owner.findViewById(R.id.next).performClick();
        View connection = page(activation, ConnectionDeviceActivationFragment.class);
        // A phone number and an email that should both be refused, with names left empty on this
        // page and the terms box unchecked, so all five errors are expected.
        type(connection, R.id.phone_number, "50334455");
        type(connection, R.id.email, "tom@example");
        connection.findViewById(R.id.next).performClick();
        for (int error : new int[]{R.id.first_name_error, R.id.last_name_error, R.id.phone_number_error, R.id.email_error, R.id.terms_error}) {
            assertEquals(View.VISIBLE, connection.findViewById(error).getVisibility());
        }
        // The pager stays on page 1, the connection page.
        assertEquals(1, current(activation));
    }

    @Test
    public void aBraceletActivatedMeanwhileIsRefusedWithThePlatformsReason() {
        // Launched directly with a device id instead of a scan; the platform refuses its
        // activation and the result page shows the refusal text.
        Activity activation = AppDriver.launch(DeviceActivationActivity.class, new Intent(app, DeviceActivationActivity.class)
                .putExtra("deviceId", 11L).putExtra("countryCode", "+32").putExtra("phoneNumber", "472112233"));
        fillActivation(activation);
        page(activation, DeviceActivationSummaryFragment.class).findViewById(R.id.activate).performClick();
        AppDriver.runUntil(() -> current(activation) == 3);
        View result = page(activation, DeviceActivationResultFragment.class);
        assertEquals("This bracelet is already activated", text(result, R.id.message));
        // Retry on a refused activation goes back to page 2, the summary.
        result.findViewById(R.id.retry).performClick();
        assertEquals(2, current(activation));
    }

    @Test
    public void grantingTheContactsPermissionFillsTheFormFromAContact() throws Exception {
        // Registers the one-contact provider under the contacts authority, so the app's contact
        // queries reach it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        Activity registration = scanAndFollow("zbr-A4F8D1");
        View form = page(registration, ConnectionRegistrationFragment.class);
        form.findViewById(R.id.contacts_lookup).performClick();
        // The request code is read before answering because onRequestPermissionsResult has to be
        // called with the same code.
        int requestCode = shadowOf(registration).getLastRequestedPermission().requestCode;
        AppDriver.nextStarted(); // Android's permission dialog
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Granting through the shadow does not call the activity back, so the test delivers the
        // answer itself.
        registration.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns a contact URI (the pick data plus "/1"); the provider ignores the URI and
        // answers with its one row.
        shadowOf(registration).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(pick.getData(), "1")));
        // "An Claes" is split into first and last name, and "+32 478 55 66 77" becomes "478556677"
        // without the country code or spaces.
        assertEquals("An", text(form, R.id.first_name));
        assertEquals("Claes", text(form, R.id.last_name));
        assertEquals("478556677", text(form, R.id.phone_number));
    }

    /** The phone book with one contact. */
    public static class Contacts extends ContentProvider {
        /**
         * Every query returns the same single row, whatever URI, projection or selection is asked
         * for, with the number column first and the display name second.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME});
            cursor.addRow(new Object[]{"+32 478 55 66 77", "An Claes"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Says yes to the question and allows the camera: the scanner scans. */
    private Activity scanner() {
        // Yes opens the scanner, which is then followed.
        questions.findViewById(R.id.yes).performClick();
        Activity scanner = AppDriver.follow();
        // Before the camera is allowed, the scanner reads nothing, so show must answer false.
        assertFalse(show(scanner, "zbr-K7Q2M9"));
        scanner.findViewById(R.id.request_camera_permission_allow).performClick();
        // The camera permission request must use request code 2.
        assertEquals(2, shadowOf(scanner).getLastRequestedPermission().requestCode);
        AppDriver.nextStarted(); // Android's permission dialog: it pauses the scanner, which resumes after the answer
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Pausing and resuming stands in for the dialog closing, so the scanner comes back with
        // the permission and starts its camera.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(scanner);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(scanner);
        // Gives the preview 200 ms of clock to start before a code is shown.
        AppDriver.run(200);
        return scanner;
    }

    /** Holds a card with this QR code before the camera; answers whether the scanner read it. */
    private static boolean show(Activity scanner, String code) {
        try {
            // A 200 by 200 matrix is copied pixel by pixel into a bitmap, with set bits black and
            // the rest white.
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
            Bitmap card = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    card.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            // The answer depends on the scanner's state: false before the camera is allowed and
            // true once the preview runs.
            return BarcodeHelper.getInstance(scanner).decode(card);
        } catch (Exception e) {
            // Encoding or decoding exceptions turn into test failures.
            throw new AssertionError(e);
        }
    }

    private Activity scanAndFollow(String code) {
        // The decode result is ignored; the activity the scan opened is followed and returned.
        show(scanner(), code);
        return AppDriver.follow();
    }

    /** Owner and connection pages filled in, on to the summary. */
    private static void fillActivation(Activity activation) {
        View owner = page(activation, OwnerDeviceActivationFragment.class);
        type(owner, R.id.first_name, "Maria");
        type(owner, R.id.last_name, "Wouters");
        owner.findViewById(R.id.next).performClick();
        View connection = page(activation, ConnectionDeviceActivationFragment.class);
        fillConnection(connection);
        connection.findViewById(R.id.next).performClick();
        // Two clicks on next lead from the owner page through the connection page to page 2, the
        // summary.
        assertEquals(2, current(activation));
    }

    private static void fillConnection(View form) {
        type(form, R.id.first_name, "Tom");
        type(form, R.id.last_name, "Wouters");
        // The phone number is left untyped, so the one from the setup extras stays.
        type(form, R.id.email, "tom@example.org");
        ((CheckBox) form.findViewById(R.id.terms)).setChecked(true);
    }

    /** Types the code the platform sent by SMS: the app restarts logged in. */
    private void logInWithSmsCode(View smsPage) {
        // Fails early if the platform sent no SMS code.
        assertTrue(platform.lastCode() != null);
        type(smsPage, R.id.activation_code, platform.lastCode());
        smsPage.findViewById(R.id.validate).performClick();
        // Validating the code restarts the app at MainActivity, logged in.
        assertEquals(MainActivity.class, AppDriver.follow().getClass());
        assertTrue(new AuthService(app).isLoggedIn());
    }

    private static View page(Activity activity, Class<? extends Fragment> type) {
        // Only fragments with a view count, and the first one of the requested type wins; if none
        // is shown the test fails with the fragment's name.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static int current(Activity activity) {
        // In the activation flow the indexes are owner 0, connection 1, summary 2, result 3 and
        // SMS 4; in the connection flow page 1 is the SMS page.
        return ((ViewPager) activity.findViewById(R.id.registration_flow)).getCurrentItem();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
