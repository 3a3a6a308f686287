/*
 * Shows the last step of activation. Owner and connection details stored through setOwner and
 * setConnection are written into the layout only in onStartView, so the setters must run before
 * the view starts for their values to appear. Tapping activate sends the activity's device id and
 * the six stored values to the presenter. The presenter answers through deviceActivated or
 * deviceActivationFailed, and each of them stops the progress and hands navigation to the
 * activity. Tapping a detail row goes back to the matching edit step.
 */
package be.fenmemex.terva.view.activation;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.mvp.view.BaseRegistrationFragmentView;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.databinding.FragmentDeviceActivationSummaryBinding;
import be.fenmemex.terva.presenter.activation.DeviceActivationSummaryPresenter;

public class DeviceActivationSummaryView extends BaseRegistrationFragmentView<DeviceActivationActivity, FragmentDeviceActivationSummaryBinding, DeviceActivationSummaryPresenter> {

    private static final String LOG_TAG = DeviceActivationSummaryView.class.getSimpleName();

    /**
     * These fields stay null until the setters are called; activate and onStartView read them as
     * they are.
     */
    private String ownerFirstName;
    private String ownerLastName;

    private String connectionFirstName;
    private String connectionLastName;
    private String connectionPhoneNumber;
    private String connectionEmail;

    public DeviceActivationSummaryView(DeviceActivationActivity context, Fragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(context, fragment, inflater, R.layout.fragment_device_activation_summary, parent, new DeviceActivationSummaryPresenter(context));
        presenter.attach(this);

        binding.activate.setOnClickListener(v -> {
            showProgressForClick(binding.activate, binding.ownerNameContainer, binding.connectionNameContainer, binding.connectionPhoneContainer, binding.connectionEmailContainer);
            // Whatever the fields hold at tap time is sent, including nulls if a setter was never
            // called.
            presenter.activateDevice(context.getDeviceId_2(), ownerFirstName, ownerLastName, connectionFirstName, connectionLastName, connectionPhoneNumber, connectionEmail);
        });

        binding.ownerNameContainer.setOnClickListener(v -> {
            context.editOwnerDetails();
        });

        // The three connection rows all open the same connection edit step.
        binding.connectionNameContainer.setOnClickListener(v -> {
            context.editConnectionDetails();
        });
        binding.connectionPhoneContainer.setOnClickListener(v -> {
            context.editConnectionDetails();
        });
        binding.connectionEmailContainer.setOnClickListener(v -> {
            context.editConnectionDetails();
        });
    }

    @Override
    public void onStartView() {
        // %s prints a null as the word null, so a first name "Ann" with no last name shows as "Ann
        // null".
        binding.ownerName.setText(String.format("%s %s", ownerFirstName, ownerLastName));
        binding.connectionName.setText(String.format("%s %s", connectionFirstName, connectionLastName));
        binding.connectionPhone.setText(connectionPhoneNumber);
        binding.connectionEmail.setText(connectionEmail);
    }

    public void setOwner(String firstName, String lastName) {
        this.ownerFirstName = firstName;
        this.ownerLastName = lastName;
    }

    public void setConnection(String firstName, String lastName, String phoneNumber, String email) {
        this.connectionFirstName = firstName;
        this.connectionLastName = lastName;
        this.connectionPhoneNumber = phoneNumber;
        this.connectionEmail = email;
    }

    public void deviceActivated() {
        stopProgress();
        context.startActivationResultOk();
    }

    /**
     * The reason is passed to the activity unchanged, for its failure screen.
     */
    public void deviceActivationFailed(String reason) {
        stopProgress();
        context.startActivationFailure(reason);
    }
}
