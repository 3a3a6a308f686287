/*
 * Wraps a login code with fixed platform and app version strings; only the code varies, and it is
 * set once by the constructor.
 */
package be.fenmemex.terva.model.net;

public class ConnectionLoginBody {

    private final String code;
    private String platform = "ANDROID";
    private String appVersion = "2.0.37";

    public ConnectionLoginBody(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
