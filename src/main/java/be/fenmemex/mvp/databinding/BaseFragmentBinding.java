/*
 * Exposes the single FrameLayout of the base_fragment layout, plus static factories that inflate
 * that layout or wrap an existing view as this binding type. Overloads without a
 * DataBindingComponent fill in DataBindingUtil's default one and forward to the overload that does
 * the work. BaseFragmentBindingImpl supplies the view through the protected constructor.
 */
package be.fenmemex.mvp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import be.fenmemex.mvp.R;

public abstract class BaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout zembroContent;

  protected BaseFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout zembroContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once as a final reference; _localFieldCount is passed on to ViewDataBinding as the
    // number of observed fields.
    this.zembroContent = zembroContent;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout params. The cast relies on base_fragment producing this binding type.
    return (BaseFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.base_fragment, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return (BaseFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.base_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from base_fragment rather than creating one, and casts the
    // result.
    return (BaseFragmentBinding)bind(bindingComponent, view, R.layout.base_fragment);
  }
}
