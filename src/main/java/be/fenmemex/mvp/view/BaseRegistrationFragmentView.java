/*
 * Fragment view base that forwards its arguments unchanged to BaseFragmentView and adds
 * onStartView, an empty hook for subclasses to override.
 */
package be.fenmemex.mvp.view;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.presenter.BasePresenter;

@SuppressWarnings("WeakerAccess")
public abstract class BaseRegistrationFragmentView<A extends BaseActivity, T extends ViewDataBinding, P extends BasePresenter> extends BaseFragmentView<A, T , P> {

    public BaseRegistrationFragmentView(A activity, Fragment fragment, LayoutInflater inflater, int layoutResId, ViewGroup parent, P presenter) {
        super(activity, fragment, inflater, layoutResId, parent, presenter);
    }

    public void onStartView() {
        //Nothing to do
    }
}
