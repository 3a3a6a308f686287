/*
 * Shows an angel profile's low and critical battery notification settings and sends each change to
 * the presenter. Every toggle or sound choice clones the current profile, edits one flag on the
 * clone and passes it to presenter.updateProfile, so the field always holds the last confirmed
 * state. onProfileLoaded draws the screen from a profile and, for updates, animates the sound rows
 * open or closed and reports the result to the activity. restoreProfile redraws from the stored
 * profile, and closeProfile ends the screen.
 */
package be.fenmemex.terva.view.profile;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.ProfileAngelBatteryEmptyActivity;
import be.fenmemex.terva.databinding.ActivityProfileAngelBatteryEmptyBinding;
import be.fenmemex.terva.databinding.DialogProfileAngelSoundSelectionBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.presenter.profile.ProfileAngelBatteryEmptyPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

public class ProfileAngelBatteryEmptyView extends ZembroToolbarView<ProfileAngelBatteryEmptyActivity, ActivityProfileAngelBatteryEmptyBinding, ProfileAngelBatteryEmptyPresenter> {

    /**
     * Last profile drawn by onProfileLoaded; clones of it are sent as updates, so it changes only
     * when a loaded profile is accepted.
     */
    private AngelProfile angelProfile;


    public ProfileAngelBatteryEmptyView(ProfileAngelBatteryEmptyActivity context, AngelProfile angelProfile) {
        super(context, R.layout.activity_profile_angel_battery_empty, new ProfileAngelBatteryEmptyPresenter(context));
        presenter.attach(this);

        enableToolbarBackButton();
        setTitle(R.string.profile_angel_empty_battery_title);

        // Runs before the listeners are registered, so setting the initial switch states does not
        // send any update; isUpdate false also keeps the still-null field from being read.
        onProfileLoaded(angelProfile, false);

        binding.lowNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When the controls cannot be blocked an update is already in flight, and this toggle
            // sends nothing.
            if(!showProgressForClick(getButtons())) {
                return;
            }
            AngelProfile updatedProfile = ProfileAngelBatteryEmptyView.this.angelProfile.clone();
            updatedProfile.setLowBatteryNotificationEnabled(isChecked);
            presenter.updateProfile(updatedProfile);
        });

        binding.lowSound.setOnClickListener((view) -> {
            // A sound dialog cannot be opened while an update is running.
            if(areButtonsBlocked()) {
                return;
            }

            ZembroDialog dialog = new ZembroDialog(context);
            dialog.setHeader(R.string.profile_angel_empty_battery_change_sound);

            // This local binding shadows the view's own field inside the lambda; getButtons below
            // still reads the field.
            DialogProfileAngelSoundSelectionBinding binding = (DialogProfileAngelSoundSelectionBinding) dialog
                            .setContent(R.layout.dialog_profile_angel_sound_selection);

            // Preselects the current setting before the listener is attached, so the preselection
            // sends no update.
            binding.selection.check(ProfileAngelBatteryEmptyView.this.angelProfile.isLowBatteryNotificationSoundEnabled() ? R.id.sound : R.id.no_sound);

            dialog.setNegativeButton(R.string.profile_field_update_cancel, null);
            dialog.show();

            binding.selection.setOnCheckedChangeListener((group, checkedId) -> {
                // Picking either option blocks all four controls, closes the dialog and sends a
                // clone with only the low-battery sound flag changed.
                showProgressForClick(getButtons());
                dialog.cancel();
                AngelProfile updatedProfile = ProfileAngelBatteryEmptyView.this.angelProfile.clone();
                if (checkedId == R.id.sound) {
                    updatedProfile.setLowBatteryNotificationSoundEnabled(true);
                } else {
                    updatedProfile.setLowBatteryNotificationSoundEnabled(false);
                }
                presenter.updateProfile(updatedProfile);
            });
        });

        binding.criticalNotifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(!showProgressForClick(getButtons())) {
                return;
            }
            // Mirrors the low-battery toggle for the critical-battery flag.
            AngelProfile updatedProfile = ProfileAngelBatteryEmptyView.this.angelProfile.clone();
            updatedProfile.setCriticalBatteryNotificationEnabled(isChecked);
            presenter.updateProfile(updatedProfile);
        });

        binding.criticalSound.setOnClickListener((view) -> {
            if(areButtonsBlocked()) {
                return;
            }

            ZembroDialog dialog = new ZembroDialog(context);
            dialog.setHeader(R.string.profile_angel_empty_battery_change_sound);

            DialogProfileAngelSoundSelectionBinding binding = (DialogProfileAngelSoundSelectionBinding) dialog
                            .setContent(R.layout.dialog_profile_angel_sound_selection);

            // Same dialog as for the low-battery sound, preselected from the critical sound flag.
            binding.selection.check(ProfileAngelBatteryEmptyView.this.angelProfile.isCriticalBatteryNotificationSoundEnabled() ? R.id.sound : R.id.no_sound);

            dialog.setNegativeButton(R.string.profile_field_update_cancel, null);
            dialog.show();

            binding.selection.setOnCheckedChangeListener((group, checkedId) -> {
                showProgressForClick(getButtons());
                dialog.cancel();
                AngelProfile updatedProfile = ProfileAngelBatteryEmptyView.this.angelProfile.clone();
                if (checkedId == R.id.sound) {
                    updatedProfile.setCriticalBatteryNotificationSoundEnabled(true);
                } else {
                    updatedProfile.setCriticalBatteryNotificationSoundEnabled(false);
                }
                presenter.updateProfile(updatedProfile);
            });
        });
    }

    /**
     * Builds a new array of the four controls each call, so they are blocked and shown as busy
     * together.
     */
    private View[] getButtons() {
        return new View[] {
                        binding.lowNotifications,
                        binding.lowSound,
                        binding.criticalNotifications,
                        binding.criticalSound
        };
    }

    public void closeProfile() {
        context.close();
    }

    /**
     * Redraws from the last accepted profile, putting the controls back to its values without
     * reporting a result.
     */
    public void restoreProfile() {
        onProfileLoaded(angelProfile, false);
    }

    public void onProfileLoaded(AngelProfile angelProfile, boolean isUpdate) {
        stopProgress();

        // The switch is changed only when it differs, so an already matching switch is left
        // untouched.
        if(binding.lowNotifications.isChecked() != angelProfile.isLowBatteryNotificationEnabled()) {
            binding.lowNotifications.setChecked(angelProfile.isLowBatteryNotificationEnabled());
        }

        binding.lowSoundOption.setText(angelProfile.isLowBatteryNotificationSoundEnabled() ?
                    R.string.profile_angel_notification_type_with_sound :
                    R.string.profile_angel_notification_type_without_sound);

        // Full height of one sound row plus its divider in pixels; e.g. 56 + 1 gives 57.
        int targetHeight = context.getResources().getDimensionPixelSize(R.dimen.list_item_height) + context.getResources().getDimensionPixelSize(R.dimen.divider_height);

        // Animate the sound row open or closed when the setting changed
        if(isUpdate && this.angelProfile.isLowBatteryNotificationEnabled() != angelProfile.isLowBatteryNotificationEnabled()) {
            // Made visible first so a row that was gone can be seen growing from zero height.
            binding.lowSoundAndSeperator.setVisibility(View.VISIBLE);
            int start = !angelProfile.isLowBatteryNotificationEnabled() ? targetHeight : 0;
            int end = !angelProfile.isLowBatteryNotificationEnabled() ? 0 : targetHeight;
            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.addUpdateListener((valueAnimator) -> {
                binding.lowSoundAndSeperator.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                binding.lowSoundAndSeperator.requestLayout();
            });
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(400);
            animator.start();
        } else {
            // Initial loads, restores and updates with no change set the visibility directly with
            // no animation.
            binding.lowSoundAndSeperator.setVisibility(angelProfile.isLowBatteryNotificationEnabled() ? View.VISIBLE : View.GONE);
        }

        if(binding.criticalNotifications.isChecked() != angelProfile.isCriticalBatteryNotificationEnabled()) {
            binding.criticalNotifications.setChecked(angelProfile.isCriticalBatteryNotificationEnabled());
        }

        binding.criticalSoundOption.setText(angelProfile.isCriticalBatteryNotificationSoundEnabled() ?
                    R.string.profile_angel_notification_type_with_sound :
                    R.string.profile_angel_notification_type_without_sound);

        if(isUpdate && this.angelProfile.isCriticalBatteryNotificationEnabled() != angelProfile.isCriticalBatteryNotificationEnabled()) {
            binding.critialSoundAndSeperator.setVisibility(View.VISIBLE);
            int start = !angelProfile.isCriticalBatteryNotificationEnabled() ? targetHeight : 0;
            int end = !angelProfile.isCriticalBatteryNotificationEnabled() ? 0 : targetHeight;
            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.addUpdateListener((valueAnimator) -> {
                binding.critialSoundAndSeperator.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                binding.critialSoundAndSeperator.requestLayout();
            });
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(400);
            animator.start();
        } else {
            binding.critialSoundAndSeperator.setVisibility(angelProfile.isCriticalBatteryNotificationEnabled() ? View.VISIBLE : View.GONE);
        }

        // Replaced only after both comparisons, which need the old values.
        this.angelProfile = angelProfile;


        // Only updates hand the profile to the activity; initial loads and restores do not.
        if(isUpdate) {
            context.setProfileResult(angelProfile);
        }
    }
}
