/*
 * Screen for adding a connection by first name, last name and a mobile number made of a country
 * code plus a local number, typed in or filled from the phone's contacts. The constructor attaches
 * the presenter, injects the permissions service, pre-fills the country code from the presenter
 * and wires the save and contacts buttons. Both buttons first enter the progress state and return
 * at once if that is refused. The other public methods are callbacks that end that state, fill the
 * fields or close the screen.
 */
package be.fenmemex.terva.view.profile;

import android.text.TextUtils;
import android.view.View;

import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.AddConnectionActivity;
import be.fenmemex.terva.databinding.ActivityAddConnectionBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.presenter.profile.AddConnectionPresenter;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import javax.inject.Inject;

public class AddConnectionView extends ZembroToolbarView<AddConnectionActivity, ActivityAddConnectionBinding, AddConnectionPresenter> {

    /**
     * Set by context.getDI().inject(this) in the constructor; it is null until that call, which
     * comes before any click listener can run.
     */
    @Inject
    PermissonsService permissonsService;

    public AddConnectionView(AddConnectionActivity context) {
        super(context, R.layout.activity_add_connection, new AddConnectionPresenter(context));
        presenter.attach(this);

        context.getDI().inject(this);

        enableToolbarBackButton();
        setTitle(R.string.add_connection_title);

        binding.countryCode.setText(presenter.getCountryCode());
        binding.countryCode.setHint(presenter.getCountryCode());

        binding.save.setOnClickListener((v) -> {
            if(!showProgressForClick(getUIElements())) {
                return;
            }

            // Failed validation ends the progress state so the fields can be corrected; on success
            // progress stays on until a later callback ends it.
            if (!validateData()) {
                stopProgress();
                return;
            }

            String firstName = binding.firstName.getText().toString();
            String lastName = binding.lastName.getText().toString();

            presenter.createConnection(firstName, lastName, getPhoneNumber());
        });

        binding.contactsLookup.setOnClickListener((v) -> {
            if(!showProgressForClick(getUIElements())) {
                return;
            }

            // Without contact permission a permission request is started instead of the contacts
            // lookup; progress stays on until one of the callbacks below stops it.
            if(permissonsService.hasContactsPermission()) {
                context.launchContacts();
            } else {
                permissonsService.requestContactsPermission(context, 8811);
            }
        });
    }

    /**
     * Joins country code and local part with no separator, e.g. "+1" and "5550100" give
     * "+15550100".
     */
    private String getPhoneNumber() {
        return binding.countryCode.getText().toString() + binding.phoneNumber.getText().toString();
    }

    /**
     * Checks every field and sets each error label to shown or hidden instead of stopping at the
     * first failure. The phone check runs on the combined number, so a filled country code alone
     * makes it non-empty and leaves the decision to the presenter.
     */
    private boolean validateData() {
        String firstName = binding.firstName.getText().toString();
        String lastName = binding.lastName.getText().toString();
        String phoneNumber = getPhoneNumber();
        boolean ok = true;

        if (TextUtils.isEmpty(firstName)) {
            binding.firstNameError.setVisibility(View.VISIBLE);
            ok = false;
        } else {
            binding.firstNameError.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(lastName)) {
            binding.lastNameError.setVisibility(View.VISIBLE);
            ok = false;
        } else {
            binding.lastNameError.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(phoneNumber) || !presenter.isValidMobileNumber(phoneNumber)) {
            binding.phoneNumberError.setVisibility(View.VISIBLE);
            ok = false;
        } else {
            binding.phoneNumberError.setVisibility(View.GONE);
        }

        return ok;
    }

    /**
     * Views locked while a save or contacts lookup is in progress.
     */
    private View[] getUIElements() {
        return new View[]{binding.save, binding.countryCode, binding.phoneNumber, binding.firstName, binding.lastName, binding.contactsLookup};
    }

    public void contactsPermissionDenied() {
        AddConnectionView view = this;
        new ZembroDialog(context)
                .setHeader(R.string.permissions_denied_title)
                .setMessage(R.string.permissions_denied_contacts_add_connection)
                .setNegativeButton(R.string.OK, null)
                .setPositiveButton(R.string.permissions_denied_title_system_settings, (d) -> view.context.launchPermissionSettings())
                .show();
        stopProgress();
    }

    public void noContactSelected() {
        stopProgress();
    }

    /**
     * Fills the form from a picked contact and validates it at once, so any missing or invalid
     * part is flagged immediately.
     */
    public void fillFromContacts(String firstName, String lastName, String countryCode, String phoneNumberWithoutCountryCode) {
        stopProgress();
        binding.firstName.setText(firstName);
        binding.lastName.setText(lastName);
        binding.countryCode.setText(countryCode);
        binding.phoneNumber.setText(phoneNumberWithoutCountryCode);
        
        validateData();
        stopProgress();
    }

    public void close() {
        context.close();
    }

    public void connectionCreated(AngelProfile angelProfile) {
        context.closeWithNewProfile(angelProfile);
    }
}
