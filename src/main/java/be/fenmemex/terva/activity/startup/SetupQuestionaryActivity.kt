/*
 * Runs the setup questionnaire step, keeping the phone number and country code it was started with
 * so it can pass them to whichever activation screen follows the device scan. The view calls
 * startInfoActivity or startBarcodeScannerActivity. The scanner's result code then chooses between
 * device activation and connection app registration. Each of these gets the scanned device id plus
 * both phone values.
 */
package be.fenmemex.terva.activity.startup

import android.content.Intent
import android.os.Bundle
import be.fenmemex.terva.activity.base.BaseZembroActivity
import be.fenmemex.terva.view.startup.SetupQuestionaryView

class SetupQuestionaryActivity : BaseZembroActivity<SetupQuestionaryView>() {

    /**
     * These request codes only need to differ from each other so that onActivityResult can tell
     * the replies apart; only the scanner code is handled below.
     */
    private val REQUEST_CODE_DEVICE_SCANNER = 666
    private val REQUEST_CODE_DEVICE_ACTIVATION = 123
    private val REQUEST_CODE_CONNECTION_REGISTRATION = 721
    private val EXTRA_DEVICE_ID = "deviceId"

    private var phoneNumber: String = ""
    private var phoneCountryCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attach(SetupQuestionaryView(this))
        // Both extras must be present, because a missing one fails when it is assigned to these
        // non-null fields.
        phoneNumber = intent.getStringExtra(SetupQuestionaryActivity.EXTRA_PHONE_NUMBER)
        phoneCountryCode = intent.getStringExtra(SetupQuestionaryActivity.EXTRA_PHONE_COUNTRY_CODE)
    }

    fun startInfoActivity() {
        val i = Intent(this, SetupInfoActivity::class.java)

        startActivity(i)
        setActivityLaunchAnimations()
        close()
    }

    fun startBarcodeScannerActivity() {
        val i = Intent(this, be.fenmemex.terva.activity.activation.DeviceScannerActivity::class.java)

        startActivityForResult(i, REQUEST_CODE_DEVICE_SCANNER)
        setActivityLaunchAnimations()
    }

    /**
     * Every scanner reply reaches close(), including one whose result code matches neither branch;
     * other request codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_DEVICE_SCANNER -> {
                if(resultCode == RESULT_CODE_START_DEVICE_ACTIVATION) {
                    val i = Intent(this, be.fenmemex.terva.activity.activation.DeviceActivationActivity::class.java)
                    // data must be non-null for these result codes, and a missing device id is
                    // passed on as 0L.
                    i.putExtra(EXTRA_DEVICE_ID, data!!.getLongExtra(EXTRA_DEVICE_ID, 0L))
                    i.putExtra(SetupQuestionaryActivity.EXTRA_PHONE_NUMBER, phoneNumber)
                    i.putExtra(SetupQuestionaryActivity.EXTRA_PHONE_COUNTRY_CODE, phoneCountryCode)
                    startActivityForResult(i, REQUEST_CODE_DEVICE_ACTIVATION)

                }else if (resultCode == RESULT_CODE_START_CONNECTION_REGISTRATION){
                    val i = Intent(this, be.fenmemex.terva.activity.activation.ConnectionAppRegistrationActivity::class.java)
                    i.putExtra(EXTRA_DEVICE_ID, data!!.getLongExtra(EXTRA_DEVICE_ID, 0L))
                    i.putExtra(SetupQuestionaryActivity.EXTRA_PHONE_NUMBER, phoneNumber)
                    i.putExtra(SetupQuestionaryActivity.EXTRA_PHONE_COUNTRY_CODE, phoneCountryCode)
                    startActivityForResult(i,REQUEST_CODE_CONNECTION_REGISTRATION)
                }

                close()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

        const val EXTRA_PHONE_NUMBER = "phoneNumber"
        const val EXTRA_PHONE_COUNTRY_CODE = "countryCode"

        /**
         * The scanner must return exactly one of these values as its result code for a follow-up
         * screen to start.
         */
        const val RESULT_CODE_START_DEVICE_ACTIVATION = 981
        const val RESULT_CODE_START_CONNECTION_REGISTRATION = 822
    }
}
