package be.fenmemex.terva.model;

/**
 * One step of the owner's alarm escalation: who is warned, how, and after how many minutes. A
 * negative delay means the step is disabled.
 */
public class AlarmEscalation {

    private String fullName;

    private int delay;

    private boolean alertService;

    private boolean mobileUser;

    public String getFullName() {
        return fullName;
    }

    public int getDelay() {
        return delay;
    }

    public boolean isAlertService() {
        return alertService;
    }

    public boolean isMobileUser() {
        return mobileUser;
    }
}
