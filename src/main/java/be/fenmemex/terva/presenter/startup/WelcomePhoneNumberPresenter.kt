/*
 * Asks the platform to send a new login code for a phone number and reports the outcome to the
 * view. It also supplies a default country code worked out from a string resource. The services
 * are injected in init before use. A successful response tells the view the code was requested. A
 * platform error with code 404 is reported as an unknown number. Other platform errors show their
 * own message, and anything else shows a generic dialog.
 */
package be.fenmemex.terva.presenter.startup

import be.fenmemex.terva.R
import be.fenmemex.terva.activity.startup.WelcomePhoneNumberActivity
import be.fenmemex.terva.presenter.base.BaseZembroPresenter
import be.fenmemex.terva.service.CountryService
import be.fenmemex.terva.service.PlatformService
import be.fenmemex.terva.view.startup.WelcomePhoneNumberView
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WelcomePhoneNumberPresenter(activity: WelcomePhoneNumberActivity) : BaseZembroPresenter<WelcomePhoneNumberActivity, WelcomePhoneNumberView>(activity) {

    @Inject
    lateinit var coutryService: CountryService
    @Inject
    lateinit var platformService: PlatformService

    init {
        // Must run before defaultCountryCode or requestAccessCode reads the lateinit services.
        activity.di.inject(this)
    }

    val defaultCountryCode: String
        get() = this.coutryService!!.getDefaultCountryCodeForNumber(this.context.getString(R.string.registration_enter_number_country_code))

    fun requestAccessCode(phoneNumber: String) {
        this.platformService.renewLoginCode(phoneNumber).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
                if (response!!.isSuccessful) {
                    view.codeRequested()
                } else {
                    val platformError = this@WelcomePhoneNumberPresenter.getPlatformError(response)
                    if (platformError.isPresent) {
                        val error = platformError.get()
                        // Only code 404 gets the dedicated unknown-number path. Every other
                        // platform error code shows its message.
                        if (error.code == 404) {
                            view.phoneNumberUnknown()
                        } else {
                            view.showErrorMessage(null, error.message)
                        }
                    } else {
                        view.showGenericErrorDialog()
                    }
                }
            }

            // Network failures show only the generic dialog, and this presenter offers no retry
            // for them.
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                view.showGenericErrorDialog()
            }
        })
    }

    fun loginRequestReponse(responseBody: ResponseBody) {
        //TODO: What to do with the responseBody ??
    }
}
