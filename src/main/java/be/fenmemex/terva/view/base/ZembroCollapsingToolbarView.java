/*
 * A base view with a collapsing toolbar that, while its screen is resumed, asks the presenter to
 * refresh the Android config at once and then again every 60 seconds. onResume starts the cycle
 * unless a subclass has set bypassAndroidConfig. fetchAndroidConfig calls
 * presenter.updateAndroidConfig and then restartAndroidConfigTimer, which schedules a
 * CountDownTimer whose onFinish calls fetchAndroidConfig again, so the two methods form a loop.
 * onPause cancels the pending timer, which ends the loop until the next resume.
 */
package be.fenmemex.terva.view.base;

import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.view.BaseCollapsingToolbarView;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;

public abstract class ZembroCollapsingToolbarView
        <A extends BaseActivity,
                T extends ViewDataBinding,
                Q extends ViewDataBinding,
                P extends BaseZembroPresenter>
        extends BaseCollapsingToolbarView<A, T, Q, P>
{
    private static final String LOG_TAG = ZembroCollapsingToolbarView.class.getSimpleName();
    /**
     * 60 * 1000 = 60000 ms, so one refresh per minute while the screen stays resumed.
     */
    private static final long MILLIS_UNTIL_ANDROID_CONFIG_FETCH = 60 * 1000;

    private CountDownTimer androidConfigTimer;
    /**
     * When a subclass sets this to true before onResume, no fetch runs on resume and so no timer
     * is ever started.
     */
    protected boolean bypassAndroidConfig;


    public ZembroCollapsingToolbarView(A activity,
                                       @LayoutRes int layoutId,
                                       @LayoutRes int layoutToolbarId,
                                       P presenter) {
        super(activity, layoutId, layoutToolbarId, presenter);
    }

    public ZembroCollapsingToolbarView(A activity,
                                       @LayoutRes int layoutId,
                                       @LayoutRes int layoutToolbarId,
                                       P presenter,
                                       int titleId) {
        super(activity, layoutId, layoutToolbarId, presenter, titleId);
    }

    /**
     * The fetch runs before super.onResume, so the first refresh is requested as soon as the
     * screen resumes.
     */
    @Override @CallSuper public void onResume() {
        if (!bypassAndroidConfig) fetchAndroidConfig();
        super.onResume();
    }

    @Override @CallSuper public void onPause() {
        // Cancelling stops onFinish from firing after the screen is left. The field keeps the
        // cancelled timer, but the next fetch cancels and replaces it.
        if (androidConfigTimer != null) {
            ZLog.d(LOG_TAG, "Cancelling the android config update countdown because we're leaving the screen");
            androidConfigTimer.cancel();
        }
        super.onPause();
    }

    private void restartAndroidConfigTimer() {
        ZLog.d(LOG_TAG, String.format("About to wait another %d millis before fetching the android config again.", MILLIS_UNTIL_ANDROID_CONFIG_FETCH));
        if (androidConfigTimer != null) {
            ZLog.d(LOG_TAG, "But first cancel the existing timer");
            androidConfigTimer.cancel();
            androidConfigTimer = null;
        }
        // Without a presenter no timer is created, so the refresh loop stops here.
        if (presenter != null) {
            // The 5000 ms tick interval only drives the empty onTick; only onFinish matters, once
            // the 60000 ms have passed.
            androidConfigTimer = new CountDownTimer(MILLIS_UNTIL_ANDROID_CONFIG_FETCH, 5 * 1000) {
                @Override public void onTick(long l) {}
                @Override public void onFinish() {
                    ZLog.d(LOG_TAG, "Waited long enough to fetch the android config again");
                    fetchAndroidConfig();
                }
            }.start();
        }
    }

    private void fetchAndroidConfig() {
        ZLog.d(LOG_TAG, "Fetching the android config right now!");
        // Cancelling first keeps at most one countdown pending, for example when onResume runs
        // while an earlier timer is still counting.
        if (androidConfigTimer != null) {
            ZLog.d(LOG_TAG, "But first cancel the existing timer");
            androidConfigTimer.cancel();
            androidConfigTimer = null;
        }

        presenter.updateAndroidConfig();

        // The next countdown starts only after the update call returns, which closes the fetch,
        // wait, fetch loop.
        restartAndroidConfigTimer();
    }
}
