/*
 * Collects the owner's first and last name in the device activation flow. Next hides the keyboard,
 * shows an error label under each empty name and reopens the keyboard on the first empty field;
 * when both are filled it moves to connection self-activation, or in edit mode to the activation
 * summary. Edit mode comes from the constructor and can be switched on later with setEditMode.
 */
package be.fenmemex.terva.view.activation;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.utils.SoftKeyboardUtils;
import be.fenmemex.mvp.view.BaseRegistrationFragmentView;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.databinding.FragmentOwnerDeviceActivationBinding;
import be.fenmemex.terva.presenter.activation.OwnerDeviceActivationPresenter;

/**
 * View used by {@link DeviceActivationActivity}.
 *
 */
public class OwnerDeviceActivationView extends BaseRegistrationFragmentView<DeviceActivationActivity, FragmentOwnerDeviceActivationBinding, OwnerDeviceActivationPresenter> {

    private static final String LOG_TAG = "OwnerDeviceActivationView";

    private boolean editing;

    public OwnerDeviceActivationView(DeviceActivationActivity context, Fragment fragmentNeedingTermsAndCondition, LayoutInflater inflater, ViewGroup container, boolean editing) {
        super(context, fragmentNeedingTermsAndCondition, inflater, R.layout.fragment_owner_device_activation, container, new OwnerDeviceActivationPresenter(context));
        binding.next.setOnClickListener(v -> this.validateInputAndProceed());
        this.editing = editing;
    }

    /**
     * Validates the user input and continues the activation flow.
     */
    private void validateInputAndProceed() {
        SoftKeyboardUtils.hideKeyboard(context, binding.next);
        String firstName = getFirstName();
        String lastName = getLastName();
        // TextUtils.isEmpty only tests for zero length, so a name of just spaces, such as " ",
        // passes.
        binding.firstNameError.setVisibility(TextUtils.isEmpty(firstName) ? View.VISIBLE : View.GONE);
        binding.lastNameError.setVisibility(TextUtils.isEmpty(lastName) ? View.VISIBLE : View.GONE);

        // The error labels' visibility doubles as the check result, so they must be set just
        // before this test.
        if (binding.firstNameError.getVisibility() == View.VISIBLE || binding.lastNameError.getVisibility() == View.VISIBLE) {
            // Either the first or the last name is not provided, so cannot continue.
            ZLog.d(LOG_TAG, "Either the first of the last name or not provided so cannot continue");
            // When both names are empty, the keyboard goes to the first name.
            if (binding.firstNameError.getVisibility() == View.VISIBLE) {
                SoftKeyboardUtils.showKeyboard(context, binding.firstName);
            } else if (binding.lastNameError.getVisibility() == View.VISIBLE) {
                SoftKeyboardUtils.showKeyboard(context, binding.lastName);
            }
        } else {
            // We can continue with the flow
            if (!editing) {
                // Not editing: the flow goes on to connection self-activation; in edit mode it
                // returns to the summary.
                context.startConnectionSelfActivation();
            } else {
                context.startActivationSummary();
            }
        }
    }

    /**
     * Returns the last name on the screen.
     *
     * @return the last name
     */
    public String getLastName() {
        return binding.lastName.getText().toString();
    }

    /**
     * Returns the first name on the screen.
     *
     * @return the first name
     */
    public String getFirstName() {
        return binding.firstName.getText().toString();
    }

    @Override
    public void onStartView() {
        // Each time the view starts, focus and the keyboard go to the first name field.
        SoftKeyboardUtils.showKeyboard(context, binding.firstName);
    }

    /**
     * Once switched on, edit mode stays on; nothing here turns it off.
     */
    public void setEditMode() {
        this.editing = true;
    }

}
