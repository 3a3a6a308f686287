/*
 * SMS page of the device activation flow; it inflates its view and displays the connection's phone
 * number handed over by the activity.
 */
package be.fenmemex.terva.activity.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.view.activation.DeviceActivationSmsView;

public class DeviceActivationSmsFragment extends BaseZembroFragment<DeviceActivationActivity, DeviceActivationSmsView> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attach(new DeviceActivationSmsView(activity, this, inflater, container));

        return view.fullBinding.zembroContent;
    }

    /**
     * Uses the view with no null check, so onCreateView must have run.
     */
    public void setPhoneNumber(String phoneNumber) {
        view.setPhoneNumber(phoneNumber);
    }
}
