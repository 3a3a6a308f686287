/*
 * Shows a blocking screen whose button opens the app's store listing, and restarts the activity
 * when the config observable reports that the block is released. The observer is registered only
 * between onResume and onPause.
 */
package be.fenmemex.terva.view.general;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.general.AppBlockedActivity;
import be.fenmemex.terva.databinding.ActivityAppBlockedBinding;
import be.fenmemex.terva.observable.AndroidConfigObservable;
import be.fenmemex.terva.presenter.general.AppBlockedPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

public class AppBlockedView extends ZembroToolbarView<AppBlockedActivity, ActivityAppBlockedBinding, AppBlockedPresenter> implements AndroidConfigObservable.AndroidConfigReleaseAppBlockObserver {

    public AppBlockedView(AppBlockedActivity context) {
        super(context, R.layout.activity_app_blocked, new AppBlockedPresenter(context), true, R.color.statusBarHighlightAlarm);
        binding.upgradeButton.setOnClickListener(view -> context.launchZembroPlayStore());
        // Set after the super call, so the flag is not yet in effect while the base constructor
        // runs.
        bypassAndroidConfig = true;
    }

    @Override
    public void onResume() {
        // Registering before the base onResume and unregistering in onPause means a release that
        // arrives while the screen is paused is not delivered here.
        AndroidConfigObservable.register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        AndroidConfigObservable.unregister(this);
        super.onPause();
    }

    @Override
    public void releaseAppBlock() {
        // A restart re-runs the app's start flow now that the block is lifted.
        context.restart();
    }

}
