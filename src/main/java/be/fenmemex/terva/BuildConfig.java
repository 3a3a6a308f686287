package be.fenmemex.terva;

/** The build's constants, as the Android build writes them for a release build. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "be.fenmemex.terva";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
}
