/*
 * Summary page of the device activation flow showing owner and connection details. Each setter
 * writes to the view, keeps a copy and refreshes the view. onViewCreated replays the copies, so
 * details set earlier appear whenever the view is created.
 */
package be.fenmemex.terva.activity.activation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.activity.base.BaseZembroFragment;
import be.fenmemex.terva.view.activation.DeviceActivationSummaryView;

public class DeviceActivationSummaryFragment extends BaseZembroFragment<DeviceActivationActivity, DeviceActivationSummaryView> {

    private String ownerFirstName;
    private String ownerLastName;
    private String connectionFirstName;
    private String connectionLastName;
    private String connectionPhoneNumber;
    private String connectionEmail;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attach(new DeviceActivationSummaryView(activity, this, inflater, container));

        return view.fullBinding.zembroContent;
    }

    /**
     * The parameter shadows the view field, which is why the body uses this.view.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A group is replayed only when its first name is non-empty; an empty first name skips the
        // whole group.
        if (!TextUtils.isEmpty(ownerFirstName)) {
            setOwnerDetails(ownerFirstName, ownerLastName);
        }
        if (!TextUtils.isEmpty(connectionFirstName)) {
            setConnectionDetails(connectionFirstName, connectionLastName, connectionPhoneNumber, connectionEmail);
        }
        this.view.onStartView();
    }

    public void setOwnerDetails(String firstName, String lastName) {
        // No null check, so this requires the view created in onCreateView.
        view.setOwner(firstName, lastName);
        this.ownerFirstName = firstName;
        this.ownerLastName = lastName;
        this.view.onStartView();
    }

    public void setConnectionDetails(String firstName, String lastName, String phoneNumber, String email) {
        view.setConnection(firstName, lastName, phoneNumber, email);
        this.connectionFirstName = firstName;
        this.connectionLastName = lastName;
        this.connectionPhoneNumber = phoneNumber;
        this.connectionEmail = email;
        this.view.onStartView();
    }
}
