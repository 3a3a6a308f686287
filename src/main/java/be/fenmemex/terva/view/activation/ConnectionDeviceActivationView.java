/*
 * Collects the details for a device activation: first and last name, country code with phone
 * number, email and acceptance of the terms. The next button checks every field in a fixed order,
 * shows an error for each failure and focuses the first failing field. When all fields pass, it
 * starts the activation summary. The contacts button opens the contact picker, or asks for
 * permission first. The chosen contact returns through fillFromContacts, which fills the form and
 * re-checks it without advancing. onStartView puts the detected country code in place when the
 * field is empty.
 */
package be.fenmemex.terva.view.activation;

import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import be.fenmemex.mvp.utils.EmailValidator;
import be.fenmemex.mvp.utils.SoftKeyboardUtils;
import be.fenmemex.mvp.view.BaseRegistrationFragmentView;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.databinding.FragmentConnectionDeviceActivationBinding;
import be.fenmemex.terva.presenter.activation.ConnectionDeviceActivationPresenter;
import be.fenmemex.terva.service.PermissonsService;

import javax.inject.Inject;

public class ConnectionDeviceActivationView extends BaseRegistrationFragmentView<DeviceActivationActivity,
        FragmentConnectionDeviceActivationBinding,
        ConnectionDeviceActivationPresenter> {

    /**
     * Injected in the constructor and used by the contacts button to check for and request
     * contacts permission.
     */
    @Inject
    PermissonsService permissonsService;

    public ConnectionDeviceActivationView(DeviceActivationActivity context,
                                          Fragment fragment,
                                          LayoutInflater layoutInflater,
                                          ViewGroup viewGroup) {
        super(context, fragment, layoutInflater, R.layout.fragment_connection_device_activation, viewGroup, new ConnectionDeviceActivationPresenter(context));

        context.getDI().inject(this);

        // Every edit passes the whole current country code text to the presenter; the callbacks
        // before and after the change are left empty.
        binding.countryCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.removeIllegalCharacterInCountryCode(binding.countryCode.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Wraps the link's own text in <u> tags so Html.fromHtml renders it underlined.
        binding.termsLink.setText(Html.fromHtml("<u>" + binding.termsLink.getText().toString() + "</u>"));
        binding.termsLink.setOnClickListener(v -> {
            SoftKeyboardUtils.hideKeyboard(context, v);
            context.startTermsAndConditions();
        });

        binding.next.setOnClickListener(v -> {
            validateInputAndProceed(false);
        });

        binding.contactsLookup.setOnClickListener(v -> {
            // Continues only when showProgressForClick returns true for the lookup button;
            // fillFromContacts later ends the progress with stopProgress.
            if (!showProgressForClick(new View[]{binding.contactsLookup})) {
                return;
            }

            // With permission the contact picker launches right away; otherwise contacts
            // permission is requested with request code 8811.
            if (permissonsService.hasContactsPermission()) {
                context.launchContacts();
            } else {
                permissonsService.requestContactsPermission(context, 8811);
            }
        });

    }

    /**
     * forceEdit true is used after a contact fill: errors and focus are still set, but the summary
     * is never started.
     */
    private void validateInputAndProceed(boolean forceEdit) {
        SoftKeyboardUtils.hideKeyboard(context, binding.next);
        // Clears every error before re-checking, so only the current failures stay visible.
        binding.firstNameError.setVisibility(View.GONE);
        binding.lastNameError.setVisibility(View.GONE);
        binding.phoneNumberError.setVisibility(View.GONE);
        binding.emailError.setVisibility(View.GONE);
        binding.termsError.setVisibility(View.GONE);

        String firstName = getFirstName();
        String lastName = getLastName();
        String countryCode = binding.countryCode.getText().toString();
        String email = getEmail();
        String phoneNumber = getPhoneNumber();
        boolean termsAccepted = binding.terms.isChecked();

        // focus keeps the first failing field in the order first name, last name, phone, email,
        // terms. Later failures show their error but leave focus alone: an empty last name plus a
        // bad email shows both errors and focuses the last name.
        boolean valid = true;
        View focus = null;

        if (TextUtils.isEmpty(firstName)) {
            focus = binding.firstName;
            binding.firstNameError.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (TextUtils.isEmpty(lastName)) {
            if (focus == null) {
                focus = binding.lastName;
            }
            binding.lastNameError.setVisibility(View.VISIBLE);
            valid = false;
        }

        // phoneNumber already has the country code in front, so the presenter validates the
        // combined string. Focus goes to the country code field when that field is empty, and to
        // the number field otherwise.
        if (TextUtils.isEmpty(countryCode) || (TextUtils.isEmpty(phoneNumber) || !presenter.validatePhoneNumber(phoneNumber))) {
            if (focus == null) {
                if (TextUtils.isEmpty(countryCode)) {
                    focus = binding.countryCode;
                } else {
                    focus = binding.phoneNumber;
                }
            }
            binding.phoneNumberError.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (!EmailValidator.isValid(email)) {
            if (focus == null) {
                focus = binding.email;
            }
            binding.emailError.setVisibility(View.VISIBLE);
            valid = false;
        }

        if (!termsAccepted) {
            if (focus == null) {
                focus = binding.terms;
            }
            binding.termsError.setVisibility(View.VISIBLE);
            valid = false;
        }

        // With forceEdit a fully valid form leaves focus null and nothing happens; otherwise the
        // first failing field gets focus.
        if (valid && !forceEdit) {
            context.startActivationSummary();
        } else if (focus != null) {
            // Text fields get the keyboard; other views, such as the terms checkbox, only take
            // focus.
            if (focus instanceof EditText) {
                SoftKeyboardUtils.showKeyboard(context, focus);
            } else {
                focus.requestFocus();
            }
        }
    }

    public String getFirstName() {
        return binding.firstName.getText().toString();
    }

    public String getLastName() {
        return binding.lastName.getText().toString();
    }

    /**
     * Joins the two fields with no separator: "+1" and "5550100" give "+15550100". A null text
     * counts as empty.
     */
    public String getPhoneNumber() {
        CharSequence countryCode = binding.countryCode.getText();
        CharSequence phoneNumber = binding.phoneNumber.getText();

        String code = countryCode == null ? "" : countryCode.toString();
        String number = phoneNumber == null ? "" : phoneNumber.toString();

        return code + number;
    }

    public String getEmail() {
        return binding.email.getText().toString();
    }

    @Override
    public void onStartView() {
        // If there is no user specified country code, fill in the auto detected one
        if (TextUtils.isEmpty(binding.countryCode.getText())) {
            binding.countryCode.setText(presenter.getCountryCode());
        }

        // Fill the country code placeholder with the auto detected country code
        binding.countryCode.setHint(presenter.getCountryCode());

        SoftKeyboardUtils.showKeyboard(context, binding.firstName);
    }

    /**
     * Presenter callback with the chosen contact. It ends the lookup progress, overwrites the four
     * fields, then validates with forceEdit so missing fields are flagged and focused.
     */
    public void fillFromContacts(String firstName, String lastName, String countryCode, String phoneNumber) {
        stopProgress();
        binding.firstName.setText(firstName);
        binding.lastName.setText(lastName);
        binding.countryCode.setText(countryCode);
        binding.phoneNumber.setText(phoneNumber);

        validateInputAndProceed(true);
    }

    /**
     * Sets both phone fields without running validation.
     */
    public void setPhoneNumber(String countryCode, String phoneNumber) {
        binding.countryCode.setText(countryCode);
        binding.phoneNumber.setText(phoneNumber);
    }

}
