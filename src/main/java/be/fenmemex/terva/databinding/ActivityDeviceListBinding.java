/*
 * Gives typed access to the device list screen, whose layout root is the RecyclerView itself. Each
 * factory method funnels into DataBindingUtil with R.layout.activity_device_list, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). DataBindingUtil then creates the
 * concrete ActivityDeviceListBindingImpl, which passes the root view in as the list.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.terva.R;

/**
 * Base binding for activity_device_list: the list of devices.
 */
public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  /**
   * Same view as getRoot(): the concrete binding casts bindings[0], the root slot, to
   * RecyclerView, since the layout maps no other ids.
   */
  @NonNull
  public final RecyclerView list;

  protected ActivityDeviceListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView list) {
    // The concrete binding passes 0 observable fields and this single view.
    super(bindingComponent, root, localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout id makes DataBindingUtil create
    // ActivityDeviceListBindingImpl.
    return ((ActivityDeviceListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_list, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, layout attributes on the root element are not applied until the caller
    // adds the view to a parent.
    return ((ActivityDeviceListBinding)DataBindingUtil.<ActivityDeviceListBinding>inflate(inflater, R.layout.activity_device_list, null, false, component));
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_device_list layout, since the result is cast to this type.
    return (ActivityDeviceListBinding)bind(component, view, R.layout.activity_device_list);
  }
}
