package be.fenmemex.terva.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.ApplicationActivationActivity;
import be.fenmemex.terva.activity.activation.DeviceScannerActivity;
import be.fenmemex.terva.activity.device.DeviceDetailActivity;
import be.fenmemex.terva.activity.device.DeviceListActivity;
import be.fenmemex.terva.activity.general.AppBlockedActivity;
import be.fenmemex.terva.activity.general.OfflineActivity;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.activity.startup.SetupInfoActivity;
import be.fenmemex.terva.activity.startup.SetupQuestionaryActivity;
import be.fenmemex.terva.activity.startup.StartupChoiceActivity;
import be.fenmemex.terva.activity.startup.WelcomeActivity;
import be.fenmemex.terva.activity.startup.WelcomePhoneNumberActivity;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import platform.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, routing, login by SMS code or activation link, offline and blocked screens. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private PlatformServer platform;
    private Application app;
    private ConnectivityManager connectivity;
    private NetworkInfo online;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.getOrStart();
        platform.reset();
        app = RuntimeEnvironment.getApplication();
        // Frames only as the clock runs: the progress heart beats on after a screen closes, and
        // unpaused frames would each move the clock on, so the looper would never be idle
        ShadowChoreographer.setPaused(true);
    }

    private MainActivity start(Uri data) {
        Intent intent = data == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) : new Intent(Intent.ACTION_VIEW, data);
        return AppDriver.launch(MainActivity.class, intent.setClass(app, MainActivity.class));
    }

    /** Starts the app without network, keeping the network to give back in online: it lands on the offline screen. */
    private Activity startOffline() {
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        start(null);
        return AppDriver.follow();
    }

    private static void assertStarts(Class<? extends Activity> expected) {
        assertEquals(expected.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Activity phoneNumberScreen() {
        Activity welcome = AppDriver.follow();
        assertTrue(welcome instanceof WelcomeActivity);
        click(welcome, R.id.start);
        Activity phone = AppDriver.follow();
        assertTrue(phone instanceof WelcomePhoneNumberActivity);
        return phone;
    }

    private static void enter(Activity phone, String number) {
        ((EditText) phone.findViewById(R.id.phone_number)).setText(number);
        click(phone, R.id.next);
    }

    /** Logged in with several bracelets -> the device list. */
    @Test
    public void loggedInWithSeveralDevicesOpensDeviceList() {
        new AuthService(app).setBearerToken(platform.issueToken("+32470123456"));
        start(null);
        assertStarts(DeviceListActivity.class);
    }

    /** Logged in with one bracelet -> its detail. */
    @Test
    public void loggedInWithOneDeviceOpensDeviceDetail() {
        new AuthService(app).setBearerToken(platform.issueToken("+32472555111"));
        start(null);
        assertStarts(DeviceDetailActivity.class);
    }

    /** A token the platform refuses (401) logs out, on to the welcome screen. */
    @Test
    public void refusedTokenLogsOut() {
        new AuthService(app).setBearerToken("0123456789abcdef");
        start(null);
        assertStarts(WelcomeActivity.class);
        assertNull(new AuthService(app).getBearerToken());
    }

    /** A legacy session is upgraded to a bearer token. */
    @Test
    public void legacySessionIsUpgraded() {
        new ObscuredSharedPrefs(app).edit().putString(AuthService.SESSION_TOKEN, "r:legacy0session0token").commit();
        start(null);
        assertStarts(DeviceListActivity.class);
        AuthService auth = new AuthService(app);
        assertNotNull(auth.getBearerToken());
        assertNull(auth.getSessionToken());
    }

    /** An activation link logs in with its code. */
    @Test
    public void activationLinkLogsIn() {
        start(Uri.parse("https://activation.terva.app/activate/5f3a9c1e7b20"));
        assertStarts(DeviceListActivity.class);
        assertTrue(new AuthService(app).isLoggedIn());
    }

    /** A refused code shows the failure panel; Retry asks again, Cancel goes on without it. */
    @Test
    public void refusedActivationLinkShowsFailurePanel() {
        MainActivity main = start(Uri.parse("https://activation.terva.app/activate/WRONG1"));
        AppDriver.runUntil(() -> shown(main, R.id.activation_failure));
        assertTrue(AppDriver.texts(main).contains("Invalid code"));
        click(main, R.id.activation_failure_retry);
        assertTrue(shown(main, R.id.loading));
        AppDriver.runUntil(() -> shown(main, R.id.activation_failure));
        click(main, R.id.activation_failure_cancel);
        assertStarts(WelcomeActivity.class);
    }

    /** A bad number shows the error; a known number gets an SMS and the code screen. */
    @Test
    public void phoneNumberRequestsSmsCode() {
        start(null);
        Activity phone = phoneNumberScreen();
        enter(phone, "12");
        assertTrue(shown(phone, R.id.phone_number_error));
        assertNull(platform.lastCode());
        enter(phone, "470123456");
        Intent next = AppDriver.nextStarted();
        assertEquals(ApplicationActivationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+32470123456", next.getStringExtra(ApplicationActivationActivity.EXTRA_PHONE_NUMBER));
        assertNotNull(platform.lastCode());
    }

    /** Wrong length shows its error, resend after the countdown, the printed code logs in. */
    @Test
    public void smsCodeLogsIn() {
        Intent intent = new Intent(app, ApplicationActivationActivity.class)
                .putExtra(ApplicationActivationActivity.EXTRA_PHONE_NUMBER, "+32470123456");
        Activity code = AppDriver.launch(ApplicationActivationActivity.class, intent);
        assertTrue(shown(code, R.id.countdown) && !shown(code, R.id.resend));
        AppDriver.run(30100);
        assertTrue(shown(code, R.id.resend));
        click(code, R.id.resend);
        AppDriver.runUntil(() -> platform.lastCode() != null && shown(code, R.id.countdown));
        ((EditText) code.findViewById(R.id.activation_code)).setText("123");
        click(code, R.id.validate);
        assertTrue(shown(code, R.id.activation_code_invalid));
        ((EditText) code.findViewById(R.id.activation_code)).setText(platform.lastCode());
        click(code, R.id.validate);
        assertTrue(AppDriver.follow() instanceof MainActivity);
        assertTrue(new AuthService(app).isLoggedIn());
        assertStarts(DeviceListActivity.class);
    }

    /** Unknown number (404) -> "no" to the setup question -> setup info, whose ok closes it. */
    @Test
    public void unknownNumberAnswersNoToSetupInfo() {
        start(null);
        enter(phoneNumberScreen(), "479000000");
        Activity questions = AppDriver.follow();
        assertEquals("479000000", questions.getIntent().getStringExtra(SetupQuestionaryActivity.EXTRA_PHONE_NUMBER));
        click(questions, R.id.no);
        Activity info = AppDriver.follow();
        assertTrue(info instanceof SetupInfoActivity);
        assertTrue(questions.isFinishing());
        click(info, R.id.ok);
        assertTrue(info.isFinishing());
    }

    /** "Yes" to the setup question starts the scanner. */
    @Test
    public void answeringYesStartsScanner() {
        Intent intent = new Intent(app, SetupQuestionaryActivity.class)
                .putExtra(SetupQuestionaryActivity.EXTRA_PHONE_COUNTRY_CODE, "+32")
                .putExtra(SetupQuestionaryActivity.EXTRA_PHONE_NUMBER, "479000000");
        click(AppDriver.launch(SetupQuestionaryActivity.class, intent), R.id.yes);
        assertStarts(DeviceScannerActivity.class);
    }

    /** No network -> offline screen; back online -> restart. */
    @Test
    public void offlineUntilNetworkReturns() {
        Activity offline = startOffline();
        assertTrue(offline instanceof OfflineActivity);
        AppDriver.run(2000);
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertStarts(MainActivity.class);
    }

    /** The offline screen left with back stays closed when the network returns. */
    @Test
    public void offlineScreenLeftDoesNotRestartTheApp() {
        startOffline().onBackPressed();
        AppDriver.run(1000);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        AppDriver.run(2000);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** Above the minimum version the app is blocked, offers the store, and starts again once lowered. */
    @Test
    public void blockedUntilMinimumVersionLowered() {
        platform.setMinimumSupportedVersion(240);
        start(null);
        Activity blocked = AppDriver.follow();
        assertTrue(blocked instanceof AppBlockedActivity);
        click(blocked, R.id.upgrade_button);
        Intent store = AppDriver.nextStarted();
        assertEquals(Uri.parse("market://details?id=be.fenmemex.terva"), store.getData());
        platform.setMinimumSupportedVersion(239);
        // back from the store
        AppDriver.launch(Activity.class, store).finish();
        assertTrue(AppDriver.follow() instanceof MainActivity);
        assertStarts(WelcomeActivity.class);
    }

    /** The deprecated startup choice screen opens with its layout. */
    @Test
    public void startupChoiceOpens() {
        Activity choice = AppDriver.launch(StartupChoiceActivity.class, new Intent(app, StartupChoiceActivity.class));
        assertTrue(AppDriver.texts(choice).contains(app.getString(R.string.button_register)));
    }
}
