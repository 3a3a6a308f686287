/*
 * Settings screen for one geofence notification, with an enable toggle, a row that opens the zone
 * overview and a sound-choice dialog. Each change clones the current settings, alters one field
 * and passes the copy to the presenter, showing progress on the buttons meanwhile.
 * onSettingsLoaded syncs the widgets to a given settings object, collapses or expands the rows
 * below the toggle, and stops progress. restoreSettings re-applies the last confirmed state.
 */
package be.fenmemex.terva.view.geofence;

import android.view.View;
import android.widget.CompoundButton;

import be.fenmemex.mvp.view.BaseToolbarView;
import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.geofence.GeofenceSettingsActivity;
import be.fenmemex.terva.databinding.ActivityGeofenceSettingsBinding;
import be.fenmemex.terva.databinding.DialogGeofenceSettingsSoundSelectionBinding;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.presenter.geofence.GeofenceSettingsPresenter;
import be.fenmemex.terva.utils.AnimationUtils;

public class GeofenceSettingsView extends BaseToolbarView<GeofenceSettingsActivity, ActivityGeofenceSettingsBinding, GeofenceSettingsPresenter> {

    /**
     * Last settings applied through onSettingsLoaded, and never mutated directly, since edits work
     * on clones.
     */
    private GeofenceSettings geofenceSettings;
    /**
     * Kept in a field so onSettingsLoaded can detach and reattach the same listener instance.
     */
    private final CompoundButton.OnCheckedChangeListener notificationListener;

    public GeofenceSettingsView(GeofenceSettingsActivity context, GeofenceSettings geofenceSettings) {
        super(context, R.layout.activity_geofence_settings, new GeofenceSettingsPresenter(context));
        presenter.attach(this);
        enableToolbarBackButton();
        setTitle(R.string.embracelet_notifications_region_title);
        binding.header.setText(getString(R.string.embracelet_notifications_region_intro, presenter.getOwner().getAlias()));
        notificationListener = (buttonView, isChecked) -> {
            // Nothing is sent when showProgressForClick returns false, and the toggle keeps its
            // flipped state until the next onSettingsLoaded.
            if (showProgressForClick(getButtons())) {
                // Cloning leaves the stored settings as the confirmed state, which restoreSettings
                // can re-apply to undo the toggle.
                GeofenceSettings updated = this.geofenceSettings.clone();
                updated.setEnabled(isChecked);
                presenter.updateSettings(updated);
            }
        };
        binding.geofenceZone.setOnClickListener(v -> context.startGeofenceOverview());
        binding.sound.setOnClickListener(v -> {
            // Taps are ignored while areButtonsBlocked reports true.
            if (areButtonsBlocked()) {
                return;
            }
            ZembroDialog dialog = new ZembroDialog(context);
            dialog.setHeader(R.string.embracelet_notifications_sound_selection);
            final DialogGeofenceSettingsSoundSelectionBinding content = (DialogGeofenceSettingsSoundSelectionBinding) dialog.setContent(R.layout.dialog_geofence_settings_sound_selection);
            content.selection.check(this.geofenceSettings.isSoundEnabled() ? R.id.sound : R.id.no_sound);
            dialog.setNegativeButton(R.string.profile_field_update_cancel, null);
            dialog.show();
            // The listener is attached only after the current choice is checked, so pre-selecting
            // does not trigger an update, and here the return of showProgressForClick is not
            // checked.
            content.selection.setOnCheckedChangeListener((group, checkedId) -> {
                showProgressForClick(getButtons());
                dialog.cancel();
                GeofenceSettings updated = this.geofenceSettings.clone();
                updated.setSoundEnabled(checkedId == R.id.sound);
                presenter.updateSettings(updated);
            });
        });
        // The field is still null at this point, and animate false short-circuits the comparison
        // that would read it.
        onSettingsLoaded(geofenceSettings, false);
    }

    private View[] getButtons() {
        return new View[]{binding.notification, binding.geofenceZone, binding.sound};
    }

    public void onSettingsLoaded(GeofenceSettings geofenceSettings, boolean animate) {
        // Detaching first stops the setChecked below from firing the listener and sending an
        // update.
        binding.notification.setOnCheckedChangeListener(null);
        binding.notification.setChecked(geofenceSettings.isEnabled());
        binding.soundOption.setText(geofenceSettings.isSoundEnabled() ? R.string.embracelet_notifications_type_sound : R.string.embracelet_notifications_type_no_sound);
        // Animates only when the enabled flag really changes, comparing against the previous
        // settings before they are overwritten below.
        if (animate && geofenceSettings.isEnabled() != this.geofenceSettings.isEnabled()) {
            // Height of the two setting rows below the toggle, dividers included
            int show = (context.getResources().getDimensionPixelSize(R.dimen.list_item_height) + context.getResources().getDimensionPixelSize(R.dimen.divider_height)) * 2;
            // With 48 px rows and 1 px dividers the target height is (48 + 1) * 2 = 98 px; the
            // rows expand when enabled and collapse otherwise.
            AnimationUtils.animateCollapseExpand(binding.settings, show, geofenceSettings.isEnabled());
        } else {
            binding.settings.setVisibility(geofenceSettings.isEnabled() ? View.VISIBLE : View.GONE);
        }
        this.geofenceSettings = geofenceSettings;
        // Ends the progress started by a click.
        stopProgress();
        binding.notification.setOnCheckedChangeListener(notificationListener);
    }

    public void restoreSettings() {
        // Resets the toggle, sound text and row visibility to the last confirmed settings.
        onSettingsLoaded(geofenceSettings, false);
    }

    public void closeGeofenceSettings() {
        context.close();
    }

    public void refreshGeofenceSettings() {
        presenter.loadGeofenceSettings();
    }
}
