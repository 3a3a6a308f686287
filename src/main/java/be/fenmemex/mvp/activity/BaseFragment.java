/*
 * Fragment counterpart of BaseActivity that forwards start, resume, pause, stop, destroy and view
 * creation to an attached MVP view, skipping each call while no view is attached. Unlike the
 * activity, it logs no breadcrumbs. Entering callbacks call super before the view, and leaving
 * ones call the view before super.
 */
package be.fenmemex.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import be.fenmemex.mvp.view.BaseFragmentView;

public abstract class BaseFragment<T extends BaseFragmentView> extends Fragment {
  private static final String LOG_TAG = "BaseFragment";
  protected T view;

  /**
   * Attaches the MVP <code>view</code> whose lifecycle this fragment manages.
   * This should be called in any of the `onCreate` functions.
   */
  final protected void attach(T view) {
    this.view = view;
  }

  @Override
  public void onStart() {
    super.onStart();
    if(view != null) {
      view.onStart();
    }  }

  @Override
  public void onResume() {
    super.onResume();
    if(view != null) {
      view.onResume();
    }  }

  @Override
  public void onPause() {
    if(view != null) {
      view.onPause();
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    if(view != null) {
      view.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public void onStop() {
    if(view != null) {
      view.onStop();
    }
    super.onStop();
  }

  @Override
  public void onViewCreated(View fragmentView, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(fragmentView, savedInstanceState);
    // Runs only after super.onViewCreated, once the fragment's view hierarchy exists.
    if(view != null) {
      view.onViewCreated();
    }
  }
}
