/*
 * Startup screen that offers two choices, logging in or registering, and hands each one to the
 * activity.
 */
package be.fenmemex.terva.view.startup;

import android.text.Html;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.startup.StartupChoiceActivity;
import be.fenmemex.terva.databinding.ActivityStartupChoiceBinding;
import be.fenmemex.terva.presenter.startup.StartupChoicePresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

public class StartupChoiceView extends ZembroToolbarView<StartupChoiceActivity, ActivityStartupChoiceBinding, StartupChoicePresenter> {

	public StartupChoiceView(StartupChoiceActivity context) {
		super(context, R.layout.activity_startup_choice, new StartupChoicePresenter(context), true);

		// Wrapping the localized text in u tags and parsing it with Html.fromHtml makes the login
		// label appear underlined, like a link.
		binding.login.setText(Html.fromHtml("<u>" + getString(R.string.choice_login) + "</u>"));

		binding.login.setOnClickListener(v -> context.startLogin());
		binding.register.setOnClickListener(v -> context.startRegistration());
	}
}
