/*
 * Shows one connection's profile: a completeness percentage, each personal field with a fallback
 * text and a check mark, and rows that open an editor or a settings screen. The constructor
 * creates the presenter, attaches this view, fills the screen through onProfileLoaded and then
 * wires the click handlers. Those handlers read the stored profile when clicked, so a later
 * onProfileLoaded also changes what the editors receive. Whether the profile is the active user
 * decides what is offered: the three settings rows appear only for the active user, and the delete
 * menu appears only for other connections. Delete asks for confirmation and passes the profile id
 * to the presenter.
 */
package be.fenmemex.terva.view.profile;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.ConnectionProfileActivity;
import be.fenmemex.terva.databinding.ActivityConnectionProfileBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.profile.ConnectionProfilePresenter;
import be.fenmemex.terva.utils.DateUtils;
import be.fenmemex.terva.utils.PhoneUtils;

import java.util.Locale;

public class ConnectionProfileView extends AbstractProfileView<ConnectionProfileActivity, ActivityConnectionProfileBinding, ConnectionProfilePresenter> {
    /**
     * The title is the full name, with the localized active-user label added in parentheses when
     * this profile is the active user.
     */
    public ConnectionProfileView(ConnectionProfileActivity context, AngelProfile profile) {
        super(context, R.layout.activity_connection_profile, new ConnectionProfilePresenter(context));
        presenter.attach(this);
        enableToolbarBackButton();
        String name = profile.getFullName();
        if (profile.isActiveUser()) {
            name = name + " (" + context.getString(R.string.profile_connection_active_user) + ")";
        }
        setTitle(name);
        // Runs before the listeners are set because it stores the profile they read; animate is
        // false, so the completeness circle is set without animation on first display.
        onProfileLoaded(profile, false);
        // The boolean tells changeName which field it edits: true for the first-name row and false
        // for the last-name row.
        binding.firstnameContainer.setOnClickListener(v -> changeName(this.profile.getFirstName(), true));
        binding.lastnameContainer.setOnClickListener(v -> changeName(this.profile.getLastName(), false));
        binding.birthdayContainer.setOnClickListener(v -> changeBirthDay(this.profile.getDateOfBirth(), this.profile.isDateOfBirthValidated()));
        binding.phoneContainer.setOnClickListener(v -> changePhoneNumber(this.profile.getPhoneNumber(), this.profile.isPhoneNumberValidated()));
        binding.emailContainer.setOnClickListener(v -> changeEmail(this.profile.getEmail(), this.profile.isEmailValidated()));
        binding.addressContainer.setOnClickListener(v -> changeAddress(this.profile));
        binding.languageContainer.setOnClickListener(v -> changeLanguage(this.profile));
        // Each settings row goes through blockDuringExecution with its own container, and the
        // stored profile is cast to AngelProfile before it is handed to the activity.
        binding.notWornContainer.setOnClickListener(v -> blockDuringExecution(binding.notWornContainer, () -> context.startNotWornSettings((AngelProfile) this.profile)));
        binding.batteryEmptyContainer.setOnClickListener(v -> blockDuringExecution(binding.batteryEmptyContainer, () -> context.startBatteryEmptySettings((AngelProfile) this.profile)));
        binding.alarmEscalationContainer.setOnClickListener(v -> blockDuringExecution(binding.alarmEscalationContainer, () -> context.startAlarmEscallationSettings((AngelProfile) this.profile)));
        // For any connection other than the active user, the three settings rows and their section
        // title are removed from the layout.
        if(!profile.isActiveUser()) {
            binding.notWornContainer.setVisibility(View.GONE);
            binding.batteryEmptyContainer.setVisibility(View.GONE);
            binding.alarmEscalationContainer.setVisibility(View.GONE);
            binding.settingsTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the seven field rows; the three settings rows are not in this list.
     */
    @Override
    protected View[] buttonsOnView() {
        return new View[]{
                binding.firstnameContainer,
                binding.lastnameContainer,
                binding.birthdayContainer,
                binding.phoneContainer,
                binding.emailContainer,
                binding.addressContainer,
                binding.languageContainer
        };
    }

    /**
     * Both overrides pass the editing on to the activity and cast the profile to AngelProfile for
     * it.
     */
    @Override
    protected void changeAddress(Profile profile) {
        context.startAddressSelection((AngelProfile) profile);
    }

    @Override
    protected void changeLanguage(Profile profile) {
        context.startLanguageSelection((AngelProfile) profile);
    }

    /**
     * Stores the profile first, because the click handlers and the menu read it. All seven check
     * marks are then cleared, so marks left by a previous profile do not carry over. Finally
     * stopProgress ends any progress state that is still showing.
     */
    public void onProfileLoaded(Profile profile, boolean animate) {
        this.profile = profile;
        String unknownText = getString(R.string.profile_unknown);
        String notAvailableText = getString(R.string.profile_not_available);
        binding.firstnameLogo.setChecked(false);
        binding.lastnameLogo.setChecked(false);
        binding.birthdayLogo.setChecked(false);
        binding.phoneLogo.setChecked(false);
        binding.emailLogo.setChecked(false);
        binding.locationLogo.setChecked(false);
        binding.languageLogo.setChecked(false);
        int completeness = profile.getCompleteness();
        binding.percentageCompleteness.setPercentage(completeness, animate);
        binding.completeText.setText(getString(R.string.profile_completeness, completeness));
        String firstname = TextUtils.isEmpty(profile.getFirstName()) ? unknownText : profile.getFirstName();
        if (!TextUtils.isEmpty(profile.getFirstName())) {
            binding.firstnameLogo.setChecked(true);
        }
        binding.firstname.setText(firstname);
        String lastname = TextUtils.isEmpty(profile.getLastName()) ? unknownText : profile.getLastName();
        if (!TextUtils.isEmpty(profile.getLastName())) {
            binding.lastnameLogo.setChecked(true);
        }
        binding.lastname.setText(lastname);

        // Three cases: a missing but validated date shows the not-available text, a missing
        // unvalidated date shows the unknown text, and any other date is formatted as dd/MM/yyyy.
        // The check mark depends only on the validated flag.
        String birthday = profile.getDateOfBirth() == null && profile.isDateOfBirthValidated() ? notAvailableText : profile.getDateOfBirth() == null ? unknownText : DateUtils.format(context, profile.getDateOfBirth(), "dd/MM/yyyy");
        binding.birthday.setText(birthday);
        if(profile.isDateOfBirthValidated()) {
            binding.birthdayLogo.setChecked(true);
        }
        // The number is formatted only when it is non-empty. An empty number then shows
        // not-available if it was validated and unknown if it was not.
        String phoneNumber = profile.getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = PhoneUtils.format(phoneNumber);
        }
        if (TextUtils.isEmpty(phoneNumber) && this.profile.isPhoneNumberValidated()) {
            phoneNumber = notAvailableText;
        } else if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = unknownText;
        }
        if (profile.isPhoneNumberValidated()) {
            binding.phoneLogo.setChecked(true);
        }
        binding.phone.setText(phoneNumber);
        // Uses the same empty-value rule as the phone number, but the email is shown without
        // formatting.
        String email = profile.getEmail();
        if (TextUtils.isEmpty(email) && this.profile.isEmailValidated()) {
            email = notAvailableText;
        } else if (TextUtils.isEmpty(email)) {
            email = unknownText;
        }
        binding.email.setText(email);

        if (this.profile.isEmailValidated()) {
            binding.emailLogo.setChecked(true);
        }
        // An empty but validated address shows the coordinates joined by a comma, so latitude
        // 50.85 and longitude 4.35 display as "50.85,4.35".
        String city = profile.getAddress();
        if (TextUtils.isEmpty(city) && profile.isAddressValidated()) {
            city = profile.getAddressLatitude() + "," + profile.getAddressLongitude();
        } else if (TextUtils.isEmpty(city)) {
            city = unknownText;
        }
        binding.location.setText(city);
        if (this.profile.isAddressValidated()) {
            binding.locationLogo.setChecked(true);
        }
        String language = profile.getLanguage();
        // The language is split on "_": "nl_BE" builds Locale("nl", "BE") and "fr" builds
        // Locale("fr"). Only the language name, in the device's default locale, is displayed, so
        // the country part never appears.
        String[] languageSplit = language.split("_");
        if (languageSplit.length > 1) {
            Locale locale = new Locale(languageSplit[0], languageSplit[1]);
            binding.language.setText(locale.getDisplayLanguage());
        } else {
            Locale locale = new Locale(languageSplit[0]);
            binding.language.setText(locale.getDisplayLanguage());
        }
        if (this.profile.isLanguageValidated()) {
            binding.languageLogo.setChecked(true);
        }
        stopProgress();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The delete menu is inflated only for connections that are not the active user.
        if (!((AngelProfile)profile).isActiveUser()) {
            inflater.inflate(R.menu.connection_profile, menu);
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            // If showProgressForClick returns false, the tap is ignored. Cancel ends the progress
            // state, while confirming leaves it running and asks the presenter to delete the
            // connection by its id.
            if (showProgressForClick()) {
                new ZembroDialog(context)
                        .setHeader(R.string.connection_profile_delete_title)
                        .setMessage(R.string.connection_profile_delete_message)
                        .setPositiveButton(R.string.connection_profile_delete_delete, v -> presenter.deleteConnection(profile.getId()))
                        .setNegativeButton(R.string.connection_profile_delete_cancel, v -> stopProgress())
                        .show();
            }
        }
    }

    public void closeProfile() {
        context.close();
    }

    /**
     * Kept separate from closeProfile, so the activity is told through closeForDelete rather than
     * close.
     */
    public void closeProfileForDelete() {
        context.closeForDelete();
    }
}
