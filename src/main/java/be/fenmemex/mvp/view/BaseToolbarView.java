/*
 * Activity view framed by a plain toolbar. The constructor sets base_toolbar as the content view
 * and installs its toolbar as the support action bar. It then applies the status bar and toolbar
 * colours, optionally hides the toolbar, and shows the app name as title. Title text and logo
 * share the toolbar and are switched by visibility in setTitle(int) and setLogo.
 */
package be.fenmemex.mvp.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;

import be.fenmemex.mvp.R;
import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.databinding.BaseToolbarBinding;
import be.fenmemex.mvp.presenter.BasePresenter;

@SuppressWarnings("WeakerAccess")
public class BaseToolbarView<A extends BaseActivity, T extends ViewDataBinding, P extends BasePresenter> extends BaseActivityView<A, T, P> {

    private static final String LOG_TAG = BaseActivityView.class.getSimpleName();

    public BaseToolbarView(A activity, @LayoutRes int layoutResId, P presenter) {
        // The shorter constructors default disableToolbar to false and the status bar colour to
        // statusBarHighlight.
        this(activity, layoutResId, presenter, false, R.color.statusBarHighlight);
    }

    public BaseToolbarView(A activity, @LayoutRes int layoutResId, P presenter, @ColorRes int statusBarColor) {
        this(activity, layoutResId, presenter, false, statusBarColor);
    }

    public BaseToolbarView(A activity, @LayoutRes int layoutResId, P presenter, boolean disableToolbar) {
        this(activity, layoutResId, presenter, disableToolbar, R.color.statusBarHighlight);
    }

    public BaseToolbarView(A activity, @LayoutRes int layoutResId, P presenter, boolean disableToolbar, @ColorRes int statusBarColor) {
        super(activity, layoutResId, LayoutInflater.from(activity), DataBindingUtil.setContentView(activity, R.layout.base_toolbar), presenter);

        //as we are using our theme without android's actionbar we have to provide our own ActionBar
        activity.setSupportActionBar(getFullDataBinding().toolbar);

        setStatusBarColor(statusBarColor);

        setToolbarColor(R.color.colorAccent);

        // With the toolbar GONE, the content's top margin is zeroed so the content starts at the
        // top instead of below the space the toolbar took.
        if(disableToolbar) {
            getFullDataBinding().toolbar.setVisibility(View.GONE);
            final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)getFullDataBinding().zembroContent.getLayoutParams();
            params.topMargin = 0;
            getFullDataBinding().zembroContent.setLayoutParams(params);
        }

        // Goes through setTitle(int), so by default the text title is visible and the logo hidden.
        setTitle(R.string.app_name);
    }

    @Override
    public BaseToolbarBinding getFullDataBinding() {
        return (BaseToolbarBinding)fullBinding;
    }

    /**
     * Also switches the toolbar from logo to text.
     */
    public final void setTitle(@StringRes int resId) {
        getFullDataBinding().toolbarTitle.setText(resId);
        getFullDataBinding().toolbarTitle.setVisibility(View.VISIBLE);
        getFullDataBinding().toolbarLogo.setVisibility(View.GONE);
    }

    public final void setLogo() {
        // INVISIBLE rather than GONE keeps the title's space in the layout.
        getFullDataBinding().toolbarTitle.setVisibility(View.INVISIBLE);
        getFullDataBinding().toolbarLogo.setVisibility(View.VISIBLE);
    }

    public final void setTitle(String title) {
        // Changes text only, so after setLogo the title stays invisible until setTitle(int) is
        // called.
        getFullDataBinding().toolbarTitle.setText(title);
    }

    public final void setToolbarColor(@ColorRes int colorRes) {
        // Resolves the colour resource and paints the toolbar background directly.
        getFullDataBinding().toolbar.setBackgroundColor(getResources().getColor(colorRes));
    }

    public final void enableToolbarBackButton() {
        // Relies on the support action bar installed in the constructor.
        context.getSupportActionBar().setDisplayShowHomeEnabled(true);
        context.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public final void disableToolbarBackButton() {
        context.getSupportActionBar().setDisplayShowHomeEnabled(false);
        context.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

}
