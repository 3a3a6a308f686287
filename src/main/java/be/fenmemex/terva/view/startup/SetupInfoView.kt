/*
 * Builds the setup-info screen on the toolbar base with its own presenter; tapping OK hands
 * control back to the activity through done().
 */
package be.fenmemex.terva.view.startup

import be.fenmemex.terva.R
import be.fenmemex.terva.activity.startup.SetupInfoActivity
import be.fenmemex.terva.databinding.ActivitySetupInfoBinding
import be.fenmemex.terva.presenter.startup.SetupInfoPresenter
import be.fenmemex.terva.view.base.ZembroToolbarView

class SetupInfoView(activity: SetupInfoActivity) : ZembroToolbarView<SetupInfoActivity, ActivitySetupInfoBinding, SetupInfoPresenter>(activity, R.layout.activity_setup_info, SetupInfoPresenter(activity), true) {

    init {
        binding.ok.setOnClickListener { activity.done() }
    }
}
