/*
 * Form page of the device activation flow for the connection's name, phone number and email. The
 * getters read the current values from the view, so they need onCreateView to have run.
 * setPhoneNumber may be called earlier: it keeps the values, and onCreateView pushes them into the
 * new view.
 */
package be.fenmemex.terva.activity.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.view.activation.ConnectionDeviceActivationView;

public class ConnectionDeviceActivationFragment extends BaseZembroFragment<DeviceActivationActivity, ConnectionDeviceActivationView> {

    private String prefilledCountryCode;
    private String prefilledPhoneNumber;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attach(new ConnectionDeviceActivationView(activity, this, inflater, container));

        // Applies a number given before the view existed; both values are null if none was given.
        view.setPhoneNumber(prefilledCountryCode, prefilledPhoneNumber);

        return view.fullBinding.zembroContent;
    }

    public String getFirstName() {
        return view.getFirstName();
    }

    public String getLastName() {
        return view.getLastName();
    }

    public String getPhoneNumber() {
        return view.getPhoneNumber();
    }

    public String getEmail() {
        return view.getEmail();
    }

    public void fillFromContacts(String firstName, String lastName, String phoneNumber, String email) {
        view.fillFromContacts(firstName, lastName, phoneNumber, email);
    }

    /**
     * A refused permission and an empty pick both just stop the progress indicator.
     */
    public void contactsPermissionDenied() {
        view.stopProgress();
    }

    public void noContactSelected() {
        view.stopProgress();
    }

    public void setPhoneNumber(String countryCode, String phoneNumber) {
        prefilledCountryCode = countryCode;
        prefilledPhoneNumber = phoneNumber;
        if(view != null) {
            view.setPhoneNumber(prefilledCountryCode, prefilledPhoneNumber);
        }
    }
}
