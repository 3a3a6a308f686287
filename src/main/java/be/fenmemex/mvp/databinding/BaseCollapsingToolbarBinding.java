/*
 * Holds typed references to the five views of the base_collapsing_toolbar layout and offers static
 * factories that produce a binding for it. Each short inflate or bind overload fills in
 * DataBindingUtil's default DataBindingComponent and forwards to a full overload. The full inflate
 * overloads inflate R.layout.base_collapsing_toolbar with or without a parent and cast the result,
 * while the bind overloads wrap a view that is already inflated. BaseCollapsingToolbarBindingImpl
 * supplies the looked-up views through the protected constructor.
 */
package be.fenmemex.mvp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import be.fenmemex.mvp.R;

public abstract class BaseCollapsingToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout collapsingContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout zembroContent;

  /**
   * The views arrive already looked up by the subclass and are stored once as final references.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected BaseCollapsingToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout collapsingContent,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, TextView toolbarTitle,
      FrameLayout zembroContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingContent = collapsingContent;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.zembroContent = zembroContent;
  }

  @NonNull
  public static BaseCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing root lets the inflater take layout params from it, and attachToRoot decides whether
    // the new view is also added to it. The cast relies on this layout resource producing this
    // binding type.
    return (BaseCollapsingToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.base_collapsing_toolbar, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static BaseCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout params, so the caller must add it to a container.
    return (BaseCollapsingToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.base_collapsing_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static BaseCollapsingToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCollapsingToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this type.
    return (BaseCollapsingToolbarBinding)bind(bindingComponent, view, R.layout.base_collapsing_toolbar);
  }
}
