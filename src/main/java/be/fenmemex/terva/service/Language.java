package be.fenmemex.terva.service;

import java.util.Locale;

/**
 * Constant names are language_COUNTRY codes; getLocale() and getBackendLocaleString() split or
 * rewrite them at the underscore, so every name needs exactly one.
 */
public enum Language {

    /**
     * en_GB must stay first: LanguageService falls back to values()[0] when nothing matches.
     */
    en_GB("uk-EN"),
    nl_BE("be-NL"),
    nl_NL("nl-NL"),
    fr_BE("be-FR"),
    fr_FR("fr-FR"),
    de_DE("de-DE"),
    es_ES("uk-EN"),
    pl_PL("uk-EN"),
    it_IT("uk-EN");

    private String webLocale;

    private Language(String webLocale) {
        this.webLocale = webLocale;
    }

    public final String getWebLocale() {
        return webLocale;
    }

    /**
     * Returns the string version of this {@link Language} adapted for rest calls to the backend
     *
     * @return the backend string version of the {@link Language}
     */
    public final String getBackendLocaleString() {
        return name().replace("_", "-");
    }

    public final Locale getLocale() {
        String[] data = name().split("_");
        return new Locale(data[0], data[1]);
    }
}
