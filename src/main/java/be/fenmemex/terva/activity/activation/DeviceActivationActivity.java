/*
 * Runs the device activation flow over five pages in a fixed order: owner details, connection
 * details, summary, result and SMS. Each event method prepares the target fragment, calls start()
 * and moves the view forward or to a fragment's index. The canGoBackInFlow flag decides whether
 * back steps to the previous page or closes the screen. It is cleared once activation succeeds or
 * the SMS step begins, and set again for the summary and for a failure. Contact picking and
 * permission results are routed through the contacts helper by request code.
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
import be.fenmemex.terva.view.activation.DeviceActivationView;

import java.util.ArrayList;
import java.util.List;

public class DeviceActivationActivity extends BaseZembroActivity<DeviceActivationView> {

    public static final int REQUEST_CODE_PERMISSION_SMS = 2;
    public static final String EXTRA_DEVICE_ID = "deviceId";
    public static final String EXTRA_PHONE_COUNTRY_CODE = "countryCode";
    public static final String EXTRA_PHONE_NUMBER = "phoneNumber";

    private static final int REQUEST_CODE_PERMISSION_PHONE_BOOK = 1;

    private final List<BaseZembroFragment> fragments = new ArrayList<>();
    private OwnerDeviceActivationFragment ownerFragment;
    private ConnectionDeviceActivationFragment connectionFragment;
    private DeviceActivationSummaryFragment summaryFragment;
    private DeviceActivationResultFragment resultFragment;
    private DeviceActivationSmsFragment smsFragment;
    private long deviceId;

    /**
     * True lets back step through pages; false makes back close the activity.
     */
    private boolean canGoBackInFlow = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceActivationView view = new DeviceActivationView(this);
        // Needs extras on the launching intent, since getExtras() may return null; an absent
        // deviceId reads as 0.
        deviceId = getIntent().getExtras().getLong(EXTRA_DEVICE_ID);

        ownerFragment = new OwnerDeviceActivationFragment();

        connectionFragment = new ConnectionDeviceActivationFragment();
        connectionFragment.setPhoneNumber(getIntent().getStringExtra(EXTRA_PHONE_COUNTRY_CODE), getIntent().getStringExtra(EXTRA_PHONE_NUMBER));

        summaryFragment = new DeviceActivationSummaryFragment();
        resultFragment = new DeviceActivationResultFragment();
        smsFragment = new DeviceActivationSmsFragment();

        // The add order fixes the page indices: owner 0, connection 1, summary 2, result 3, sms 4,
        // which the goTo calls below rely on.
        fragments.add(ownerFragment.attachActivity(this));
        fragments.add(connectionFragment.attachActivity(this));
        fragments.add(summaryFragment.attachActivity(this));
        fragments.add(resultFragment.attachActivity(this));
        fragments.add(smsFragment.attachActivity(this));

        attach(view);
        view.bindFragments(fragments);
        attach(view);
    }

    public long getDeviceId_2() {
        return deviceId;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == ContactsUtil.PERMISSION_REQUEST_CODE_CONTACTS) {
            ContactsUtil.handlePermissionResult(
                    requestCode, permissions, grantResults,
                    this::launchContacts,
                    connectionFragment::contactsPermissionDenied);
        } else if (requestCode == REQUEST_CODE_PERMISSION_SMS) {
            // The SMS step follows this request code whatever the grant results are.
            finishActivationFlow();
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

    /**** EVENTS *****/
    public void startConnectionSelfActivation() {
        connectionFragment.start();
        view.next();
    }

    public void startActivationSummary() {
        canGoBackInFlow = true;
        // Reads the names and contact fields straight from the two form fragments, so their views
        // must exist.
        summaryFragment.setOwnerDetails(ownerFragment.getFirstName(), ownerFragment.getLastName());
        summaryFragment.setConnectionDetails(connectionFragment.getFirstName(), connectionFragment.getLastName(), connectionFragment.getPhoneNumber(), connectionFragment.getEmail());
        summaryFragment.start();
        // Jumps by index rather than calling next(), so this also works after editing either
        // earlier page; indexOf gives 2 here.
        view.goTo(fragments.indexOf(summaryFragment));
    }

    public void startActivationResultOk() {
        // After success back closes the screen instead of stepping through the finished flow.
        canGoBackInFlow = false;
        resultFragment.setSuccess();
        resultFragment.start();
        view.next();
    }

    public void startActivationFailure(String errorMessage) {
        // A failure keeps back enabled, so the user can step back to earlier pages.
        canGoBackInFlow = true;
        resultFragment.setError(errorMessage);
        resultFragment.start();
        view.next();
    }

    public void editConnectionDetails() {
        connectionFragment.start();
        // indexOf gives 1, the connection page.
        view.goTo(fragments.indexOf(connectionFragment));
    }

    public void editOwnerDetails() {
        // Switches the owner page into edit mode before showing it at index 0.
        ownerFragment.setEditMode();
        ownerFragment.start();
        view.goTo(fragments.indexOf(ownerFragment));
    }

    public void finishActivationFlow() {
        canGoBackInFlow = false;
        // Passes the connection's phone number to the SMS page before showing it.
        smsFragment.setPhoneNumber(connectionFragment.getPhoneNumber());
        smsFragment.start();
        view.next();
    }

    @Override
    public void onBackPressed() {
        if (canGoBackInFlow) {
            view.previous();
        } else {
            close();
        }
    }

    /**** EVENTS *****/
    public void startTermsAndConditions() {
        startActivity(new Intent(this, TermsActivity.class));
    }
}
