/*
 * Gives typed access to the OK button of the activity_setup_info layout, plus the ways to create
 * or attach that binding. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to one that takes a component. That overload
 * asks DataBindingUtil to inflate the layout and casts the result. bind does the same for a view
 * that is already inflated, and the concrete subclass hands the button to the constructor.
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
import android.widget.Button;

import be.fenmemex.terva.R;

/**
 * Base binding for activity_setup_info: the OK button.
 */
public abstract class ActivitySetupInfoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; ActivitySetupInfoBindingImpl fills it from slot 1 of its view
   * map, right after the root.
   */
  @NonNull
  public final Button ok;

  protected ActivitySetupInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button ok) {
    super(bindingComponent, root, localFieldCount);
    this.ok = ok;
  }

  @NonNull
  public static ActivitySetupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivitySetupInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setup_info, root, attachToRoot, component));
  }

  @Nullable
  public static ActivitySetupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false the root view is left detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ((ActivitySetupInfoBinding)DataBindingUtil.<ActivitySetupInfoBinding>inflate(inflater, R.layout.activity_setup_info, null, false, component));
  }

  @NonNull
  public static ActivitySetupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_setup_info layout, since the result is cast to this type.
    return (ActivitySetupInfoBinding)bind(component, view, R.layout.activity_setup_info);
  }
}
