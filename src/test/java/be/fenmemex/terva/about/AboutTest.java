/*
 * Each test starts from a logged-in app and ends up on the about screen, reached the way a user
 * gets there. The platform replacement is reset and a token issued for a phone number is stored.
 * MainActivity is then launched, the first device row is opened, and the profile and about menu
 * items are chosen in turn. The tests check the version text, that the disclaimer and terms rows
 * open their screens, and how taps on the version line log out or start over.
 */
package be.fenmemex.terva.about;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import be.fenmemex.terva.AppDriver;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.about.AboutActivity;
import be.fenmemex.terva.activity.about.DisclaimerActivity;
import be.fenmemex.terva.activity.about.TermsActivity;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.activity.startup.WelcomeActivity;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.DeviceService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import platform.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The about screen from the owner's profile menu, its disclaimer and terms, and the hidden logout. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private Application app;
    private Activity about;

    @Before
    public void openAbout() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PlatformServer.getOrStart().reset();
        // A token stored through AuthService before the launch makes the app start as a logged-in
        // owner; the five-tap test later expects isLoggedIn to turn false.
        new AuthService(app).setBearerToken(PlatformServer.getOrStart().issueToken("+32470123456"));
        AppDriver.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, MainActivity.class));
        RecyclerView devices = AppDriver.follow().findViewById(R.id.list);
        // The device list fills from the platform asynchronously, so the clock runs until a row
        // exists before the first one is clicked.
        AppDriver.runUntil(() -> devices.getChildCount() > 0);
        devices.getChildAt(0).findViewById(R.id.item).performClick();
        // Menu choices go straight to the activity follow() returns, and each follow() picks up
        // the screen the step before it started.
        AppDriver.follow().onOptionsItemSelected(new RoboMenuItem(R.id.profile));
        AppDriver.follow().onOptionsItemSelected(new RoboMenuItem(R.id.about));
        about = AppDriver.follow();
    }

    @Test
    public void aboutShowsTheVersion() {
        assertTrue(about instanceof AboutActivity);
        assertTrue(AppDriver.texts(about).contains("Version 2.0.37(239)"));
    }

    @Test
    public void disclaimerRowOpensTheDisclaimer() {
        about.findViewById(R.id.disclaimer).performClick();
        Activity disclaimer = AppDriver.follow();
        assertTrue(disclaimer instanceof DisclaimerActivity);
        assertTrue(AppDriver.texts(disclaimer).contains(app.getString(R.string.disclaimer)));
    }

    @Test
    public void termsRowOpensTheTerms() {
        about.findViewById(R.id.terms).performClick();
        Activity terms = AppDriver.follow();
        assertTrue(terms instanceof TermsActivity);
        WebView web = terms.findViewById(R.id.web);
        assertEquals(app.getString(R.string.terms_url), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void fiveTapsOnTheVersionLogOutAndRestart() {
        // Dropping the queued starts leaves only the screens the logout opens for the two follow()
        // calls at the end.
        shadowOf(app).clearNextStartedActivities(); // the device screen's location permission request
        View version = about.findViewById(R.id.app_and_version);
        // Five clicks half a second apart stay inside the tap window, so the fifth one logs out.
        for (int i = 0; i < 5; i++) {
            version.performClick();
            AppDriver.run(500);
        }
        assertFalse(new AuthService(app).isLoggedIn());
        assertTrue(new DeviceService(app).getDevices().isEmpty());
        assertNull(new DeviceService(app).getDevice());
        // The logout restarts at MainActivity, which, with no one logged in, goes on to
        // WelcomeActivity.
        assertTrue(AppDriver.follow() instanceof MainActivity);
        assertTrue(AppDriver.follow() instanceof WelcomeActivity);
    }

    @Test
    public void aPauseOverFiveSecondsStartsTheTapsOver() throws Exception {
        View version = about.findViewById(R.id.app_and_version);
        // Four taps is one short; after the pause the fifth tap counts as the first of a new
        // series, so the owner stays logged in and the about screen stays open.
        for (int i = 0; i < 4; i++) {
            version.performClick();
        }
        Thread.sleep(6100); // the taps are timed by the wall clock
        version.performClick();
        AppDriver.run(500);
        assertTrue(new AuthService(app).isLoggedIn());
        assertFalse(about.isFinishing());
    }
}
