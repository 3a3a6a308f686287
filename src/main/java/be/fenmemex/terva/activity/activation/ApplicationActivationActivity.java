/*
 * Screen for activating the app: it reads the phone number passed in the launching intent, hands
 * it to a new view and attaches that view.
 */
package be.fenmemex.terva.activity.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.activation.ApplicationActivationView;

public class ApplicationActivationActivity extends BaseZembroActivity<ApplicationActivationView> {

    public static final String EXTRA_PHONE_NUMBER = "phoneNumber";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent has no phoneNumber extra.
        String phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        ApplicationActivationView view = new ApplicationActivationView(this, phoneNumber);
        attach(view);
    }
}
