/*
 * Checks that a bearer token set through one AuthService is read back by a new instance, marks the
 * user as logged in, and is not kept as plain text in the settings preferences.
 */
package be.fenmemex.terva.service;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthServiceTest {

    @Test
    public void bearerTokenIsStoredObscuredAndReadBack() {
        Context app = RuntimeEnvironment.getApplication();
        new AuthService(app).setBearerToken("token-4711");

        // A fresh instance shows that the token was persisted, not just held by the first object.
        AuthService later = new AuthService(app);
        assertEquals("token-4711", later.getBearerToken());
        assertTrue(later.isLoggedIn());
        String stored = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString(AuthService.BEARER_TOKEN, null);
        assertNotNull(stored);
        assertFalse(stored.contains("token-4711"));
    }
}
