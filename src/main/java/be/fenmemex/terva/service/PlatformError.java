package be.fenmemex.terva.service;

/**
 * Error body of a failed platform call. fatal: the screen cannot go on; retry: the call may be
 * repeated.
 */
public class PlatformError {

    private String message;

    private boolean fatal;

    private boolean retry;

    private int code;

    public String getMessage() {
        return message;
    }

    public boolean isFatal() {
        return fatal;
    }

    public boolean isRetry() {
        return retry;
    }

    public int getCode() {
        return code;
    }
}
