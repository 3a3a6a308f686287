/*
 * Shows the first welcome screen on the toolbar base with its own presenter; tapping start asks
 * the activity to move on to phone-number entry.
 */
package be.fenmemex.terva.view.startup

import be.fenmemex.terva.R
import be.fenmemex.terva.activity.startup.WelcomeActivity
import be.fenmemex.terva.databinding.ActivityWelcomeBinding
import be.fenmemex.terva.presenter.startup.WelcomePresenter
import be.fenmemex.terva.view.base.ZembroToolbarView

class WelcomeView(activity: WelcomeActivity) : ZembroToolbarView<WelcomeActivity, ActivityWelcomeBinding, WelcomePresenter>(activity, R.layout.activity_welcome, WelcomePresenter(activity), true) {

    init {
        binding.start.setOnClickListener { activity.startWelcomePhoneNumber() }
    }
}
