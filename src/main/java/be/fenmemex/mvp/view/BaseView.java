package be.fenmemex.mvp.view;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.mvp.R;
import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.presenter.BasePresenter;
import be.fenmemex.mvp.widget.LoadingView;
import be.fenmemex.mvp.widget.ZembroDialog;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

/**
 * Base class for the Views in this MVP framework.
 */
abstract public class BaseView<A extends BaseActivity, T extends ViewDataBinding, Q extends ViewDataBinding, P extends BasePresenter> {

    /**
     * Callback for retrying a failed action.
     */
    public interface RetryAction {
        void retry();
    }

    public static final int VISIBLE = View.VISIBLE;
    public static final int INVISIBLE = View.INVISIBLE;
    public static final int GONE = View.GONE;

    private static final long MILLIS_UNTIL_ANDROID_CONFIG_FETCH = 60000L;

    public final Q fullBinding;
    public final A context;
    public final T binding;
    public final P presenter;

    private final List<View> dcpViews = new ArrayList<>();
    private LoadingView loadingView;
    private boolean dcpEnabled;
    private ZembroDialog zembroDialog;

    /**
     * The screen layout is inflated into fullBinding's R.id.zembro_content and attached there. The
     * LoadingView goes into R.id.container when fullBinding has one, otherwise into the same
     * content container. It is added after the screen layout, so it is that container's last
     * child.
     */
    BaseView(A context, @LayoutRes int bindToLayout, LayoutInflater layoutInflater, Q fullBinding, P presenter) {
        this.context = context;
        this.presenter = presenter;

        this.fullBinding = fullBinding;

        ViewGroup container = (ViewGroup) fullBinding.getRoot().findViewById(R.id.zembro_content);
        binding = DataBindingUtil.inflate(layoutInflater, bindToLayout, container, true);

        ViewGroup loadingContainer = ((fullBinding.getRoot().findViewById(R.id.container) != null) ? (ViewGroup) fullBinding.getRoot().findViewById(R.id.container) : container);
        loadingView = new LoadingView(context);
        loadingContainer.addView(loadingView);
    }

    // region HEARTBEAT

    /**
     * Show the progress for click with a transparent overlay.
     *
     * @param views
     * @return <code>true</code> in case of button dimming, else <code>false</code>
     */
    public final boolean showProgressForClick(View... views) {
        // The heartbeat starts only when this call did the blocking. A second call while views are
        // still blocked returns false and leaves the running overlay alone.
        final boolean blocked = blockButtonForClick(views);
        if (blocked) {
            startHeartBeat(LoadingView.STATUS_IDLE, LoadingView.OVERLAY_MODE_TRANSPARANT, true, true);
        }
        return blocked;
    }

    /**
     * Show the progress for click.
     *
     * @param overlayMode the overlay for the LoadingView
     * @param views
     * @return <code>true</code> in case of button dimming, else <code>false</code>
     */
    public final boolean showProgressForClick(@LoadingView.ScreenMode int overlayMode, View... views) {
        final boolean blocked = blockButtonForClick(views);
        if (blocked) {
            startHeartBeat(LoadingView.STATUS_IDLE, overlayMode, true, true);
        }
        return blocked;
    }

    /**
     * Stop the heartbeat.
     */
    @CallSuper
    public void stopProgress() {
        stopHeartBeat();
        unblockButtonsForClick();
    }

    /**
     * Update the heartbeat
     * @param status status to show
     */
    public final void updateHeartBeatStatus(String status){
        if(loadingView != null){
            loadingView.updateStatusText(status);
        }
    }

    /**
     * Start the heartbeat
     */
    public final void startHeartBeat(@LoadingView.Status int state, @LoadingView.ScreenMode int overlayMode, boolean runInfinite, boolean stopInterAction) {
        if(loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.bind(state, overlayMode, runInfinite, stopInterAction);
        }
    }

