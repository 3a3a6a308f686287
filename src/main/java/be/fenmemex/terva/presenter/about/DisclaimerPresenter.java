/*
 * Presenter for the disclaimer screen that adds nothing to BaseZembroPresenter; it only hands its
 * DisclaimerActivity to the base constructor.
 */
package be.fenmemex.terva.presenter.about;

import be.fenmemex.terva.activity.about.DisclaimerActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.view.about.DisclaimerView;

public class DisclaimerPresenter extends BaseZembroPresenter<DisclaimerActivity, DisclaimerView> {

    public DisclaimerPresenter(DisclaimerActivity activity) {
        super(activity);
    }
}
