package be.fenmemex.terva.view.about;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.about.TermsActivity;
import be.fenmemex.terva.databinding.ActivityTermsBinding;
import be.fenmemex.terva.presenter.about.TermsPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

/**
 * Terms screen: a toolbar view with a back button that shows the terms page in a web view.
 */
public class TermsView extends ZembroToolbarView<TermsActivity,
        ActivityTermsBinding,
        TermsPresenter> {
    public TermsView(TermsActivity context) {
        super(context, R.layout.activity_terms, new TermsPresenter(context));

        presenter.attach(this);

        setTitle(R.string.terms_title);
        enableToolbarBackButton();

        binding.web.loadUrl(getString(R.string.terms_url));
    }

}
