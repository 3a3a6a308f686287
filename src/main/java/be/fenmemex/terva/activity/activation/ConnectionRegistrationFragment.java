/*
 * Form page of the connection registration flow holding the person's name, phone number and email.
 * Each getter reads the live value from the view, so onCreateView must have run. setPhoneNumber
 * may come first, since it caches the values and onCreateView applies them once the view exists.
 */
package be.fenmemex.terva.activity.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.view.activation.ConnectionRegistrationView;

public class ConnectionRegistrationFragment extends BaseZembroFragment<ConnectionAppRegistrationActivity, ConnectionRegistrationView> {

    private String prefilledCountryCode;
    private String prefilledPhoneNumber;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attach(new ConnectionRegistrationView(activity, this, inflater, container));

        // Pushes any number cached by setPhoneNumber; with none given both values are null.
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
     * Both a denied contacts permission and a cancelled pick only stop the progress indicator.
     */
    public void contactPermissionDenied() {
        view.stopProgress();
    }

    public void noContactSelected() {
        view.stopProgress();
    }

    public void setPhoneNumber(String countryCode, String phoneNumber) {
        prefilledCountryCode = countryCode;
        prefilledPhoneNumber = phoneNumber;
        // Before onCreateView the view is still null, so the cached values wait until it is
        // created.
        if(view != null) {
            view.setPhoneNumber(prefilledCountryCode, prefilledPhoneNumber);
        }
    }
}
