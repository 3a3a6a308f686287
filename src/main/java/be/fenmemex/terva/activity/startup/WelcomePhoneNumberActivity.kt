/*
 * Handles the phone number step: the view either sends the number to ApplicationActivationActivity
 * for code validation or opens the setup questionnaire with the country code and number. The
 * number is stored before validation starts so that an SMS permission reply can reuse it.
 */
package be.fenmemex.terva.activity.startup

import android.content.Intent
import android.os.Bundle
import be.fenmemex.terva.activity.activation.ApplicationActivationActivity
import be.fenmemex.terva.activity.base.BaseZembroActivity
import be.fenmemex.terva.service.PermissonsService
import be.fenmemex.terva.view.startup.WelcomePhoneNumberView
import javax.inject.Inject

class WelcomePhoneNumberActivity : BaseZembroActivity<WelcomePhoneNumberView>() {

    @Inject
    lateinit var permissonsService: PermissonsService

    private lateinit var phoneNumber: String

    private val PERMISSION_REQUEST_CODE_SMS = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attach(WelcomePhoneNumberView(this))

        // Injection runs after attach, so permissonsService is not yet set while the view is being
        // built.
        getDI().inject(this)
    }

    /**
     * Only the SMS request code is handled, and it continues whatever the grant results are;
     * phoneNumber must already have been set by startCodeValidation, or the lateinit read throws.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE_SMS) {
            continueToCodeValidation(phoneNumber)
        }
    }

    private fun continueToCodeValidation(phoneNumber: String) {
        val i = Intent(this, ApplicationActivationActivity::class.java)
        i.putExtra(SetupQuestionaryActivity.EXTRA_PHONE_NUMBER, phoneNumber)

        startActivity(i)
        setActivityLaunchAnimations()
    }

    fun startCodeValidation(phoneNumber: String) {
        this.phoneNumber = phoneNumber

        continueToCodeValidation(phoneNumber)
    }

    fun startQuestionary(countryCode: String, phoneNumber: String) {
        val i = Intent(this, SetupQuestionaryActivity::class.java)
        i.putExtra(SetupQuestionaryActivity.EXTRA_PHONE_COUNTRY_CODE, countryCode)
        i.putExtra(SetupQuestionaryActivity.EXTRA_PHONE_NUMBER, phoneNumber)


        startActivity(i)
        setActivityLaunchAnimations()
    }
}
