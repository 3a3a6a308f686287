/*
 * Base activity that forwards lifecycle, menu, back and home events to an attached MVP view and
 * records each lifecycle step as a breadcrumb tagged with the subclass's simple name. Lifecycle
 * callbacks tolerate an unattached view. Menu, back and option handling dereference the view
 * directly, so attach must run before those callbacks arrive. Entering callbacks call super first
 * and then the view; leaving callbacks notify the view first and then super.
 */
package be.fenmemex.mvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import be.fenmemex.mvp.R;
import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.mvp.view.BaseActivityView;

/**
 * This class wraps default per-project behaviors for basic activities.
 * The user calls {@link #attach(BaseActivityView)} in any of the <code>onCreate</code>
 * methods. From then on this class will forward all lifecycle methods to the view.
 */
public abstract class BaseActivity<T extends BaseActivityView> extends AppCompatActivity {
  private static final String LOG_TAG = "BaseActivity";
  protected T view;

  /**
   * Attaches the MVP <code>view</code> whose lifecycle this activity manages.
   * This should be called in any of the `onCreate` functions.
   */
  final protected void attach(T view) {
    this.view = view;
    setTitle(R.string.app_name);
  }

  @Override
  protected void onStart() {
    super.onStart();
    if(view != null) {
      view.onStart();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CrashLog.logBreadcrumb(">> " + getClass().getSimpleName());
  }

  @Override
  public void onResume() {
    super.onResume();
    CrashLog.logBreadcrumb("=> " + getClass().getSimpleName());
    // Besides the breadcrumb, every resume is also reported as a page view to each registered
    // reporter.
    CrashLog.logPage(getClass().getSimpleName());
    if(view != null) {
      view.onResume();
    }
  }

  @Override
  protected void onPause() {
    // The view is notified before super, while the activity has not yet completed its pause.
    CrashLog.logBreadcrumb("|| " + getClass().getSimpleName());
    if(view != null) {
      view.onPause();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    CrashLog.logBreadcrumb("<= " + getClass().getSimpleName());
    if(view != null) {
      view.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public void onStop() {
    CrashLog.logBreadcrumb("<< " + getClass().getSimpleName());
    if(view != null) {
      view.onStop();
    }
    super.onStop();
  }

  @Deprecated
  @Override
  public void finish() {
    CrashLog.logBreadcrumb("xx " + getClass().getSimpleName());
    if(view != null) {
      view.finish();
    }
    super.finish();
  }

  @Override
  public void supportFinishAfterTransition() {
    CrashLog.logBreadcrumb("xx " + getClass().getSimpleName());
    if(view != null) {
      view.finish();
    }
    super.supportFinishAfterTransition();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // The result is always true, so the menu is shown whatever the view adds to it.
    view.onCreateOptionsMenu(menu, new MenuInflater(this));
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    view.onPrepareOptionsMenu(menu);
    return true;
  }

  @Override
  public void onBackPressed() {
    // The view returns true when it has consumed the back press; only otherwise does the default
    // handling run.
    if(!view.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if(item.getItemId() == android.R.id.home) {
      view.onHomeSelected();
    } else {
      view.onOptionsItemSelected(item);
    }
    // Always true, so every item, including ones the view ignores, is treated as handled here.
    return true;
  }

  public void close() {
    // Subclasses opt into the transition by overriding hasSharedElementsTransition; either branch
    // reaches view.finish through the overrides above.
    if(hasSharedElementsTransition()) {
      supportFinishAfterTransition();
    } else {
      finish();
    }
  }

  @Deprecated
  @Override
  public void setTitle(int titleId) {}

  @Deprecated
  @Override
  public void setTitle(CharSequence title) {}

  public void launchPermissionSettings() {
    // Opens the system app details screen for this app's own package.
    Intent intent = new Intent();
    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.setData(Uri.fromParts("package", getPackageName(), null));
    startActivity(intent);
  }

  /**
   * @return Override this function to let {@link #close()} finish with a shared elements transition
   */
  public boolean hasSharedElementsTransition() {
    return false;
  }
}