    /**
     * Stop the heartbeat
     */
    public final void stopHeartBeat(){
        if(loadingView != null){
            loadingView.stopHeartBeat();
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    // endregion


    // region Button EXECUTING PROTECTION

    /**
     * Block the access to some buttons to avoid unwanted double clicking
     *
     * @param views the views that get blocked
     * @return <code>true</code> in case of button dimming, else <code>false</code>
     */
    public final boolean blockButtonForClick(View... views) {
        // Only the first call takes effect until unblockButtonsForClick runs. Later calls return
        // false and neither disable nor record their views. An empty views array still sets the
        // blocked state and returns true.
        if (!dcpEnabled) {
            dcpEnabled = true;

            dcpViews.clear();

            for (View v : views) {
                dcpViews.add(v);
            }

            for (View v : views) {
                v.setEnabled(false);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Buttons execution check
     *
     * @return Check if the buttons are blocked
     */
    public final boolean areButtonsBlocked() {
        return dcpEnabled;
    }

    /**
     * Unblock the buttons if necessary
     */
    public final void unblockButtonsForClick() {
        if (dcpViews != null) {
            // Re-enables every view recorded by the blocking call and forgets them. Clearing
            // dcpEnabled lets the next block call take effect.
            StreamSupport.stream(dcpViews).forEach(s -> s.setEnabled(true));
            dcpViews.clear();
        }
        dcpEnabled = false;
    }

    /**
     * execute() runs synchronously between block and unblock. The unblock always runs, so it also
     * releases a block that was active before this call, even though that call's view was never
     * disabled. If execute() throws, the views stay disabled.
     */
    public final void blockDuringExecution(View view, Execution execution){
        blockButtonForClick(view);
        execution.execute();
        unblockButtonsForClick();
    }

    public interface Execution{
        void execute();
    }

    // endregion

    // region NAVIGATION

    @CallSuper
    public void onStart() {
        // Lifecycle calls are forwarded to the presenter. Overrides must call super so the
        // presenter still receives them.
        presenter.onStart();
    }

    @CallSuper
    public void onResume() {
        presenter.onResume();
    }

    @CallSuper
    public void onPause() {
        presenter.onPause();
    }

    @CallSuper
    public void onDestroy() {
        presenter.onDestroy();
    }

    @CallSuper
    public void onStop(){
        presenter.onStop();
    }

    @CallSuper
    public void finish() {
        presenter.finish();
    }

    public final String getString(@StringRes int id) {
        return context.getString(id);
    }

    public final String getString(@StringRes int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    public final Resources getResources() {
        return context.getResources();
    }

    /**
     * Context.getColor(int) exists only from API 23, hence the M requirement.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public final int getColor(@ColorRes int id) {
        return context.getColor(id);
    }

    // endregion

    // region ERROR DIALOGS
    private static final String LOG_TAG = BaseView.class.getSimpleName();

    public void showGenericErrorDialog() {
        showErrorMessage(getString(R.string.generic_error_message_title), getString(R.string.generic_error_unknown));
    }

    /**
     * Show a generic error dialog
     *
     * @param title   Dialog title
     * @param message Dialog error message
     */
    public void showErrorMessage(String title, String message) {
        showErrorMessage(title, message, null);
    }

    /**
     * Show an error modal in case of error
     *
     * @param title   Dialog title
     * @param message Error invoked message
     * @param action  Retry action if provided
     */
    public void showErrorMessage(String title, String message, RetryAction action) {
        // Progress is stopped first so the heartbeat overlay and disabled buttons don't remain
        // under the dialog.
        stopProgress();

        ZembroDialog dialog = new ZembroDialog(context)
                .setMessage(message);

        // A null or empty title leaves the dialog without a header.
        if (!TextUtils.isEmpty(title)) {
            dialog.setHeader(title);
        }

        // Without an action the dialog shows a single OK button. With one it shows Retry and
        // Cancel. Cancel has no listener and relies on the dialog's auto-cancel to close.
        if (action == null) {
            dialog.setPositiveButton(R.string.OK, null);
        } else {
            dialog.setPositiveButton(R.string.retry, v -> {
                action.retry();
            });
            dialog.setNegativeButton(R.string.Cancel, null);
        }

        // Showing may fail when the activity is no longer running
        try {
            dialog.show();
        } catch (Exception e) {
            ZLog.w(LOG_TAG, "For some reason the error dialog with titel `" + title + "` cannot be presented (activity still running?)");
        }
    }

    // endregion

    public boolean onBackPressed(){
        return false;
    }
}
