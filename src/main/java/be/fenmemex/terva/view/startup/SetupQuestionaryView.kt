/*
 * Asks a yes/no setup question. Yes opens the barcode scanner and no opens the info screen, both
 * through the activity. The presenter is attached only after both listeners are set.
 */
package be.fenmemex.terva.view.startup

import be.fenmemex.mvp.view.BaseToolbarView
import be.fenmemex.terva.R
import be.fenmemex.terva.activity.startup.SetupQuestionaryActivity
import be.fenmemex.terva.databinding.ActivitySetupQuestionaryBinding
import be.fenmemex.terva.presenter.startup.SetupQuestionaryPresenter

class SetupQuestionaryView(activity: SetupQuestionaryActivity) : BaseToolbarView<SetupQuestionaryActivity, ActivitySetupQuestionaryBinding, SetupQuestionaryPresenter>(activity, R.layout.activity_setup_questionary, SetupQuestionaryPresenter(activity), true) {

    init {
        binding.yes.setOnClickListener {
            // Both buttons are passed to the guard, and navigation runs only when it returns true.
            if (blockButtonForClick(binding.yes, binding.no)) {
                context.startBarcodeScannerActivity()
            }
        }

        binding.no.setOnClickListener {
            if (blockButtonForClick(binding.yes, binding.no)) {
                context.startInfoActivity()
            }
        }

        presenter.attach(this)
    }
}
