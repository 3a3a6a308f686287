/*
 * Shows the disclaimer screen: the constructor inflates the disclaimer layout with a new
 * DisclaimerPresenter, attaches the view to that presenter, sets the toolbar title to the
 * disclaimer string and shows the toolbar back button.
 */
package be.fenmemex.terva.view.about;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.about.DisclaimerActivity;
import be.fenmemex.terva.databinding.ActivityDisclaimerBinding;
import be.fenmemex.terva.presenter.about.DisclaimerPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

public class DisclaimerView extends ZembroToolbarView<DisclaimerActivity,
        ActivityDisclaimerBinding,
        DisclaimerPresenter> {
    public DisclaimerView(DisclaimerActivity context) {
        super(context, R.layout.activity_disclaimer, new DisclaimerPresenter(context));


        presenter.attach(this);

        setTitle(R.string.disclaimer);
        enableToolbarBackButton();
    }

}
