/*
 * Attaches a deprecated StartupChoiceView and offers the routes it can call. Login opens the
 * application activation screen with the shared slide animation. A result for the registration
 * request code that comes back RESULT_OK launches MainActivity and closes this screen.
 */
package be.fenmemex.terva.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.ApplicationActivationActivity;
import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.startup.StartupChoiceView;

/**
 * @see be.fenmemex.terva.view.startup.StartupChoiceView
 */
@Deprecated
public class StartupChoiceActivity extends BaseZembroActivity<StartupChoiceView> {
    public static final String EXTRA_DEVICE_ID = "deviceId";

    /**
     * Request code matched in onActivityResult. Results with any other code, or with a code other
     * than RESULT_OK, are ignored.
     */
    private static final int REQUEST_CODE_DEVICE_REGISTRATION = 4400;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new StartupChoiceView(this));
    }

    /**
     * Unlike the MainActivity routes, this does not call close(), so this screen stays behind the
     * activation screen.
     */
    public void startLogin() {
        startActivity(new Intent(this, ApplicationActivationActivity.class));
        setActivityAnimations();
    }

    public void startRegistration() {
    }

    /**
     * Slides the new screen in from the right while this one holds still.
     */
    private void setActivityAnimations() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass; any other result leaves this screen open.
        if (requestCode == REQUEST_CODE_DEVICE_REGISTRATION) {
            if (resultCode == RESULT_OK) {
                //Launch the MainActivity
                startActivity(new Intent(this, MainActivity.class));
                close();
            }
        }
    }
}
