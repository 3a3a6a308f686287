/*
 * Inflates or binds the disclaimer layout, whose content is reached only through getRoot() because
 * no other view is exposed. Each overload ends in a DataBindingUtil call with
 * R.layout.activity_disclaimer. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one has been set.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.R;

/**
 * Base binding for activity_disclaimer, which binds no view besides its root.
 */
public abstract class ActivityDisclaimerBinding extends ViewDataBinding {
  /**
   * No view parameters follow localFieldCount because nothing beyond the root is bound; the
   * concrete binding passes 0 and keeps its ScrollView root privately.
   */
  protected ActivityDisclaimerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params and the caller attaches the view.
    return ((ActivityDisclaimerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_disclaimer, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it, for example with setContentView.
    return ((ActivityDisclaimerBinding)DataBindingUtil.<ActivityDisclaimerBinding>inflate(inflater, R.layout.activity_disclaimer, null, false, component));
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View view) {
    // Used on a view that is already inflated, so the layout is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_disclaimer layout, since the result is cast to this type.
    return (ActivityDisclaimerBinding)bind(component, view, R.layout.activity_disclaimer);
  }
}
