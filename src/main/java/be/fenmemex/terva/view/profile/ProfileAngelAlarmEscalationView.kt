/*
 * Shows and edits the alarm escalation settings of an AngelProfile. These are a push switch with
 * its delay picker and repeat switch, and a text message switch with its delay picker. Each user
 * change clones angelProfile, changes one field and hands the copy to the presenter. angelProfile
 * itself is replaced only in onProfileLoaded. That method removes every listener, applies the
 * profile to the controls (animated when afterUpdate is true), stores it and then reattaches the
 * listeners, so its own programmatic updates don't start another update.
 */
package be.fenmemex.terva.view.profile

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import be.fenmemex.terva.R
import be.fenmemex.terva.activity.profile.ProfileAngelAlarmEscallationActivity
import be.fenmemex.terva.databinding.ActivityProfileAngelAlarmEscalationBinding
import be.fenmemex.terva.model.AngelProfile
import be.fenmemex.terva.presenter.profile.ProfileAngelAlarmEscalationPresenter
import be.fenmemex.terva.view.base.ZembroToolbarView

/**
 * View for the alarm escalation settings screen.
 * The sections for push notifications and text messages contain
 * several UI elements, which will be shown/hidden when switching
 * the corresponding main switches.
 */
class ProfileAngelAlarmEscalationView(
        activity: ProfileAngelAlarmEscallationActivity,
        profile: AngelProfile
) : ZembroToolbarView<ProfileAngelAlarmEscallationActivity, ActivityProfileAngelAlarmEscalationBinding, ProfileAngelAlarmEscalationPresenter>(activity, R.layout.activity_profile_angel_alarm_escalation, ProfileAngelAlarmEscalationPresenter(activity)) {

    /**
     * Last profile applied by onProfileLoaded. Listeners clone it, and onProfileLoaded compares it
     * as the previous state against the incoming one.
     */
    var angelProfile: AngelProfile

    init {
        presenter.attach(this)
        // setup the toolbar
        enableToolbarBackButton()
        setTitle(R.string.alarm_escalation_title)

        // Both pickers are bounded to 0–100 before any value is set from the profile.
        binding.pushNotificationMinutePicker.setMin(0)
        binding.pushNotificationMinutePicker.setMax(100)
        binding.textMessagesMinutePicker.setMin(0)
        binding.textMessagesMinutePicker.setMax(100)

        // take over the given profile as current profile
        angelProfile = profile

        // activate the profile
        onProfileLoaded(profile, false)

        setupListeners()
    }

    /**
     * Removes the listeners of all five controls, so that setting isChecked or a picker value in
     * code does not reach presenter.updateProfile.
     */
    private fun clearListeners() {
        binding.pushNotifications.setOnCheckedChangeListener(null)
        binding.pushNotificationMinutePicker.setValueChangeListener(null)
        binding.pushNotificationSettingsRepeat.setOnCheckedChangeListener(null)
        binding.textMessages.setOnCheckedChangeListener(null)
        binding.textMessagesMinutePicker.setValueChangeListener(null)
    }

    private fun setupListeners() {

        /**
         * Changed listener for push notification switch.
         */
        binding.pushNotifications.setOnCheckedChangeListener { button, isChecked ->
            if (showProgressForClick(binding.pushNotifications)) {
                // The clone keeps every other field, so angelProfile stays untouched until a
                // profile comes back through onProfileLoaded.
                val newProfile = angelProfile.clone()
                // Checking the switch stores a delay of 0 and unchecking stores -1.
                newProfile.pushNotificationDelay = if (isChecked) 0 else -1
                presenter.updateProfile(newProfile)
            }
        }
        // The minutes label is refreshed on every change, even when blockButtonForClick returns
        // false, so the text always follows the picker.
        binding.pushNotificationMinutePicker.setValueChangeListener { view, value ->
            updateDelayMinutes(binding.pushNotificationDelayMinutes, value)

            if (blockButtonForClick(binding.pushNotificationMinutePicker)) {
                val newProfile = angelProfile.clone()
                newProfile.pushNotificationDelay = value
                presenter.updateProfile(newProfile)
            }
        }
        // Only pushRepeat changes here; the push delay of the clone stays as it was.
        binding.pushNotificationSettingsRepeat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (showProgressForClick(binding.pushNotificationSettingsRepeat)) {
                val newProfile = angelProfile.clone()
                newProfile.pushRepeat = isChecked
                presenter.updateProfile(newProfile)
            }
        }
        /**
         * Changed listener for text message notification switch.
         */
        binding.textMessages.setOnCheckedChangeListener { button, isChecked ->
            if(showProgressForClick(binding.textMessages)) {
                val newProfile = angelProfile.clone()
                // Uses the same 0 / -1 encoding as the push switch, applied to
                // smsNotificationDelay.
                newProfile.smsNotificationDelay = if (isChecked) 0 else -1
                presenter.updateProfile(newProfile)
            }
        }
        binding.textMessagesMinutePicker.setValueChangeListener { view, value ->
            updateDelayMinutes(binding.textMessagesDelayMinutes, value)

            if (blockButtonForClick(binding.textMessagesMinutePicker)) {
                val newProfile = angelProfile.clone()
                newProfile.smsNotificationDelay = value
                presenter.updateProfile(newProfile)
            }
        }
    }

    /**
     * Update the view to display the actual delay.
     */
    private fun updateDelayMinutes(view: TextView, value: Int) {
        // Formats the number into the number_of_minutes string, e.g. 5 fills the placeholder with
        // 5.
        view.text = getString(R.string.number_of_minutes, value)
    }

    /**
     * Collects the same five controls whose listeners are set and cleared above.
     */
    private fun getButtons(): Array<View> {
        return arrayOf(binding.pushNotifications,
                binding.pushNotificationMinutePicker,
                binding.pushNotificationSettingsRepeat,
                binding.textMessages,
                binding.textMessagesMinutePicker)
    }

    /**
     * Let the activity close itself.
     */
    fun closeProfile() {
        // The context here is the activity passed to the constructor.
        context.close()
    }

    /**
     * Restores the controls from the current profile.
     */
    fun restoreProfile() {
        // Reapplies the stored profile with afterUpdate false, so the controls snap back to
        // angelProfile without animation and without setProfileResult.
        onProfileLoaded(angelProfile, false)
    }

    /**
     * Callback for loading an angel profile.
     */
    fun onProfileLoaded(profile: AngelProfile, afterUpdate: Boolean) {
        // Must come first: the control updates below would otherwise fire the listeners.
        // setupListeners at the end restores them.
        clearListeners()
        stopProgress()

        // After an update the user has already moved the changed control, so switches and pickers
        // are only set from the profile on a plain load.
        if (!afterUpdate) {
            binding.pushNotifications.isChecked = profile.pushNotificationsEnabled()
            binding.pushNotificationMinutePicker.setValue(profile.pushNotificationDelay)
            updateDelayMinutes(binding.pushNotificationDelayMinutes, profile.pushNotificationDelay)
            binding.pushNotificationSettingsRepeat.isChecked = profile.isPushRepeat
            binding.textMessages.isChecked = profile.smsNotificationsEnabled()
            if (profile.smsNotificationsEnabled()) {
                binding.textMessagesSettings.visibility = View.VISIBLE
            } else {
                binding.textMessagesSettings.visibility = View.GONE
            }
            binding.textMessagesMinutePicker.setValue(profile.smsNotificationDelay)
            updateDelayMinutes(binding.textMessagesDelayMinutes, profile.smsNotificationDelay)
        }

        // Compares the old angelProfile with the new profile. This has to happen before
        // angelProfile is overwritten further down.
        if (afterUpdate) {
            // animate the change from before to now and also adjust related controls
            val listHeight = context.resources.getDimensionPixelSize(R.dimen.list_item_height) +
                    context.resources.getDimensionPixelSize(R.dimen.divider_height)
            // Example: if list_item_height is 48 px and divider_height is 1 px, listHeight is 49.
            // The push section then animates between 0 and 98 px, and the text message section
            // between 0 and 49 px.
            if (angelProfile.pushNotificationsEnabled() != profile.pushNotificationsEnabled()) {
                // Made visible before animating, so a collapsing section shrinks to height 0
                // instead of vanishing at once; it stays VISIBLE with height 0 afterwards.
                binding.pushNotificationSettings.visibility = View.VISIBLE
                val from: Int
                val to: Int
                if (!profile.pushNotificationsEnabled()) {
                    from = listHeight * 2
                    to = 0
                } else {
                    from = 0
                    to = listHeight * 2
                }
                // Each animation frame writes the interpolated value into the layout height and
                // requests a new layout. It runs for 400 ms and slows towards the end.
                val animator = ValueAnimator.ofInt(from, to)
                animator.addUpdateListener {
                    // get the animated height and set it to the views layout height
                    val animValue = it.animatedValue as Int
                    val params = binding.pushNotificationSettings.getLayoutParams()
                    params.height = animValue
                    binding.pushNotificationSettings.requestLayout()
                }
                animator.interpolator = DecelerateInterpolator()
                animator.duration = 400
                animator.start()
            }
            if (angelProfile.smsNotificationsEnabled() != profile.smsNotificationsEnabled()) {
                binding.textMessagesSettings.visibility = View.VISIBLE
                val from: Int
                val to: Int
                if (!profile.smsNotificationsEnabled()) {
                    from = listHeight
                    to = 0
                } else {
                    from = 0
                    to = listHeight
                }
                val animator = ValueAnimator.ofInt(from, to)
                animator.addUpdateListener {
                    // get the animated height and set it to the views layout height
                    val animValue = it.animatedValue as Int
                    val params = binding.textMessagesSettings.getLayoutParams()
                    params.height = animValue
                    binding.textMessagesSettings.requestLayout()
                }
                animator.interpolator = DecelerateInterpolator()
                animator.duration = 400
                animator.start()
            }
            // Updates the picker only when push was previously disabled, e.g. after switching on
            // it shows the new delay of 0. When push was already enabled, the picker itself
            // produced the change and already shows it.
            if (!angelProfile.pushNotificationsEnabled()) {
                binding.pushNotificationMinutePicker.setValue(profile.pushNotificationDelay)
                updateDelayMinutes(binding.pushNotificationDelayMinutes, profile.pushNotificationDelay)
            }
            if (!angelProfile.smsNotificationsEnabled()) {
                binding.textMessagesMinutePicker.setValue(profile.smsNotificationDelay)
                updateDelayMinutes(binding.textMessagesDelayMinutes, profile.smsNotificationDelay)
            }
        } else {
            // just show/hide related controls without animation
            binding.pushNotificationSettings.visibility = if (profile.pushNotificationsEnabled()) View.VISIBLE else View.GONE
            binding.textMessagesSettings.visibility = if (profile.smsNotificationsEnabled()) View.VISIBLE else View.GONE
        }

        // set the changed profile as active one
        angelProfile = profile

        if (afterUpdate) {
            // Hands the profile to the activity only after an update. The initial load and
            // restoreProfile both pass false and report nothing.
            context.setProfileResult(profile)
        }

        setupListeners()
    }
}
