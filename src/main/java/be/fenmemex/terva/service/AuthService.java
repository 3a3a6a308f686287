/*
 * Holds the user's login tokens in obscured preferences with in-memory caches: a bearer token and
 * a deprecated session token. setBearerToken stores the new token, removes any session token and
 * passes a SHA-256 hash of the token to the crash log as the user identifier. logout clears both
 * tokens from storage and memory, and isLoggedIn and isLegacyLoggedIn depend on which token is
 * present.
 */
package be.fenmemex.terva.service;

import android.content.Context;
import android.text.TextUtils;

import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.mvp.utils.AbstractObsucredSharedPrefs;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthService {

    public static final String SESSION_TOKEN = "session_token";

    public static final String BEARER_TOKEN = "bearer_token";

    @Deprecated
    private String sessionToken;

    private String bearerToken;
    private Context context;

    public AuthService(Context context) {
        this.context = context;
    }

    /**
     * Android AuthenticatedServices
     *
     * @deprecated Use bearer token in case of AuthenticatedService
     */
    @Deprecated
    public String getSessionToken() {
        // The cache only holds once a non-null value has been read, so while no token is stored
        // each call reads preferences again.
        if (sessionToken == null) {
            final ObscuredSharedPrefs prefs = new ObscuredSharedPrefs(context);
            sessionToken = prefs.getString(SESSION_TOKEN, null);
        }
        return sessionToken;
    }

    public String getBearerToken() {
        if (bearerToken == null) {
            final ObscuredSharedPrefs prefs = new ObscuredSharedPrefs(context);
            bearerToken = prefs.getString(BEARER_TOKEN, null);
        }
        return bearerToken;
    }

    public void setBearerToken(String bearerToken) {
        // The session token is removed in the same commit, so a user who gets a bearer token no
        // longer counts as legacy logged in.
        this.bearerToken = bearerToken;

        final ObscuredSharedPrefs prefs = new ObscuredSharedPrefs(context);
        final AbstractObsucredSharedPrefs.Editor editor = prefs.edit();
        editor.putString(BEARER_TOKEN, bearerToken);
        editor.remove(SESSION_TOKEN);
        editor.commit();

        CrashLog.setSetUserIdentifier(hashForCrashLog(bearerToken));
    }

    // Crash reports get a one-way hash instead of the token itself
    private static String hashForCrashLog(String token) {
        if (token == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(token.getBytes(Charset.forName("UTF-8")));
            // Each byte becomes two lowercase hex digits (for example -1 becomes "ff"), so the
            // 32-byte digest yields a 64-character string.
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // If SHA-256 is unavailable, the crash log gets a null identifier rather than the
            // token.
            return null;
        }
    }

    /**
     * An empty stored token counts as logged out, the same as a missing one.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getBearerToken());
    }

    /**
     * True when the user has no bearer token yet but still has a legacy session token.
     */
    public boolean isLegacyLoggedIn() {
        return !isLoggedIn() && !TextUtils.isEmpty(getSessionToken());
    }

    public void logout() {
        final ObscuredSharedPrefs prefs = new ObscuredSharedPrefs(context);
        final AbstractObsucredSharedPrefs.Editor editor = prefs.edit();
        editor.remove(BEARER_TOKEN);
        editor.remove(SESSION_TOKEN);
        editor.commit();

        // The caches are cleared as well; otherwise the getters would keep returning the old
        // tokens without reading preferences.
        this.sessionToken = null;
        this.bearerToken = null;
    }
}
