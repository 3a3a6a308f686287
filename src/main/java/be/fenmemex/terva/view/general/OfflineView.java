/*
 * Shown while the app has no network. It checks the presenter for network access on every tick of
 * a one-second timer and restarts the activity as soon as access returns. Each timer that finishes
 * while still offline starts a new one, and checking stops once the activity is finishing or
 * destroyed.
 */
package be.fenmemex.terva.view.general;

import android.os.CountDownTimer;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.general.OfflineActivity;
import be.fenmemex.terva.databinding.ActivityOfflineBinding;
import be.fenmemex.terva.presenter.general.OfflinePresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

public class OfflineView extends ZembroToolbarView<OfflineActivity, ActivityOfflineBinding, OfflinePresenter> {

    private static final String LOG_TAG = "OfflineView";

    /**
     * Holds the latest timer, which each chained startNewTimer call replaces, so the cancel calls
     * inside the callbacks stop the running instance.
     */
    private CountDownTimer countDownTimer;

    public OfflineView(OfflineActivity context) {
        super(context, R.layout.activity_offline, new OfflinePresenter(context), true);
        ZLog.d(LOG_TAG, "Just entered offline mode...");
        this.bypassAndroidConfig = true;
        startNewTimer();
    }

    private void startNewTimer() {
        ZLog.d(LOG_TAG, "Will login again for offline mode in max 1000 millis....");
        // A 1000 ms run with 100 ms ticks gives up to about ten network checks per timer, plus one
        // more in onFinish.
        countDownTimer = new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long l) {
                // The closed-screen check comes first, so a finishing activity is never restarted.
                if (isScreenGone()) {
                    countDownTimer.cancel();
                } else if (presenter.hasNetworkAccess()) {
                    // Cancelling before the restart stops onFinish from running for this timer and
                    // restarting a second time.
                    countDownTimer.cancel();
                    context.restart();
                }
            }

            @Override
            public void onFinish() {
                if (isScreenGone()) {
                    ZLog.d(LOG_TAG, "Offline screen closed, checking stopped.");
                } else if (presenter.hasNetworkAccess()) {
                    context.restart();
                } else {
                    ZLog.d(LOG_TAG, "Still offline...");
                    // Chains a fresh timer object because the finished one has run out.
                    startNewTimer();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Either state counts as gone, so polling also stops while the activity is still finishing.
     */
    private boolean isScreenGone() {
        return context.isFinishing() || context.isDestroyed();
    }

}
