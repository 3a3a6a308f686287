/*
 * Collects a phone number at startup and asks the presenter for an access code. Tapping next
 * validates the joined number, shows progress and calls the presenter. codeRequested and
 * phoneNumberUnknown navigate through the activity and stop that progress.
 */
package be.fenmemex.terva.view.startup

import android.view.View
import be.fenmemex.mvp.view.BaseToolbarView
import be.fenmemex.terva.R
import be.fenmemex.terva.activity.startup.WelcomePhoneNumberActivity
import be.fenmemex.terva.databinding.ActivityWelcomePhoneNumberBinding
import be.fenmemex.terva.presenter.startup.WelcomePhoneNumberPresenter
import be.fenmemex.terva.utils.PhoneUtils

class WelcomePhoneNumberView(activity: WelcomePhoneNumberActivity) : BaseToolbarView<WelcomePhoneNumberActivity, ActivityWelcomePhoneNumberBinding, WelcomePhoneNumberPresenter>(activity, R.layout.activity_welcome_phone_number, WelcomePhoneNumberPresenter(activity), true) {

    init {
        val defaultCountryCode = presenter.defaultCountryCode

        // The default is both the prefilled text and the hint, so an emptied field still shows it.
        binding.countryCode.setText(defaultCountryCode)
        binding.countryCode.hint = defaultCountryCode
        binding.phoneNumber.requestFocus()

        binding.next.setOnClickListener { validatePhoneNumber() }

        presenter.attach(this)
    }

    fun validatePhoneNumber() {
        val number = phoneNumber()

        // Validation runs on country code plus local number; an invalid number only shows the
        // error and never reaches the presenter.
        if (!PhoneUtils.isValidMobilePhone(number)) {
            binding.phoneNumberError.visibility = View.VISIBLE
        } else {
            binding.phoneNumberError.visibility = View.GONE

            showProgressForClick(binding.next)
            presenter.requestAccessCode(number)
        }
    }

    // Full number: country code followed by the entered local number
    private fun phoneNumber(): String {
        val phoneNumber = binding.phoneNumber.text.toString()
        return binding.countryCode.text.toString() + phoneNumber
    }

    fun codeRequested() {
        context.startCodeValidation(phoneNumber())

        stopProgress()
    }

    fun phoneNumberUnknown() {
        // Here the two parts are passed separately, while codeRequested passes them joined.
        context.startQuestionary(binding.countryCode.text.toString(), binding.phoneNumber.text.toString())

        stopProgress()
    }
}
