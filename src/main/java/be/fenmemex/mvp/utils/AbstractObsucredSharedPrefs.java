/*
 * Wraps the private "settings" preferences file as a SharedPreferences whose boolean, float, int,
 * long and string values are stored as encrypted Base64 text. Typed getters read the stored
 * string, decrypt it and parse it. The inner Editor formats each value with toString, encrypts it
 * and writes it as a string. Encryption uses PBEWithMD5AndDES with the subclass's getSekrit as
 * password and this device's ANDROID_ID as salt, so both must match between writing and reading.
 * Keys, string sets, contains and listeners pass straight to the underlying file.
 */
package be.fenmemex.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public abstract class AbstractObsucredSharedPrefs implements SharedPreferences {

    private static final String UTF8 = "utf-8";
    protected Context context;
    /**
     * Backing file; each typed value lives here as an encrypted string under its plain key.
     */
    private SharedPreferences delegate;

    public AbstractObsucredSharedPrefs(Context context)
    {
        this.context = context;
        delegate = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Each call wraps a fresh editor of the backing file, so puts are written only on that
     * Editor's apply or commit.
     */
    public Editor edit()
    {
        return new Editor();
    }

    public Map<String, ?> getAll()
    {
        throw new UnsupportedOperationException(); // left as an exercise for the reader
    }

    /**
     * A missing key returns defValue without decrypting. Otherwise only a decrypted "true" (any
     * case) gives true, so a key written by putInt reads back false.
     */
    public boolean getBoolean(String key, boolean defValue)
    {
        final String v = delegate.getString(key, null);
        return v != null
                ? Boolean.parseBoolean(decrypt(v))
                : defValue;
    }

    public float getFloat(String key, float defValue)
    {
        final String v = delegate.getString(key, null);
        return v != null
                ? Float.parseFloat(decrypt(v))
                : defValue;
    }

    /**
     * Integer.parseInt throws NumberFormatException when the key was written as another type:
     * putFloat(1.5f) stores "1.5", and this call then fails.
     */
    public int getInt(String key, int defValue)
    {
        final String v = delegate.getString(key, null);
        return v != null
                ? Integer.parseInt(decrypt(v))
                : defValue;
    }

    public long getLong(String key, long defValue)
    {
        final String v = delegate.getString(key, null);
        return v != null
                ? Long.parseLong(decrypt(v))
                : defValue;
    }

    /**
     * putString(key, null) stores the encryption of zero bytes, so this returns "" rather than
     * defValue.
     */
    public String getString(String key, String defValue)
    {
        final String v = delegate.getString(key, null);
        return v != null
                ? decrypt(v)
                : defValue;
    }

    /**
     * String sets bypass encryption in both directions, matching Editor.putStringSet.
     */
    @Nullable
    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return delegate.getStringSet(key, defValues);
    }

    public boolean contains(String s)
    {
        return delegate.contains(s);
    }

    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener)
    {
        delegate.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener)
    {
        delegate.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    /**
     * Rebuilds the key factory, key and cipher on each call, with the password from getSekrit, the
     * salt from ANDROID_ID's UTF-8 bytes and 20 iterations. A null value encrypts zero bytes.
     */
    private String encrypt(String value) {
        try {
            byte[] bytes = value != null ? value.getBytes(UTF8) : new byte[0];
            SecretKeyFactory       keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            SecretKey              key        = keyFactory.generateSecret(new PBEKeySpec(getSekrit()));
            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");

            pbeCipher.init(Cipher.ENCRYPT_MODE, key,
                    new PBEParameterSpec(Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID).getBytes(UTF8), 20));

            return new String(Base64.encode(pbeCipher.doFinal(bytes), Base64.NO_WRAP),UTF8);
        }
        catch(Exception e) {
            // Checked crypto and encoding exceptions reach the getter or put caller unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Mirrors encrypt with the same algorithm, password, salt and iteration count, and
     * Base64.DEFAULT decoding also reads NO_WRAP output. Text encrypted under another secret or
     * ANDROID_ID typically fails in doFinal and is rethrown as RuntimeException.
     */
    private String decrypt(String value) {
        try {
            byte[] bytes = value!=null ? Base64.decode(value, Base64.DEFAULT) : new byte[0];
            SecretKeyFactory       keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            SecretKey              key        = keyFactory.generateSecret(new PBEKeySpec(getSekrit()));
            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");

            pbeCipher.init(Cipher.DECRYPT_MODE, key,
                    new PBEParameterSpec(Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID).getBytes(UTF8), 20));

            return new String(pbeCipher.doFinal(bytes), UTF8);
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Must return the same characters on every call, since both directions derive the key from it.
     */
    public abstract char[] getSekrit();

    public class Editor implements SharedPreferences.Editor
    {
        protected SharedPreferences.Editor delegate;

        {
            delegate = AbstractObsucredSharedPrefs.this.delegate.edit();
        }

        public Editor putBoolean(String key, boolean value)
        {
            // Stored as encrypted "true" or "false", which getBoolean decrypts and parses.
            delegate.putString(key, encrypt(Boolean.toString(value)));
            return this;
        }

        public Editor putFloat(String key, float value)
        {
            delegate.putString(key, encrypt(Float.toString(value)));
            return this;
        }

        public Editor putInt(String key, int value)
        {
            delegate.putString(key, encrypt(Integer.toString(value)));
            return this;
        }

        public Editor putLong(String key, long value)
        {
            delegate.putString(key, encrypt(Long.toString(value)));
            return this;
        }

        public Editor putString(String key, String value)
        {
            delegate.putString(key, encrypt(value));
            return this;
        }

        @Override
        public android.content.SharedPreferences.Editor putStringSet(String s, Set<String> set) {
            // Written as plain text, unlike the other put methods.
            delegate.putStringSet(s, set);
            return this;
        }

        public void apply()
        {
            delegate.apply();
        }

        public Editor clear()
        {
            // Android applies a clear before this editor's puts on commit, whatever the call
            // order.
            delegate.clear();
            return this;
        }

        public boolean commit()
        {
            return delegate.commit();
        }

        public Editor remove(String s)
        {
            delegate.remove(s);
            return this;
        }

    }
}
