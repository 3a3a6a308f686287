/*
 * Binds the setup questionary activity and view types to the shared base presenter and declares no
 * members or logic of its own.
 */
package be.fenmemex.terva.presenter.startup

import be.fenmemex.terva.activity.startup.SetupQuestionaryActivity
import be.fenmemex.terva.presenter.base.BaseZembroPresenter
import be.fenmemex.terva.view.startup.SetupQuestionaryView

class SetupQuestionaryPresenter(activity: SetupQuestionaryActivity) : BaseZembroPresenter<SetupQuestionaryActivity, SetupQuestionaryView>(activity)
