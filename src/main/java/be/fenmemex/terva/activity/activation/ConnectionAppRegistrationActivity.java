/*
 * Runs a two-page registration flow for a connection: a form page for the person's details, then
 * an SMS page. onCreate builds both fragments, prefills the phone number from the intent and binds
 * them to the view in list order. Permission and activity results come back here and are routed by
 * request code either to the contacts helper or to the SMS step. Back always closes the screen
 * instead of returning to the previous page.
 */
package be.fenmemex.terva.activity.activation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.about.TermsActivity;
import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.utils.ContactsUtil;
import be.fenmemex.terva.view.activation.ConnectionAppRegistrationView;

import java.util.ArrayList;
import java.util.List;

public class ConnectionAppRegistrationActivity extends BaseZembroActivity<ConnectionAppRegistrationView> {

    /**
     * This must differ from the contacts code (8811), because onRequestPermissionsResult tells the
     * two apart by this value alone.
     */
    public static final int REQUEST_CODE_PERMISSION_SMS = 2;
    public static final String EXTRA_DEVICE_ID = "deviceId";
    public static final String EXTRA_PHONE_COUNTRY_CODE = "countryCode";
    public static final String EXTRA_PHONE_NUMBER = "phoneNumber";

    /**
     * Request code for the contact picker; onActivityResult passes it to the contacts helper,
     * which uses it to pick out its own result.
     */
    private static final int REQUEST_CODE_PERMISSION_PHONE_BOOK = 1;

    private final List<BaseZembroFragment> fragments = new ArrayList<>();
    private ConnectionRegistrationFragment connectionFragment;
    private ConnectionRegistrationSmsFragment smsFragment;
    private long deviceId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectionAppRegistrationView view = new ConnectionAppRegistrationView(this);

        // The launching intent must carry extras, or getExtras() returns null; a missing deviceId
        // reads as 0.
        deviceId = getIntent().getExtras().getLong(EXTRA_DEVICE_ID);

        connectionFragment = new ConnectionRegistrationFragment();
        // The fragment has no view yet, so it stores these values and applies them when its view
        // is created.
        connectionFragment.setPhoneNumber(getIntent().getStringExtra(EXTRA_PHONE_COUNTRY_CODE), getIntent().getStringExtra(EXTRA_PHONE_NUMBER));
        smsFragment = new ConnectionRegistrationSmsFragment();

        fragments.add(connectionFragment.attachActivity(this));
        fragments.add(smsFragment.attachActivity(this));

        attach(view);

        view.bindFragments(fragments);
    }

    public long getDeviceId_2() {
        return deviceId;
    }

    /**
     * Copies the number typed in the form into the SMS page before starting it; the SMS fragment
     * writes straight to its view, so that view must already exist.
     */
    public void startAppActivationCode() {
        smsFragment.setPhoneNumber(connectionFragment.getPhoneNumber());
        smsFragment.start();
        view.next();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /**** EVENTS *****/
    public void startTermsAndConditions() {
        startActivity(new Intent(this, TermsActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == ContactsUtil.PERMISSION_REQUEST_CODE_CONTACTS) {
            ContactsUtil.handlePermissionResult(
                    requestCode, permissions, grantResults,
                    this::launchContacts,
                    connectionFragment::contactPermissionDenied);
        } else if(requestCode == REQUEST_CODE_PERMISSION_SMS) {
            // Reached for the SMS request code whatever the grant results hold.
            startAppActivationCode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ContactsUtil.handleContactSelection(
                this,
                requestCode,
                resultCode,
                data,
                view.presenter.getCountryCodeCounties(),
                REQUEST_CODE_PERMISSION_PHONE_BOOK,
                connectionFragment::fillFromContacts,
                connectionFragment::noContactSelected);
    }

    public void launchContacts() {
        ContactsUtil.launchContactSelection(this, REQUEST_CODE_PERMISSION_PHONE_BOOK);
    }
}
