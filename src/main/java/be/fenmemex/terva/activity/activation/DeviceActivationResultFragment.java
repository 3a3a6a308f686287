/*
 * Result page of the device activation flow; before showing it, the activity sets it to success or
 * to an error with a message.
 */
package be.fenmemex.terva.activity.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.view.activation.DeviceActivationResultView;

public class DeviceActivationResultFragment extends BaseZembroFragment<DeviceActivationActivity, DeviceActivationResultView> {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attach(new DeviceActivationResultView(activity, this, inflater, container));

        return view.fullBinding.zembroContent;
    }

    /**
     * Both setters write to the view directly, so they need onCreateView to have run first.
     */
    public void setError(String errorMessage) {
        view.setError(errorMessage);
    }

    public void setSuccess() {
        view.setSuccess();
    }
}
