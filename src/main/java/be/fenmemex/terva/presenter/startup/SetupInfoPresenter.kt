/*
 * Binds the setup info activity and view types to the shared base presenter and adds no behavior
 * of its own.
 */
package be.fenmemex.terva.presenter.startup

import be.fenmemex.terva.activity.startup.SetupInfoActivity
import be.fenmemex.terva.presenter.base.BaseZembroPresenter
import be.fenmemex.terva.view.startup.SetupInfoView

class SetupInfoPresenter(activity: SetupInfoActivity) : BaseZembroPresenter<SetupInfoActivity, SetupInfoView>(activity)
