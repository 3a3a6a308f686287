/*
 * Holds the remote minimum-version and shutdown settings. Each field has only a getter except
 * shutdownDate, which a loader rewrites after parsing.
 */
package be.fenmemex.terva.model;

/**
 * Remote configuration of the app's supported versions. shutdownDate arrives in seconds and is
 * stored in milliseconds (AndroidConfigurationService).
 */
public class AndroidConfig {

    private int minimumSupportedVersion;

    private String minimumSupportedVersionString;

    private long shutdownDate;

    private int shutdownTargetVersion;

    private String shutdownTargetVersionString;

    private boolean shutdownShowMessage;

    public int getMinimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public String getMinimumSupportedVersionString() {
        return minimumSupportedVersionString;
    }

    public long getShutdownDate() {
        return shutdownDate;
    }

    /**
     * Lets the loader store the converted value; for example, 1500 seconds is stored as 1500000
     * milliseconds.
     */
    public void setShutdownDate(long shutdownDate) {
        this.shutdownDate = shutdownDate;
    }

    public int getShutdownTargetVersion() {
        return shutdownTargetVersion;
    }

    public String getShutdownTargetVersionString() {
        return shutdownTargetVersionString;
    }

    public boolean isShutdownShowMessage() {
        return shutdownShowMessage;
    }
}
