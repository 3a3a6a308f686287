/*
 * Shows an angel profile's not-worn notification setting and its sound choice and sends changes to
 * the presenter. The switch and the sound dialog each clone the stored profile, change one flag
 * and pass the clone to presenter.updateProfile. onProfileLoaded redraws the screen, animating the
 * sound row when the enabled flag changes on an update, and then stores the profile and reports it
 * to the activity.
 */
package be.fenmemex.terva.view.profile;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.profile.ProfileAngelNotWornActivity;
import be.fenmemex.terva.databinding.ActivityProfileAngelNotWornBinding;
import be.fenmemex.terva.databinding.DialogProfileAngelSoundSelectionBinding;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.presenter.profile.ProfileAngelNotWornPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

public class ProfileAngelNotWornView extends ZembroToolbarView<ProfileAngelNotWornActivity, ActivityProfileAngelNotWornBinding, ProfileAngelNotWornPresenter> {

    /**
     * Last profile drawn by onProfileLoaded; updates are always sent as clones of it.
     */
    private AngelProfile angelProfile;

    public ProfileAngelNotWornView(ProfileAngelNotWornActivity context, AngelProfile angelProfile) {
        super(context, R.layout.activity_profile_angel_not_worn, new ProfileAngelNotWornPresenter(context));
        presenter.attach(this);

        enableToolbarBackButton();
        setTitle(R.string.profile_angel_not_worn_title);

        // Runs before the listeners exist, and with isUpdate false the null field is never read.
        onProfileLoaded(angelProfile, false);

        binding.notifications.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Blocks both controls; if they are already blocked an update is pending and the
            // toggle is ignored.
            if(!showProgressForClick(binding.notifications, binding.sound)) {
                return;
            }
            AngelProfile updatedProfile = this.angelProfile.clone();
            updatedProfile.setNotWornNotificationEnabled(isChecked);
            presenter.updateProfile(updatedProfile);
        });

        binding.sound.setOnClickListener((view) -> {
            if(areButtonsBlocked()) {
                return;
            }

            ZembroDialog dialog = new ZembroDialog(context);
            dialog.setHeader(R.string.profile_angel_not_worn_change_sound);

            // This local binding shadows the field, which is why the selection listener reaches
            // the view's controls through ProfileAngelNotWornView.this.binding.
            DialogProfileAngelSoundSelectionBinding binding = (DialogProfileAngelSoundSelectionBinding) dialog.setContent(R.layout.dialog_profile_angel_sound_selection);

            // Preselected before the listener is set, so the preselection sends no update.
            binding.selection.check(this.angelProfile.isNotWornNotificationSoundEnabled() ? R.id.sound : R.id.no_sound);

            dialog.setNegativeButton(R.string.profile_field_update_cancel, null);
            dialog.show();

            binding.selection.setOnCheckedChangeListener((group, checkedId) -> {
                // The result comes back through onProfileLoaded or restoreProfile, and
                // stopProgress there ends this progress.
                showProgressForClick(ProfileAngelNotWornView.this.binding.notifications, ProfileAngelNotWornView.this.binding.sound);
                dialog.cancel();
                AngelProfile updatedProfile = ProfileAngelNotWornView.this.angelProfile.clone();
                if (checkedId == R.id.sound) {
                    updatedProfile.setNotWornNotificationSoundEnabled(true);
                } else {
                    updatedProfile.setNotWornNotificationSoundEnabled(false);
                }
                presenter.updateProfile(updatedProfile);
            });
        });
    }

    public void closeProfile() {
        context.close();
    }

    public void restoreProfile() {
        onProfileLoaded(angelProfile, false);
    }

    public void onProfileLoaded(AngelProfile angelProfile, boolean isUpdate) {
        stopProgress();

        if(binding.notifications.isChecked() != angelProfile.isNotWornNotificationEnabled()) {
            binding.notifications.setChecked(angelProfile.isNotWornNotificationEnabled());
        }
        binding.soundOption.setText(angelProfile.isNotWornNotificationSoundEnabled() ?
                    R.string.profile_angel_notification_type_with_sound :
                    R.string.profile_angel_notification_type_without_sound);

        // Animate the sound row open or closed when the setting changed
        if(isUpdate && this.angelProfile.isNotWornNotificationEnabled() != angelProfile.isNotWornNotificationEnabled()) {
            binding.soundAndSeperator.setVisibility(View.VISIBLE);
            // Row height plus divider height; turning notifications off animates from this value
            // down to 0, turning them on from 0 up to it.
            int targetHeight = context.getResources().getDimensionPixelSize(R.dimen.list_item_height) + context.getResources().getDimensionPixelSize(R.dimen.divider_height);
            int start = !angelProfile.isNotWornNotificationEnabled() ? targetHeight : 0;
            int end = !angelProfile.isNotWornNotificationEnabled() ? 0 : targetHeight;
            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    binding.soundAndSeperator.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
                    binding.soundAndSeperator.requestLayout();
                }
            });
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(400);
            animator.start();
        } else {
            binding.soundAndSeperator.setVisibility(angelProfile.isNotWornNotificationEnabled() ? View.VISIBLE : View.GONE);
        }

        // Stored only after the comparison has used the old value.
        this.angelProfile = angelProfile;


        // Only updates are reported back to the activity as its result.
        if(isUpdate) {
            context.setProfileResult(angelProfile);
        }
    }
}
