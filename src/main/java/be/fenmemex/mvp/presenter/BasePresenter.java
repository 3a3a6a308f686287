package be.fenmemex.mvp.presenter;

import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.view.BaseView;

/**
 * Base class for the Presenters in this MVP framework. The view forwards its lifecycle calls
 * here; the hooks do nothing by default.
 */
public abstract class BasePresenter<A extends BaseActivity, V extends BaseView> {

    /**
     * The activity this presenter works for.
     */
    protected final A context;
    /**
     * Null until {@link #attach(BaseView)} is called by the view.
     */
    public V view;

    public BasePresenter(A context) {
        this.context = context;
    }

    public void attach(V view) {
        this.view = view;
    }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    /**
     * Called when the activity finishes. Only a hook: the activity finishes itself.
     */
    public void finish() {}
}
