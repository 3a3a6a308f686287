/*
 * Presenter for the terms screen; it adds no members and only passes its TermsActivity to
 * BaseZembroPresenter.
 */
package be.fenmemex.terva.presenter.about;

import be.fenmemex.terva.activity.about.TermsActivity;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.view.about.TermsView;

public class TermsPresenter extends BaseZembroPresenter<TermsActivity, TermsView> {

    public TermsPresenter(TermsActivity activity) {
        super(activity);
    }
}
