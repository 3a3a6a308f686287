/*
 * Builds the dialogs a profile screen opens to edit one profile field at a time, on top of a
 * toolbar view that holds the current profile. changeTextValue does the shared work: it opens a
 * dialog and asks an init callback to set up the content and return its input field. On save or
 * the keyboard Done action it runs a validation callback and, if that passes, a completion
 * callback before closing. The phone, email, name and birthday methods each supply those three
 * callbacks. Their completion steps clone the held profile, change one field on the copy and pass
 * it to the presenter's updateProfile, while subclasses supply the buttons for the progress state
 * and the language and address editors.
 */
package be.fenmemex.terva.view.profile;

import android.app.DatePickerDialog;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.utils.EmailValidator;
import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.databinding.DialogProfileBirthdayBinding;
import be.fenmemex.terva.databinding.DialogProfileEmailBinding;
import be.fenmemex.terva.databinding.DialogProfileNameBinding;
import be.fenmemex.terva.databinding.DialogProfilePhoneNumberBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.presenter.profile.AbstractProfilePresenter;
import be.fenmemex.terva.utils.DateUtils;
import be.fenmemex.terva.utils.PhoneUtils;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import java.util.Calendar;

import org.threeten.bp.Instant;

public abstract class AbstractProfileView<A extends BaseActivity, T extends ViewDataBinding, P extends AbstractProfilePresenter> extends ZembroToolbarView<A, T, P> {
    /**
     * Profile being edited; every completion callback below calls clone on it, so it has to be
     * non-null by the time any field dialog is saved.
     */
    protected Profile profile;

