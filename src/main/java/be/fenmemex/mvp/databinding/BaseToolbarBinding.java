/*
 * Gives typed access to the coordinator, toolbar, logo, title and content views of the
 * base_toolbar layout, plus static factories that yield a binding for it. The short inflate and
 * bind overloads supply DataBindingUtil's default DataBindingComponent and forward to the full
 * overloads. Those overloads either inflate R.layout.base_toolbar or wrap an existing view, and
 * cast the result. BaseToolbarBindingImpl calls the protected constructor with the views it has
 * looked up.
 */
package be.fenmemex.mvp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import be.fenmemex.mvp.R;

public abstract class BaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout zembroContent;

  /**
   * Parameters follow field-name order, which differs from the slot order used by the subclass.
   * The views are kept as final references for the binding's whole life.
   */
  protected BaseToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, Toolbar toolbar, ImageView toolbarLogo,
      TextView toolbarTitle, FrameLayout zembroContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
    this.zembroContent = zembroContent;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only lends layout params unless attachToRoot is true, in which case the new view is
    // also added to it. The cast assumes base_toolbar yields this type.
    return (BaseToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.base_toolbar, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and no attach, so the caller must add the returned root to
    // a container.
    return (BaseToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.base_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from base_toolbar instead of inflating again; the cast assumes
    // that layout.
    return (BaseToolbarBinding)bind(bindingComponent, view, R.layout.base_toolbar);
  }
}
