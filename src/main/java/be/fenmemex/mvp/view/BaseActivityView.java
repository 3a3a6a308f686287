/*
 * Base for views that own a whole activity screen, adding status bar, keyboard and options-menu
 * helpers on top of BaseView. Menu callbacks are empty by default, home closes the screen, and
 * subclasses override either.
 */
package be.fenmemex.mvp.view;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.presenter.BasePresenter;
import be.fenmemex.mvp.utils.SoftKeyboardUtils;

@SuppressWarnings("WeakerAccess")
public abstract class BaseActivityView<A extends BaseActivity, T extends ViewDataBinding, P extends BasePresenter> extends BaseView<A, T, ViewDataBinding, P> {

    /**
     * Package-private, so only views in this package extend it directly.
     */
    BaseActivityView(A activity, int layoutResID, LayoutInflater layoutInflater, ViewDataBinding viewDataBinding, P presenter) {
        super(activity, layoutResID, layoutInflater, viewDataBinding, presenter);
    }

    /**
     * Does nothing below Lollipop. Clearing the translucent flag and adding
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS let the window paint the given colour.
     */
    public final void setStatusBarColor(@ColorRes int statusBarColor) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = context.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(context.getResources().getColor(statusBarColor));
        }
    }

    public final void hideKeyboardOnStartup() {
        SoftKeyboardUtils.hideKeyboardOnStartup(context);
    }

    /**
     * Subclasses return the outer frame binding with its concrete generated type, giving access to
     * the frame's widgets.
     */
    public abstract <Q extends ViewDataBinding> Q getFullDataBinding();

    public void invalidateOptionsMenu() {
        context.invalidateOptionsMenu();
    }

    public void onHomeSelected() {
        // Home/up defaults to closing the screen through close.
        context.close();
    }

    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater){}

    public void onPrepareOptionsMenu(final Menu menu){}

    public void onOptionsItemSelected(final MenuItem menuItem){}
}
