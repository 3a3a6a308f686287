package be.fenmemex.terva.activity.general;

import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.view.general.OfflineView;

/**
 * Shown while there is no network. OfflineView restarts the app once the network is back.
 */
public class OfflineActivity extends BaseZembroActivity<OfflineView> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new OfflineView(this));
    }
}
