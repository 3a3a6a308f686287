package be.fenmemex.terva.activity.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.view.activation.OwnerDeviceActivationView;

/**
 * Owner details page of the device activation flow. Once in edit mode, Next leads back to the
 * summary.
 */
public class OwnerDeviceActivationFragment extends BaseZembroFragment<DeviceActivationActivity, OwnerDeviceActivationView> {

    /**
     * Kept so a view created later starts in the same mode.
     */
    private boolean editing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attach(new OwnerDeviceActivationView(activity, this, inflater, container, editing));

        return view.fullBinding.zembroContent;
    }

    /**
     * The getters read from the view, so they need onCreateView to have run.
     */
    public String getFirstName() {
        return view.getFirstName();
    }

    public String getLastName() {
        return view.getLastName();
    }

    public void setEditMode() {
        editing = true;
        if (view != null) {
            view.setEditMode();
        }
    }
}
