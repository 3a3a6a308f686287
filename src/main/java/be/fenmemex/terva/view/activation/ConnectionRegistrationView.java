/*
 * Collects first name, last name, country code plus phone number, email and acceptance of the
 * terms for a new connection, and passes them to presenter.createConnection once every check
 * passes. validateInputAndProceed serves both the next button and the contacts fill-in. It clears
 * all error labels, checks every field, shows the error of each failing field and focuses the
 * first failing one in screen order. The contacts button either opens the contact picker or asks
 * for permission through permissonsService. fillFromContacts then fills the fields and validates
 * them without submitting, and connectionCreated moves on to the activation-code step.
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
import be.fenmemex.terva.activity.activation.ConnectionAppRegistrationActivity;
import be.fenmemex.terva.databinding.FragmentConnectionDeviceActivationBinding;
import be.fenmemex.terva.presenter.activation.ConnectionRegistrationPresenter;
import be.fenmemex.terva.service.PermissonsService;

import javax.inject.Inject;

/**
 * View showing the registration for a connection
 */
public class ConnectionRegistrationView extends BaseRegistrationFragmentView<ConnectionAppRegistrationActivity, FragmentConnectionDeviceActivationBinding, ConnectionRegistrationPresenter> {

    /**
     * Filled by the DI inject call and used only by the contacts button.
     */
    @Inject
    PermissonsService permissonsService;

    public ConnectionRegistrationView(final ConnectionAppRegistrationActivity context, Fragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(context, fragment, inflater, R.layout.fragment_connection_device_activation, container, new ConnectionRegistrationPresenter(context));
        this.presenter.attach(this);

        context.getDI().inject(this);

        binding.countryCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The presenter receives the whole current text on every change, not just the
                // changed part.
                presenter.removeIllegalCharacterInCountryCode(binding.countryCode.getText().toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Wraps the existing label in u tags so it renders underlined; any markup characters in
        // the label are interpreted too.
        binding.termsLink.setText(Html.fromHtml("<u>" + binding.termsLink.getText().toString() + "</u>"));
        binding.termsLink.setOnClickListener(v -> {
            SoftKeyboardUtils.hideKeyboard(context, v);
            context.startTermsAndConditions();
        });

        binding.next.setOnClickListener(v -> validateInputAndProceed(true));

        binding.title.setText(R.string.connection_registration_title);
        binding.message.setText(R.string.connection_registration_messsage);

        binding.contactsLookup.setOnClickListener(v -> {
            // Progress shows only on the contacts button; fillFromContacts stops it.
            showProgressForClick(binding.contactsLookup);

            if (permissonsService.hasContactsPermission()) {
                context.launchContacts();
            } else {
                permissonsService.requestContactsPermission(context, 8811);
            }
        });

    }

    @Override
    public void onViewCreated() {
        // The presenter's country code is filled in only when the field is empty, so a value
        // already there is kept; the hint always shows the presenter's code.
        if (TextUtils.isEmpty(binding.countryCode.getText().toString())) {
            binding.countryCode.setText(presenter.getCountryCode());
        }

        binding.countryCode.setHint(presenter.getCountryCode());

        SoftKeyboardUtils.showKeyboard(context, binding.firstName);
    }

    /**
     * With showProgress false, the method still shows errors and moves focus but never calls
     * createConnection.
     */
    private void validateInputAndProceed(boolean showProgress) {
        SoftKeyboardUtils.hideKeyboard(context, binding.next);

        // All labels are reset first so that only the current failures stay visible.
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
        boolean termsApproved = binding.terms.isChecked();

        // focusView keeps the first failing field, because each later check sets it only while it
        // is still null; the order of the checks is therefore the focus priority.
        View focusView = null;
        boolean success = true;

        if (TextUtils.isEmpty(firstName)) {
            success = false;
            focusView = binding.firstName;
            binding.firstNameError.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(lastName)) {
            success = false;
            if (focusView == null) {
                focusView = binding.lastName;
            }
            binding.lastNameError.setVisibility(View.VISIBLE);
        }

        // phoneNumber already starts with the country code (country code "32" and number "1234"
        // give "321234"). It is non-empty whenever the country code is filled, so
        // presenter.validatePhoneNumber judges the combined string.
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phoneNumber) || !presenter.validatePhoneNumber(phoneNumber)) {
            success = false;
            if (focusView == null) {
                // Focus goes to the country code when it is empty, and to the number field
                // otherwise.
                focusView = TextUtils.isEmpty(countryCode) ? binding.countryCode : binding.phoneNumber;
            }
            binding.phoneNumberError.setVisibility(View.VISIBLE);
        }

        if (!EmailValidator.isValid(email)) {
            success = false;
            if (focusView == null) {
                focusView = binding.email;
            }
            binding.emailError.setVisibility(View.VISIBLE);
        }

        if (!termsApproved) {
            success = false;
            if (focusView == null) {
                focusView = binding.terms;
            }
            binding.termsError.setVisibility(View.VISIBLE);
        }

        if (success) {
            if (showProgress) {
                showProgressForClick(binding.next);
                // Only the combined phone number is sent; the country code is not passed on its
                // own.
                presenter.createConnection(context.getDeviceId_2(), firstName, lastName, phoneNumber, email);
            }
        } else if (focusView != null) {
            // Text fields go through showKeyboard; other views, such as the terms checkbox, only
            // request focus.
            if (focusView instanceof EditText) {
                SoftKeyboardUtils.showKeyboard(context, focusView);
            } else {
                focusView.requestFocus();
            }
        }
    }

    public void connectionCreated() {
        stopProgress();
        context.startAppActivationCode();
    }

    public String getFirstName() {
        return binding.firstName.getText().toString();
    }

    public String getLastName() {
        return binding.lastName.getText().toString();
    }

    public String getPhoneNumber() {
        CharSequence countryCode = binding.countryCode.getText();
        CharSequence phoneNumber = binding.phoneNumber.getText();
        // Plain concatenation with no separator; a missing part counts as "".
        return (countryCode == null ? "" : countryCode.toString()) + (phoneNumber == null ? "" : phoneNumber.toString());
    }

    public String getEmail() {
        return binding.email.getText().toString();
    }

    public void fillFromContacts(String selectedFirstName, String selectedLastName, String countryCode, String phoneNumber) {
        // Ends the progress started by the contacts button.
        stopProgress();

        binding.firstName.setText(selectedFirstName);
        binding.lastName.setText(selectedLastName);
        binding.countryCode.setText(countryCode);
        binding.phoneNumber.setText(phoneNumber);

        // Validation runs at once so that fields the contact could not fill show their errors;
        // nothing is submitted.
        validateInputAndProceed(false);
    }

    /**
     * Unlike fillFromContacts, this neither validates nor stops progress.
     */
    public void setPhoneNumber(String countryCode, String phoneNumber) {
        binding.countryCode.setText(countryCode);
        binding.phoneNumber.setText(phoneNumber);
    }
}
