/*
 * Presents the startup choice screen with no fields or methods of its own; all its behavior comes
 * from BaseZembroPresenter, built from the activity.
 */
package be.fenmemex.terva.presenter.startup;

import be.fenmemex.terva.activity.startup.StartupChoiceActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.view.startup.StartupChoiceView;

public class StartupChoicePresenter extends BaseZembroPresenter<StartupChoiceActivity, StartupChoiceView> {

    public StartupChoicePresenter(StartupChoiceActivity startupChoiceActivity) {
        super(startupChoiceActivity);
    }

}
