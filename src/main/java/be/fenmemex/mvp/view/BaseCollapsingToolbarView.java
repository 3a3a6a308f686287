/*
 * Activity view framed by a collapsing toolbar. The constructor sets base_collapsing_toolbar as
 * the content view and inflates the screen's collapsingContent layout into that frame's container.
 * It also installs the frame's toolbar as the support action bar. It then applies the status bar
 * colour, the accent scrim and the app name as title. The back-button methods rely on that action
 * bar.
 */
package be.fenmemex.mvp.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;

import be.fenmemex.mvp.R;
import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.databinding.BaseCollapsingToolbarBinding;
import be.fenmemex.mvp.presenter.BasePresenter;

@SuppressWarnings("WeakerAccess")
public class BaseCollapsingToolbarView<A extends BaseActivity, T extends ViewDataBinding, Q extends ViewDataBinding, P extends BasePresenter> extends BaseActivityView<A, T, P> {

    private static final String LOG_TAG = BaseActivityView.class.getSimpleName();
    public final Q collapsingContentBinding;

    public BaseCollapsingToolbarView(A activity, @LayoutRes int layoutResId, @LayoutRes int collapsingContent, P presenter) {
        // Defaults the status bar colour to statusBarHighlight.
        this(activity, layoutResId, collapsingContent, presenter, R.color.statusBarHighlight);
    }

    public BaseCollapsingToolbarView(A activity,@LayoutRes int layoutResId, @LayoutRes int collapsingContent, P presenter, @ColorRes int statusBarColor) {
        super(activity, layoutResId, LayoutInflater.from(activity), DataBindingUtil.setContentView(activity, R.layout.base_collapsing_toolbar), presenter);
        // Inflated and attached straight into the frame's collapsingContent container.
        collapsingContentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), collapsingContent, getFullDataBinding().collapsingContent, true);

        //as we are using our theme without android's actionbar we have to provide our own ActionBar
        activity.setSupportActionBar(getFullDataBinding().toolbar);

        setStatusBarColor(statusBarColor);

        // Pins the collapsing layout's own expanded title to the top-start corner and makes it
        // transparent, so it does not show while expanded.
        getFullDataBinding().collapsingToolbar.setExpandedTitleGravity(Gravity.START | Gravity.TOP);
        //making the title transparent
        getFullDataBinding().collapsingToolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));

        // The content scrim is the colour covering the toolbar once it collapses.
        setToolbarColor(R.color.colorAccent);

        setTitle(R.string.app_name);
    }

    @Override
    public BaseCollapsingToolbarBinding getFullDataBinding() {
        // Expects fullBinding to be the base_collapsing_toolbar binding the constructor handed to
        // super.
        return (BaseCollapsingToolbarBinding)fullBinding;
    }

    public final void setTitle(@StringRes int resId) {
        // Sets the custom title view inside the toolbar, not the action bar title.
        getFullDataBinding().toolbarTitle.setText(resId);
    }

    public final void setTitle(String title) {
        getFullDataBinding().toolbarTitle.setText(title);
    }

    public final void setToolbarColor(@ColorRes int colorRes) {
        getFullDataBinding().collapsingToolbar.setContentScrimResource(colorRes);
    }

    public final void setCollapsingTitle(@StringRes int resId) {
        // Resolves the string and hands it to the String overload.
        setCollapsingTitle(getString(resId));
    }

    public final void setCollapsingTitle(String title) {
    }

    public final void enableToolbarBackButton() {
        // Shows the home icon as an up arrow on the support action bar installed in the
        // constructor.
        context.getSupportActionBar().setDisplayShowHomeEnabled(true);
        context.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public final void disableToolbarBackButton() {
        context.getSupportActionBar().setDisplayShowHomeEnabled(false);
        context.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }
}
