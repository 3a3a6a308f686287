/*
 * Sends an edited angel profile to the platform as a patch for the device owner and passes the
 * asynchronous result to the view. The services are injected in init before updateProfile runs. On
 * success the view gets the profile returned by the server. On an error or a failed call, the view
 * shows a message or closes, and is then asked to restore the profile.
 */
package be.fenmemex.terva.presenter.profile

import be.fenmemex.mvp.view.BaseView
import be.fenmemex.terva.activity.profile.ProfileAngelAlarmEscallationActivity
import be.fenmemex.terva.model.AngelProfile
import be.fenmemex.terva.presenter.base.BaseZembroPresenter
import be.fenmemex.terva.service.DeviceService
import be.fenmemex.terva.service.PlatformService
import be.fenmemex.terva.view.profile.ProfileAngelAlarmEscalationView
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileAngelAlarmEscalationPresenter(activity: ProfileAngelAlarmEscallationActivity) : BaseZembroPresenter<ProfileAngelAlarmEscallationActivity, ProfileAngelAlarmEscalationView>(activity) {

    @Inject
    lateinit var deviceService: DeviceService
    @Inject
    lateinit var platformService: PlatformService

    init {
        // Must run before deviceService or platformService is read, since reading a lateinit
        // property before it is set throws.
        activity.di.inject(this)
    }

    fun updateProfile(profile: AngelProfile) {
        val device = this.deviceService.device
        val owner = device.owner

        // The patch is addressed by the owner's id and the profile's id, with the whole profile as
        // the body. The call is enqueued, so updateProfile returns before any view callback fires.
        this.platformService.patchAngelProfile(owner.id, profile.id, profile)
                .enqueue(object : Callback<AngelProfile> {
                    override fun onResponse(call: Call<AngelProfile>?, response: Response<AngelProfile>?) {
                        if (response!!.isSuccessful) {
                            // The view receives the body returned by the server, not the profile
                            // passed in.
                            view.onProfileLoaded(response.body()!!, true)
                        } else {
                            val platformError = this@ProfileAngelAlarmEscalationPresenter.getPlatformError(response)
                            if (platformError.isPresent()) {
                                val e = platformError.get()
                                // Fatal is checked first, so an error flagged both fatal and retry
                                // closes the profile and offers no retry.
                                if (e.isFatal) {
                                    view.closeProfile()
                                } else if (e.isRetry) {
                                    view.showErrorMessage(null, e.message, object : BaseView.RetryAction {
                                        override fun retry() {
                                            // Retry resends the same profile captured here and
                                            // repeats the whole response handling.
                                            this@ProfileAngelAlarmEscalationPresenter.updateProfile(profile)
                                        }
                                    })
                                } else {
                                    view.showErrorMessage(null, e.message)
                                }
                            } else {
                                view.showGenericErrorDialog()
                            }
                            // This runs for every unsuccessful response, including the fatal
                            // branch after closeProfile.
                            view.restoreProfile()
                        }
                    }

                    // Transport or conversion failures end up here and get the same handling as an
                    // unrecognised error.
                    override fun onFailure(call: Call<AngelProfile>?, t: Throwable?) {
                        view.showGenericErrorDialog()
                        view.restoreProfile()
                    }
                })
    }

}
