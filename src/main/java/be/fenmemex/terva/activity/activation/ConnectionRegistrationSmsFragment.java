/*
 * SMS page of the connection registration flow; it inflates its view and shows the phone number
 * the activity hands it.
 */
package be.fenmemex.terva.activity.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.view.activation.ConnectionRegistrationSmsView;

public class ConnectionRegistrationSmsFragment extends BaseZembroFragment<ConnectionAppRegistrationActivity, ConnectionRegistrationSmsView> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attach(new ConnectionRegistrationSmsView(activity, this, inflater, container));

        return view.fullBinding.zembroContent;
    }

    /**
     * Writes to the view without a null check, so it works only after onCreateView.
     */
    public void setPhoneNumber(String phoneNumber) {
        view.setPhoneNumber(phoneNumber);
    }
}
