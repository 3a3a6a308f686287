/*
 * Screen that shows the disclaimer: after the base activity's own setup it builds a DisclaimerView
 * bound to itself and attaches it.
 */
package be.fenmemex.terva.activity.about;

import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.about.DisclaimerView;

public class DisclaimerActivity extends BaseZembroActivity<DisclaimerView> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisclaimerView view = new DisclaimerView(this);
        attach(view);
    }
}
