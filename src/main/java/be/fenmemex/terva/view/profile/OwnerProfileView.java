/*
 * Shows the owner's profile screen and lets the user edit each field, either in a dialog or by
 * opening another screen of the hosting activity. The constructor injects the services, attaches
 * the presenter, shows any stored profile picture and starts a profile load. The loaded profile
 * arrives through onProfileLoaded, which stores it in the shared profile field and redraws every
 * row. Every click listener reads that field when clicked, not when registered. Dialog edits clone
 * the stored profile, change one field and pass the clone to presenter.updateProfile. Picture
 * changes go through ImageService and then trigger a fresh load.
 */
package be.fenmemex.terva.view.profile;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.OwnerProfileActivity;
import be.fenmemex.terva.databinding.ActivityOwnerProfileBinding;
import be.fenmemex.terva.databinding.DialogOwnerProfileAliasBinding;
import be.fenmemex.terva.databinding.DialogOwnerProfileNoteBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.profile.OwnerProfilePresenter;
import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.utils.DateUtils;
import be.fenmemex.terva.utils.PhoneUtils;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OwnerProfileView extends AbstractProfileView<OwnerProfileActivity, ActivityOwnerProfileBinding, OwnerProfilePresenter> {

    /**
     * Must be set before the constructor calls updateProfileImage, which reads the current picture
     * file through it.
     */
    @Inject ImageService imageService;
    @Inject PermissonsService permissonsService;

    public OwnerProfileView(OwnerProfileActivity context) {
        super(context, R.layout.activity_owner_profile, new OwnerProfilePresenter(context));
        // Injection has to happen here, ahead of updateProfileImage below; otherwise imageService
        // would still be null when it is used.
        context.getDI().inject(this);
        presenter.attach(this);

        enableToolbarBackButton();

        // The title starts from the presenter's owner and is replaced by the loaded alias in
        // onProfileLoaded.
        setTitle(presenter.getOwner().getAlias());

        updateProfileImage();

        reloadProfile();

        // These lambdas read the profile field only when a row is tapped, so a tap before
        // onProfileLoaded has run would find no loaded profile.
        binding.firstnameContainer.setOnClickListener(v -> changeName(profile.getFirstName(), true));
        binding.lastnameContainer.setOnClickListener(v -> changeName(profile.getLastName(), false));
        binding.aliasContainer.setOnClickListener(v -> changeAlias(((OwnerProfile) profile).getAlias()));
        binding.profileImageContainer.setOnClickListener(v -> startProfileImageSelection());
        binding.birthdayContainer.setOnClickListener(v -> changeBirthDay(profile.getDateOfBirth(), profile.isDateOfBirthValidated()));
        binding.phoneContainer.setOnClickListener(v -> changePhoneNumber(profile.getPhoneNumber(), profile.isPhoneNumberValidated()));
        binding.emailContainer.setOnClickListener(v -> changeEmail(profile.getEmail(), profile.isEmailValidated()));
        binding.addressContainer.setOnClickListener(v -> changeAddress(profile));
        binding.languageContainer.setOnClickListener(v -> changeLanguage(profile));
        binding.noteContainer.setOnClickListener(v -> changeNote(((OwnerProfile) profile).getRemark(), ((OwnerProfile) profile).isRemarkValidated()));
        binding.alarmContainer.setOnClickListener(v -> blockDuringExecution(v, context::startAlarmHandling));
        binding.connectionsContainer.setOnClickListener(v -> blockDuringExecution(v, () -> context.startConnectionProfiles((OwnerProfile) profile)));
        binding.geofenceContainer.setOnClickListener(v -> blockDuringExecution(v, () -> context.startGeofenceSettings(presenter.getOwner().getGeofenceSettings())));

        // The geofence row is shown only when the owner's geofence settings are unlocked;
        // otherwise it is removed from the layout entirely (GONE).
        binding.geofenceContainer.setVisibility(presenter.getOwner().getGeofenceSettings().isUnlocked() ? View.VISIBLE : View.GONE);
    }

    /**
     * A "not available" remark is stored as a null remark with the validated flag set, and the
     * dialog's checkbox stands for that state.
     */
    private void changeNote(String remark, boolean remarkValidated) {
        changeTextValue(R.string.profile_owner_change_note,
                remark,
                R.layout.dialog_owner_profile_note,
                (dialogBinding) -> {
                    DialogOwnerProfileNoteBinding binding = (DialogOwnerProfileNoteBinding) dialogBinding;
                    // For example, a null remark with validated true opens with the box checked
                    // and the text field hidden; a null remark that is not validated opens with
                    // the box unchecked and an empty field.
                    boolean noRemark = remark == null && remarkValidated;

                    binding.notAvailable.setChecked(noRemark);
                    binding.note.setVisibility(noRemark ? View.GONE : View.VISIBLE);

                    binding.notAvailable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        binding.note.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                    });

                    return binding.note;
                },
                (dialogBinding) -> {
                    DialogOwnerProfileNoteBinding binding = (DialogOwnerProfileNoteBinding) dialogBinding;
                    // A checked box is accepted whatever text the field holds, and the save step
                    // below then ignores that text.
                    if (binding.notAvailable.isChecked()) {
                        return true;
                    }

                    // An empty note without the box checked is rejected and the error line is made
                    // visible.
                    if (TextUtils.isEmpty(binding.note.getText().toString())) {
                        binding.error.setVisibility(View.VISIBLE);
                        return false;
                    }

                    return true;
                },
                (dialogBinding) -> {
                    // The change is made on a clone, so the stored profile field is not modified
                    // directly.
                    OwnerProfile ownerProfile = ((OwnerProfile) profile).clone();
                    DialogOwnerProfileNoteBinding binding = (DialogOwnerProfileNoteBinding) dialogBinding;
                    if (binding.notAvailable.isChecked()) {
                        ownerProfile.setRemark(null);
                        ownerProfile.setRemarkValidated(true);
                    } else {
                        // Only the text is set here; the remark's validated flag keeps whatever
                        // value the clone copied.
                        ownerProfile.setRemark(binding.note.getText().toString());
                    }

                    presenter.updateProfile(ownerProfile);
                });
    }

    /**
     * The alias is required: the check step rejects an empty field and shows the empty-alias error
     * text.
     */
    private void changeAlias(String alias) {
        changeTextValue(R.string.profile_change_alias,
                alias,
                R.layout.dialog_owner_profile_alias,
                (dialogBinding -> ((DialogOwnerProfileAliasBinding) dialogBinding).alias),
                (dialogBinding -> {
                    DialogOwnerProfileAliasBinding binding = (DialogOwnerProfileAliasBinding) dialogBinding;

                    boolean validated = !TextUtils.isEmpty(binding.alias.getText().toString());
                    if (!validated) {
                        binding.error.setVisibility(View.VISIBLE);
                        binding.error.setText(R.string.profile_owner_change_alias_error_empty);
                    }
                    return validated;
                }),
                (dialogBinding -> {
                    String aliasText = ((DialogOwnerProfileAliasBinding) dialogBinding).alias.getText().toString();

                    // Puts every row from buttonsOnView into the progress state. In this class,
                    // stopProgress is called only at the end of onProfileLoaded.
                    showProgressForClick(buttonsOnView());

                    OwnerProfile clone = ((OwnerProfile) profile).clone();
                    clone.setAlias(aliasText);

                    presenter.updateProfile(clone);
                }));
    }

    @Override
    protected void changeAddress(Profile profile) {
        context.startAddressSelection(((OwnerProfile) profile));
    }

    @Override
    protected void changeLanguage(Profile profile) {
        context.startLanguageSelection((OwnerProfile) profile);
    }

    @Override
    protected View[] buttonsOnView() {
        return new View[] { binding.firstnameContainer,
            binding.lastnameContainer,
            binding.aliasContainer,
            binding.profileImageContainer,
            binding.birthdayContainer,
            binding.phoneContainer,
            binding.emailContainer,
            binding.addressContainer,
            binding.languageContainer,
            binding.noteContainer,
            binding.connectionsContainer };
    }

    /**
     * The progress state shown here is ended by the stopProgress call in onProfileLoaded.
     */
    private void reloadProfile() {
        showProgressForClick(buttonsOnView());
        presenter.loadProfile();
    }

    /**
     * Each option first checks its permission. If the permission is missing, it only requests it
     * and does not start the camera or the gallery.
     */
    private void startProfileImageSelection() {
        showDialog(new ZembroDialog(context)
                .setHeader(R.string.take_select_image)
                .setPositiveButton(R.string.take_image, v -> {
                    if (permissonsService.hasCameraPermission()) {
                        takeNewProfilePicture();
                    } else {
                        permissonsService.requestCameraPermission(context, 2);
                    }
                })
                .setNegativeButton(R.string.new_image, v -> {
                    if (permissonsService.hasExternalStoragePermission()) {
                        selectProfilePicture();
                    } else {
                        permissonsService.requestExternalStoragePermission(context, 3);
                    }
                }));
    }

    public void selectProfilePicture() {
        context.startImageGallery();
    }

    public void takeNewProfilePicture() {
        File imageFile = imageService.createTempImageFile(presenter.getDevice());
        context.startCamera(imageFile);
    }

    /**
     * Switches between the placeholder view and the image view. If no picture file exists for the
     * device, only the placeholder is shown.
     */
    private void updateProfileImage() {
        File currentProfilePictureFile = imageService.getCurrentProfilePictureFile(presenter.getDevice());
        if (currentProfilePictureFile == null) {
            binding.noProfileImage.setVisibility(View.VISIBLE);
            binding.profileImage.setVisibility(View.GONE);
            return;
        }

        binding.profileImage.setVisibility(View.VISIBLE);
        binding.noProfileImage.setVisibility(View.GONE);
        Uri uri = Uri.fromFile(currentProfilePictureFile);
        // Picasso shows the default photo while the image loads and also if loading fails.
        Picasso.with(context).load(uri)
                .placeholder(R.drawable.default_photo)
                .error(R.drawable.default_photo)
                .into(binding.profileImage);
    }

    /**
     * After saving, the image row is refreshed and the profile reloaded, so the completeness
     * figure and the image check mark are recomputed.
     */
    public void profilePictureTaken(File imageFile) {
        imageService.saveProfilePicture(presenter.getDevice(), imageFile);
        updateProfileImage();
        reloadProfile();
    }

    public void profilePictureSelected(String filePath) {
        imageService.processSelectedProfilePicture(presenter.getDevice(), filePath);
        updateProfileImage();
        reloadProfile();
    }

    /**
     * Stores the profile for later clicks and edits, then fills every row. Most rows follow the
     * same pattern: an empty value shows "not available" when validated and "unknown" otherwise.
     */
    public void onProfileLoaded(Profile profile) {
        this.profile = profile;
        OwnerProfile ownerProfile = (OwnerProfile) profile;

        setTitle(ownerProfile.getAlias());

        String unknown = getString(R.string.profile_unknown);
        String notAvailable = getString(R.string.profile_not_available);

        // Every check mark is cleared first, so a field emptied since the last load loses its
        // mark; each section below sets its own mark again.
        binding.firstnameLogo.setChecked(false);
        binding.lastnameLogo.setChecked(false);
        binding.aliasLogo.setChecked(false);
        binding.imageLogo.setChecked(false);
        binding.birthdayLogo.setChecked(false);
        binding.phoneLogo.setChecked(false);
        binding.emailLogo.setChecked(false);
        binding.locationLogo.setChecked(false);
        binding.languageLogo.setChecked(false);
        binding.noteLogo.setChecked(false);

        // The profile's completeness drops by 5 when the device has no picture file, with a floor
        // of 0. For example, 80 becomes 75 and 3 becomes 0. With a picture, the value is kept and
        // the image mark is checked.
        int completeness = profile.getCompleteness();
        if (imageService.getCurrentProfilePictureFile(presenter.getDevice()) == null) {
            completeness -= 5; //Profile image is 5% of total
            completeness = Math.max(completeness, 0);
        } else {
            binding.imageLogo.setChecked(true);
        }

        binding.percentageCompleteness.setPercentage(completeness);
        binding.completeText.setText(getString(R.string.profile_completeness, completeness));

        String firstName = unknown;
        if (TextUtils.isEmpty(profile.getFirstName())) {
            firstName = unknown;
        } else {
            firstName = profile.getFirstName();
            binding.firstnameLogo.setChecked(true);
        }
        binding.firstname.setText(firstName);

        String lastName = unknown;
        if (TextUtils.isEmpty(profile.getLastName())) {
            lastName = unknown;
        } else {
            lastName = profile.getLastName();
            binding.lastnameLogo.setChecked(true);
        }
        binding.lastname.setText(lastName);

        if (!TextUtils.isEmpty(ownerProfile.getAlias())) {
            binding.aliasLogo.setChecked(true);
        }
        // The alias text is set even when empty; only the check mark depends on it being
        // non-empty.
        binding.alias.setText(ownerProfile.getAlias());

        String dateText = "-";

        // A null date that is validated shows "not available", a null date that is not validated
        // shows "unknown", and any other date is formatted as dd/MM/yyyy. The check mark follows
        // only the validated flag.
        if (profile.getDateOfBirth() == null && profile.isDateOfBirthValidated()) {
            dateText = notAvailable;
        } else if (profile.getDateOfBirth() == null) {
            dateText = unknown;
        } else {
            dateText = DateUtils.format(context, profile.getDateOfBirth(), "dd/MM/yyyy");
        }

        binding.birthday.setText(dateText);
        if (profile.isDateOfBirthValidated()) {
            binding.birthdayLogo.setChecked(true);
        }

        // Only a non-empty number is formatted, and the emptiness checks below are then made on
        // the formatted value.
        String phone = profile.getPhoneNumber();
        if (!TextUtils.isEmpty(phone)) {
            phone = PhoneUtils.format(phone);
        }

        if (TextUtils.isEmpty(phone) && this.profile.isPhoneNumberValidated()) {
            phone = notAvailable;
        } else if(TextUtils.isEmpty(phone)) {
            phone = unknown;
        }

        binding.phone.setText(phone);
        if (this.profile.isPhoneNumberValidated()) {
            binding.phoneLogo.setChecked(true);
        }

        String email = "-";
        if (TextUtils.isEmpty(profile.getEmail()) && this.profile.isEmailValidated()) {
            email = notAvailable;
        } else if(TextUtils.isEmpty(profile.getEmail())) {
            email = unknown;
        } else {
            email = profile.getEmail();
        }
        binding.email.setText(email);
        if (this.profile.isEmailValidated()) {
            binding.emailLogo.setChecked(true);
        }

        String address = "-";
        // An empty address that is validated is shown as its raw coordinates joined by a comma,
        // for example "50.85,4.35".
        if (TextUtils.isEmpty(profile.getAddress()) && profile.isAddressValidated()) {
            address = profile.getAddressLatitude()+","+profile.getAddressLongitude();
        } else if (TextUtils.isEmpty(profile.getAddress())) {
            address = unknown;
        } else {
            address = profile.getAddress();
        }
        binding.location.setText(address);
        if (this.profile.isAddressValidated()) {
            binding.locationLogo.setChecked(true);
        }

        // A language such as "nl_BE" becomes Locale("nl", "BE"), and "nl" becomes Locale("nl").
        // Since only the display language is shown, the country part makes no visible difference.
        String[] parts = profile.getLanguage().split("_");
        Locale locale = null;
        if (parts.length > 1) {
            locale = new Locale(parts[0], parts[1]);
            binding.language.setText(locale.getDisplayLanguage());
        } else {
            locale = new Locale(parts[0]);
            binding.language.setText(locale.getDisplayLanguage());
        }
        if (this.profile.isLanguageValidated()) {
            binding.languageLogo.setChecked(true);
        }

        String note = "-";
        // Uses the same three cases as the birthday row, here applied to the owner's remark and
        // its validated flag.
        if (TextUtils.isEmpty(ownerProfile.getRemark()) && ownerProfile.isRemarkValidated()) {
            note = notAvailable;
        } else if (TextUtils.isEmpty(ownerProfile.getRemark())) {
            note = unknown;
        } else {
            note = ownerProfile.getRemark();
        }
        binding.note.setText(note);
        if (ownerProfile.isRemarkValidated()) {
            binding.noteLogo.setChecked(true);
        }

        stopProgress();
    }

    public void closeProfile() {
        context.close();
    }

    /**
     * Replaces the angel list on the stored profile in place; no row is redrawn here.
     */
    public void onAngelProfilesUpdated(List<AngelProfile> angelProfiles) {
        ((OwnerProfile)profile).setAngels(angelProfiles);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.owner_profile, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the about item is handled; any other menu item is ignored.
        int id = item.getItemId();
        if (id == R.id.about) {
            context.startAbout();
        }
    }
}
