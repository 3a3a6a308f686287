/*
 * Gives typed access to the activity_device_activation layout, whose root view is the ViewPager
 * held in registrationFlow. The overloads without a component pass DataBindingUtil's default
 * component on. The overloads that take one inflate or bind the layout and cast the result to this
 * type. ActivityDeviceActivationBindingImpl supplies the concrete binding and fills
 * registrationFlow from slot 0 of the mapped views.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.R;

/**
 * Base binding for activity_device_activation: the pager that holds the registration steps.
 */
public abstract class ActivityDeviceActivationBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager registrationFlow;

  /**
   * ActivityDeviceActivationBindingImpl passes 0 for localFieldCount, as the layout declares no
   * variables.
   */
  protected ActivityDeviceActivationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ViewPager registrationFlow) {
    super(bindingComponent, root, localFieldCount);
    this.registrationFlow = registrationFlow;
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root, if
    // given, still supplies the layout params of the inflated root view.
    return ((ActivityDeviceActivationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_activation, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must place getRoot() in a view hierarchy itself.
    return ((ActivityDeviceActivationBinding)DataBindingUtil.<ActivityDeviceActivationBinding>inflate(inflater, R.layout.activity_device_activation, null, false, component));
  }

  @NonNull
  public static ActivityDeviceActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceActivationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_device_activation layout, since the result is cast to this type.
    return (ActivityDeviceActivationBinding)bind(component, view, R.layout.activity_device_activation);
  }
}
