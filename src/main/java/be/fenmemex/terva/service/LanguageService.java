package be.fenmemex.terva.service;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageService {

    private static final String SHAREDPREFS_KEY_LOCALE = "locale";
    private static final String SHAREDPREFS_KEY_LANGUAGE = "language";

    private Context context;

    public LanguageService(Context context) {
        this.context = context;
    }

    /**
     * Retrieves a list of all supported languages
     *
     * @return the supported languages
     */
    public List<Language> getSupportedLanguages() {
        return Arrays.asList(Language.values());
    }

    /**
     * Performs a restore of the app with the latest known language
     *
     * @return the {@link Context} object to perform operations with
     */
    public Context restoreLanguage() {
        Language language = determineLanguage(getPersistedLanguage());
        Locale locale = language.getLocale();
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // From API 17 the locale lives in a new configuration context that replaces the context
        // field; callers must use the returned context to get resources in the new language. Older
        // versions change the shared Resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Use setLocale and a configuration context on newer SDKs
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        }
        else {
            // For older SDKs use the updateConfiguration function
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return context;
    }

    /**
     * Persists the given language and restores it for the application
     *
     * @param language the language to switch to
     */
    public void updateLanguage(Language language) {
        // Called for its side effect: a language that differs from the persisted one is saved, and
        // restoreLanguage() then reads it back. Swapping the two calls would restore the previous
        // language.
        determineLanguage(language);
        restoreLanguage();

        CrashLog.logExtraData("language", language.name());
    }

    /**
     * Retrieves the current language of the application, based on the persisted language or
     * the device language when nothing was persisted.
     *
     * @return the current language of the application
     */
    public Language getCurrentLanguage() {
        // May write prefs: when nothing is persisted, the resolved device language gets saved.
        return determineLanguage(getPersistedLanguage());
    }

    /**
     * Determines the {@link Language} that should be used for the app.<br>
     * <br>
     * If the {@link Language} parameter is <code>null</code> than device language is selected.
     *
     * @param language the language to use otherwise this uses the device language
     * @return the {@link Language} that should be used
     */
    private Language determineLanguage(Language language) {

        String requestedLanguage;
        if (language != null) {
            requestedLanguage = language.name();
        }
        else {
            Configuration config = context.getResources().getConfiguration();
            // Device locale strings look like "fr_CH"; an exact match on names such as "fr_FR" is
            // tried first.
            requestedLanguage = config.locale.toString();
        }

        Language resultLanguage = null;
        Language[] values = Language.values();
        for (int i = 0; i < values.length; ++i) {

            /* Check if there is a perfect match for the 2 countries */
            Language currentLanguage = values[i];
            if (currentLanguage.name().equals(requestedLanguage)) {
                resultLanguage = currentLanguage;
                break;
            }
        }

        /* If no perfect match was found, just check if there is a match for the language */
        if (resultLanguage == null) {
            for (int i = 0; i < values.length; ++i) {

                /* Check if the language part matches */
                Language currentLanguage = values[i];
                // Matches the language part as a substring of the whole requested string, in
                // declaration order, so "fr_CH" resolves to fr_BE because it comes before fr_FR.
                if (requestedLanguage.contains(currentLanguage.name().split("_")[0])) {
                    resultLanguage = currentLanguage;
                    break;
                }
            }
        }

        /* If still no match can be found, use default */
        if (resultLanguage == null)
            resultLanguage = values[0];

        Language persisted = getPersistedLanguage();
        // Writes only when the result differs, and drops the old locale key so
        // getPersistedLanguage() no longer falls back to it.
        if (persisted == null || !persisted.equals(resultLanguage)) {
            // Persist without overwriting the desired language, only do this when persistence is not yet done!
            new ObscuredSharedPrefs(context).edit().putString(SHAREDPREFS_KEY_LANGUAGE, resultLanguage.name()).commit();

            // We cannot run more than the old locale so remove it when one is found
            new ObscuredSharedPrefs(context).edit().remove(SHAREDPREFS_KEY_LOCALE).commit();
        }

        return resultLanguage;
    }

    /**
     * Returns the last saved language the user selected, falling back to the old locale key.
     * Can be null when neither was saved.
     *
     * @return the saved language the user selected
     * @see #determineLanguage(Language)
     */
    private Language getPersistedLanguage() {
        String language = new ObscuredSharedPrefs(context).getString(SHAREDPREFS_KEY_LANGUAGE, null);

        if (TextUtils.isEmpty(language)) {
            // When language is empty use the old value
            language = new ObscuredSharedPrefs(context).getString(SHAREDPREFS_KEY_LOCALE, null);

            // Ascertain no value is returned when no value was found in both places
            if (TextUtils.isEmpty(language)) {
                language = null;
            }
        }

        // valueOf throws IllegalArgumentException when the stored text, from either key, is not an
        // exact constant name.
        return language != null ? Language.valueOf(language) : null;
    }
}
