/*
 * Gives typed access to the device detail screen's RecyclerView and upgrade bar. Every static
 * factory ends in a DataBindingUtil call with R.layout.activity_device_detail, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). DataBindingUtil builds
 * the concrete ActivityDeviceDetailBindingImpl, which maps the views into slots and hands them to
 * the constructor here. Each field is therefore set once, before any caller gets the binding.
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
import be.fenmemex.terva.widget.UpgradeNotificationBarView;

/**
 * Base binding for activity_device_detail: the device and event list with the upgrade bar over
 * it.
 */
public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  /**
   * The concrete binding takes this from slot 1; the FrameLayout root is slot 0.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Slot 2 in the concrete binding.
   */
  @NonNull
  public final UpgradeNotificationBarView upgradeBar;

  /**
   * localFieldCount is the number of observable fields ViewDataBinding watches; the concrete
   * binding passes 0.
   */
  protected ActivityDeviceDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView list, UpgradeNotificationBarView upgradeBar) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.upgradeBar = upgradeBar;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to root.
    return ((ActivityDeviceDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_detail, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ((ActivityDeviceDetailBinding)DataBindingUtil.<ActivityDeviceDetailBinding>inflate(inflater, R.layout.activity_device_detail, null, false, component));
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_device_detail layout, since the result is cast to this type.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
