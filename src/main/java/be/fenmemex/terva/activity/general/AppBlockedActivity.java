package be.fenmemex.terva.activity.general;

import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.general.AppBlockedView;

/**
 * Shown while this version is below the minimum supported one. AppBlockedView offers the store
 * and restarts the app once the block is released.
 */
public class AppBlockedActivity extends BaseZembroActivity<AppBlockedView> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new AppBlockedView(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view skips the periodic config fetch: one fetch each time this screen shows lets a
        // lifted block restart the app
        view.presenter.updateAndroidConfig();
    }
}
