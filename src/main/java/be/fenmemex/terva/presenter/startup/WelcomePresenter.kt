/*
 * Binds the welcome activity and view types to the shared base presenter and adds no behavior of
 * its own.
 */
package be.fenmemex.terva.presenter.startup

import be.fenmemex.terva.activity.startup.WelcomeActivity
import be.fenmemex.terva.presenter.base.BaseZembroPresenter
import be.fenmemex.terva.view.startup.WelcomeView

class WelcomePresenter(activity: WelcomeActivity) : BaseZembroPresenter<WelcomeActivity, WelcomeView>(activity)
