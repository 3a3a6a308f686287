package be.fenmemex.terva.activity.base;

import be.fenmemex.mvp.activity.BaseFragment;
import be.fenmemex.mvp.view.BaseRegistrationFragmentView;

/**
 * A page of a registration flow. The hosting activity is handed over with
 * {@link #attachActivity(BaseZembroActivity)} before the page is shown.
 */
public abstract class BaseZembroFragment<A extends BaseZembroActivity, V extends BaseRegistrationFragmentView> extends BaseFragment<V> {

    /**
     * Null until attachActivity is called.
     */
    protected A activity;

    public BaseZembroFragment attachActivity(A activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Called when the flow moves to this page. Does nothing before the view exists.
     */
    public void start() {
        if (view != null) {
            view.onStartView();
        }
    }

    /**
     * Stops a running progress and enables the page's blocked buttons again.
     */
    public void unblockFragment() {
        if (view != null) {
            view.stopProgress();
        }
    }
}
