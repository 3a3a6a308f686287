/*
 * Presenter for the about screen that fills its service fields from the activity's DI component in
 * init, so both are set before logout() passes them to LogoutService.logout.
 */
package be.fenmemex.terva.presenter.about

import be.fenmemex.terva.activity.about.AboutActivity
import be.fenmemex.terva.presenter.base.BaseZembroPresenter
import be.fenmemex.terva.service.AuthService
import be.fenmemex.terva.service.DeviceService
import be.fenmemex.terva.service.LogoutService
import be.fenmemex.terva.view.about.Aboutview
import javax.inject.Inject

class AboutPresenter(activity: AboutActivity) : BaseZembroPresenter<AboutActivity, Aboutview>(activity) {

    @Inject
    lateinit var authService: AuthService

    @Inject
    lateinit var deviceService: DeviceService


    init {
        activity.getDI().inject(this)
    }

    fun logout() {
        LogoutService.logout(deviceService, authService)
    }
}