    public AbstractProfileView(A context, @LayoutRes int layoutResId, P presenter) {
        super(context, layoutResId, presenter);
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Called only after validation passed, with the dialog's content binding; it applies the new
     * value.
     */
    public interface CompletionHandler {
        void complete(ViewDataBinding binding);
    }

    /**
     * Returns whether the dialog input may be saved; implementations also put any error text on
     * the binding.
     */
    public interface ValidationHandler {
        boolean validate(ViewDataBinding binding);
    }

    /**
     * Sets up the dialog content and returns the EditText that gets the current value, the cursor
     * position and the Done listener.
     */
    public interface InitHandler {
        EditText initView(ViewDataBinding binding);
    }

    /**
     * All three callbacks receive the same binding, so state that initHandler leaves on its views
     * (checked boxes, tags, visibility) is exactly what validation and completion read later.
     */
    protected void changeTextValue(@StringRes int headerRes, String currentValue, @LayoutRes int contentLayoutResId, InitHandler initHandler, ValidationHandler validationHandler, CompletionHandler completionHandler) {
        ZembroDialog dialog = new ZembroDialog(context);
        // Auto-cancel is turned off; the dialog is cancelled explicitly below, only after a
        // successful completion or from the negative button.
        dialog.setAutoCancel(false);
        ViewDataBinding binding = dialog.setContent(contentLayoutResId);

        final EditText editText = initHandler.initView(binding);
        editText.setText(currentValue);
        // Puts the cursor after the existing text; skipped for null or empty values, since
        // length() would throw on null.
        if (!TextUtils.isEmpty(currentValue)) {
            editText.setSelection(currentValue.length());
        }

        // Done runs validation and completion directly and consumes the action even when
        // validation fails, so the dialog stays open with its error shown instead of the
        // keyboard's default handling running.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (validationHandler.validate(binding)) {
                    completionHandler.complete(binding);
                    dialog.cancel();
                }

                return true;
            } else {
                return false;
            }
        });

        dialog.setHeader(headerRes)
                .setNegativeButton(R.string.profile_field_update_cancel, v -> dialog.cancel())
                .setPositiveButton(R.string.profile_field_update_save, v -> {
                    if(validationHandler.validate(binding)) {
                        // Completion runs only when showProgressForClick accepts the click for the
                        // subclass's buttons; if it returns false the dialog stays open and
                        // nothing is saved.
                        if (showProgressForClick(buttonsOnView())) {
                            completionHandler.complete(binding);
                            dialog.cancel();
                        }
                    }
                });

        dialog.show();
    }

    /**
     * Views handed to showProgressForClick when a save starts.
     */
    protected abstract View[] buttonsOnView();

    protected abstract void changeLanguage(Profile profile);

    protected abstract void changeAddress(Profile profile);

    /**
     * Edits the phone number, pre-filling the field with the current number in flat format. For an
     * AngelProfile the not-available box is hidden and a number is required.
     */
    protected void changePhoneNumber(String phone, boolean canBeNotAvailable) {
        changeTextValue(R.string.profile_change_phone_number, PhoneUtils.flatFormat(phone), R.layout.dialog_profile_phone_number, (binding) -> {
            DialogProfilePhoneNumberBinding phoneBinding = (DialogProfilePhoneNumberBinding) binding;

            if (profile instanceof AngelProfile) {
                phoneBinding.notAvailable.setVisibility(View.GONE);
                return phoneBinding.phoneNumber;
            }

            // A null phone opens as not available only when the caller allows it; with
            // canBeNotAvailable false the field shows empty and the box starts unchecked.
            boolean notAvailable = phone == null && canBeNotAvailable;
            phoneBinding.notAvailable.setChecked(notAvailable);
            phoneBinding.phoneNumber.setVisibility(notAvailable ? View.GONE : View.VISIBLE);

            // Toggling the box only hides or shows the field; any typed text is kept but ignored
            // while the box is checked.
            phoneBinding.notAvailable.setOnCheckedChangeListener((b, c) -> {
                phoneBinding.phoneNumber.setVisibility(c ? View.GONE : View.VISIBLE);
            });

            return phoneBinding.phoneNumber;
        }, (binding) -> {
            DialogProfilePhoneNumberBinding phoneBinding = (DialogProfilePhoneNumberBinding) binding;
            boolean isValid = true
                    ;
            // The number is checked only when it will be saved: always for an AngelProfile,
            // otherwise only when not-available is unchecked.
            if (profile instanceof AngelProfile || !phoneBinding.notAvailable.isChecked()) {
                String phoneNumber = phoneBinding.phoneNumber.getText().toString();

                if (TextUtils.isEmpty(phoneNumber)) {
                    phoneBinding.error.setText(R.string.profile_change_phone_number_error_empty);
                    isValid = false;
                } else if (!presenter.validatePhoneNumber(phoneNumber, profile instanceof AngelProfile)) {
                    if(profile instanceof AngelProfile) {
                        phoneBinding.error.setText(R.string.profile_change_phone_number_error_invalid_mobile_format);
                    } else {
                        phoneBinding.error.setText(R.string.profile_change_phone_number_error_invalid_format);
                    }
                    isValid = false;
                }

                // The error view is made visible on failure; nothing in this callback hides it
                // again.
                if (!isValid) {
                    phoneBinding.error.setVisibility(View.VISIBLE);
                }
            }

            return isValid;
        }, (binding) -> {
            // The change is made on the object returned by clone, which is what updateProfile
            // receives; the local name shadows the field.
            Profile profile = this.profile.clone();
            DialogProfilePhoneNumberBinding phoneBinding = (DialogProfilePhoneNumberBinding) binding;
            // Not available stores a null number with the validated flag set to true; a typed
            // number is stored in flat format, the same form used to pre-fill the field.
            if (!(this.profile instanceof AngelProfile) && phoneBinding.notAvailable.isChecked()) {
                profile.setPhoneNumber(null);
                profile.setPhoneNumberValidated(true);
            } else {
                String newPhoneNumber = phoneBinding.phoneNumber.getText().toString();
                profile.setPhoneNumber(PhoneUtils.flatFormat(newPhoneNumber));
            }
            presenter.updateProfile(profile);
        });
    }

    /**
     * Same flow as the phone editor, but without the AngelProfile case: the not-available box is
     * always shown and starts checked only when emailAddress is null and canBeNotAvailable is
     * true.
     */
    protected void changeEmail(String emailAddress, boolean canBeNotAvailable) {
        changeTextValue(R.string.profile_change_email, emailAddress, R.layout.dialog_profile_email, (binding) -> {
            DialogProfileEmailBinding emailBinding = (DialogProfileEmailBinding) binding;

            boolean notAvailable = emailAddress == null && canBeNotAvailable;
            emailBinding.notAvailable.setChecked(notAvailable);
            emailBinding.email.setVisibility(notAvailable ? View.GONE : View.VISIBLE);

            emailBinding.notAvailable.setOnCheckedChangeListener((b, c) -> {
                emailBinding.email.setVisibility(c ? View.GONE : View.VISIBLE);
            });

            return emailBinding.email;
        }, (binding) -> {
            DialogProfileEmailBinding ctrlBinding = (DialogProfileEmailBinding) binding;
            // With not available checked, any text left in the hidden field is ignored and
            // validation passes.
            if (!ctrlBinding.notAvailable.isChecked()) {
                String newEmail = ctrlBinding.email.getText().toString();

                // Emptiness is checked before format, so an empty entry gets the empty message and
                // never reaches EmailValidator.
                if (TextUtils.isEmpty(newEmail)) {
                    ctrlBinding.error.setVisibility(View.VISIBLE);
                    ctrlBinding.error.setText(R.string.profile_change_email_error_empty);
                    return false;
                }

                if (!EmailValidator.isValid(newEmail)) {
                    ctrlBinding.error.setVisibility(View.VISIBLE);
                    ctrlBinding.error.setText(R.string.profile_change_email_error_invalid);
                    return false;
                }
            }
            return true;
        }, (binding) -> {
            Profile profile = this.profile.clone();
            DialogProfileEmailBinding ctrlBinding = (DialogProfileEmailBinding) binding;

            // Not available stores a null email with the validated flag true; otherwise the text
            // is stored exactly as typed, with no formatting.
            if (ctrlBinding.notAvailable.isChecked()) {
                profile.setEmail(null);
                profile.setEmailValidated(true);
            } else {
                String newEmail = ctrlBinding.email.getText().toString();
                profile.setEmail(newEmail);
            }
            presenter.updateProfile(profile);
        });
    }

    /**
     * isFirstName selects both the header and which setter gets the value. Only empty text is
     * rejected, so a single space passes validation and is saved as the name.
     */
    protected void changeName(String name, boolean isFirstName) {
        changeTextValue(isFirstName ? R.string.profile_change_first_name : R.string.profile_change_last_name, name, R.layout.dialog_profile_name, (binding) -> ((DialogProfileNameBinding) binding).name, (binding) -> {
            DialogProfileNameBinding ctrlBinding = (DialogProfileNameBinding) binding;
            if (TextUtils.isEmpty(ctrlBinding.name.getText().toString())) {
                ctrlBinding.error.setVisibility(View.VISIBLE);
                ctrlBinding.error.setText(R.string.profile_change_name_error_empty);
                return false;
            } else {
                return true;
            }
        }, (binding) -> {
            String newName = ((DialogProfileNameBinding) binding).name.getText().toString();
            showProgressForClick(buttonsOnView());
            Profile profile = this.profile.clone();
            if (isFirstName) {
                profile.setFirstName(newName);
            } else {
                profile.setLastName(newName);
            }
            presenter.updateProfile(profile);
        });

    }

    /**
     * Edits the date of birth through a date picker. The field shows the date as dd/MM/yyyy, while
     * the chosen Instant lives in the field's tag, which validation and completion read instead of
     * the text.
     */
    protected void changeBirthDay(Instant birthday, boolean canBeNotAvailable) {
        // Starting date for the picker: today, or the current birthday when there is one.
        final Calendar selectedDate = Calendar.getInstance();
        String dateText = null;
        if (birthday != null) {
            dateText = DateUtils.format(context, birthday, "dd/MM/yyyy");
            selectedDate.setTimeInMillis(birthday.toEpochMilli());
        }

        changeTextValue(R.string.profile_change_birthday, dateText, R.layout.dialog_profile_birthday, (binding) -> {
            DialogProfileBirthdayBinding dateBinding = (DialogProfileBirthdayBinding) binding;

            boolean notAvailable = birthday == null && canBeNotAvailable;
            // The tag starts as the current birthday, so saving without picking keeps it; a null
            // birthday leaves the tag null, which validation reports as empty.
            dateBinding.birthday.setTag(birthday);
            dateBinding.notAvailable.setChecked(notAvailable);
            dateBinding.birthday.setVisibility(notAvailable ? View.GONE : View.VISIBLE);

            dateBinding.notAvailable.setOnCheckedChangeListener((b, c) -> {
                dateBinding.birthday.setVisibility(c ? View.GONE : View.VISIBLE);
            });

            // The picker always opens at selectedDate, which is set once per dialog and not moved
            // by later picks.
            dateBinding.birthday.setOnClickListener((view) -> {
                DatePickerDialog pickerDialog = new DatePickerDialog(context,
                        (datePicker, year, month, day) -> {
                            // The Calendar starts at the current moment and only year, month and
                            // day are replaced, so the stored Instant carries the time of day of
                            // the pick; month is zero-based for both the picker and Calendar.
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, month);
                            cal.set(Calendar.DATE, day);

                            final Instant instant = Instant.ofEpochMilli(cal.getTimeInMillis());
                            dateBinding.birthday.setTag(instant);
                            dateBinding.birthday.setText(DateUtils.format(context, instant, "dd/MM/yyyy"));
                        },
                        selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
                pickerDialog.show();
            });

            return dateBinding.birthday;
        }, (binding) -> {
            DialogProfileBirthdayBinding ctrlBinding = (DialogProfileBirthdayBinding) binding;
            // Not available skips both the empty and the future-date checks.
            if (ctrlBinding.notAvailable.isChecked()) {
                return true;
            } else {
                if (ctrlBinding.birthday.getTag() == null) {
                    ctrlBinding.error.setVisibility(View.VISIBLE);
                    ctrlBinding.error.setText(R.string.profile_change_birthday_error_empty);
                    return false;
                }

                // Because the time of day comes from the moment of picking, choosing today gives
                // an Instant slightly before now and passes; any later day fails.
                if (((Instant) ctrlBinding.birthday.getTag()).isAfter(Instant.now())) {
                    ctrlBinding.error.setVisibility(View.VISIBLE);
                    ctrlBinding.error.setText(R.string.profile_change_birthday_future_empty);
                    return false;
                }
            }
            return true;
        }, (binding) -> {
            DialogProfileBirthdayBinding ctrlBinding = (DialogProfileBirthdayBinding) binding;

            Profile profile = this.profile.clone();

            // Not available stores a null date with the validated flag true; otherwise the tagged
            // Instant is stored.
            if (ctrlBinding.notAvailable.isChecked()) {
                profile.setDateOfBirth(null);
                profile.setDateOfBirthValidated(true);
            } else {
                final Instant newDate = (Instant) ctrlBinding.birthday.getTag();
                profile.setDateOfBirth(newDate);
            }

            showProgressForClick(buttonsOnView());
            presenter.updateProfile(profile);
        });
    }
}
