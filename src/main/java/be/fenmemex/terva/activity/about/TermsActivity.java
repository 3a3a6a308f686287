/*
 * Screen that shows the terms: after the base activity's own setup it builds a TermsView bound to
 * itself and attaches it.
 */
package be.fenmemex.terva.activity.about;

import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.about.TermsView;

public class TermsActivity extends BaseZembroActivity<TermsView> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TermsView view = new TermsView(this);
        attach(view);
    }
}
