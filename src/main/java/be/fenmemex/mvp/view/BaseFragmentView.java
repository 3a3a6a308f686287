/*
 * Base for fragment views. The constructor inflates base_fragment under parent without attaching
 * it and hands that binding and the screen layout to BaseView. It also keeps the owning fragment.
 * onViewCreated is an empty hook for subclasses.
 */
package be.fenmemex.mvp.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.fenmemex.mvp.R;
import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.databinding.BaseFragmentBinding;
import be.fenmemex.mvp.presenter.BasePresenter;

@SuppressWarnings("WeakerAccess")
public abstract class BaseFragmentView<A extends BaseActivity, T extends ViewDataBinding, P extends BasePresenter> extends BaseView<A, T, BaseFragmentBinding, P> {

    private final Fragment fragment;

    public BaseFragmentView(A activity, Fragment fragment, LayoutInflater inflater, @LayoutRes int layoutResId, final ViewGroup parent, P presenter) {
        // attachToParent false leaves adding the root view to the caller.
        super(activity, layoutResId, inflater, DataBindingUtil.inflate(inflater, R.layout.base_fragment, parent, false), presenter);
        this.fragment = fragment;
    }

    public void onViewCreated() {
        //Nothing to do
    }
}
