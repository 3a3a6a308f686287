/*
 * Wraps the list_item_device layout so callers reach its eight views as typed fields, among them
 * the clickable item, the two overlays and the battery. A row comes from inflating the layout or
 * from binding a root that is already inflated. Each overload that lacks a component uses
 * DataBindingUtil.getDefaultComponent and passes it to the overload that takes one, ending in
 * DataBindingUtil with this layout id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;
import be.fenmemex.terva.widget.BatteryView;

/**
 * Base binding for a row of the device list: the clickable item with the profile image and its
 * alarm and warning overlays, the owner, the status, the battery and the last time seen.
 */
public abstract class ListItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View alarmOverlay;

  @NonNull
  public final BatteryView battery;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView lastTimeSeen;

  @NonNull
  public final TextView owner;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final View warningOverlay;

  /**
   * Parameters and fields go in name order, not layout order. The two overlays share the type
   * View, and owner, status and last time seen share TextView, so a subclass that passes views to
   * the wrong parameters would still compile; each parameter must get the view with that id.
   */
  protected ListItemDeviceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      View alarmOverlay, BatteryView battery, TextView deviceStatus, LinearLayout item,
      TextView lastTimeSeen, TextView owner, ImageView profileImage, View warningOverlay) {
    super(bindingComponent, root, localFieldCount);
    this.alarmOverlay = alarmOverlay;
    this.battery = battery;
    this.deviceStatus = deviceStatus;
    this.item = item;
    this.lastTimeSeen = lastTimeSeen;
    this.owner = owner;
    this.profileImage = profileImage;
    this.warningOverlay = warningOverlay;
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil creating the binding class tied to list_item_device; when
    // attachToRoot is false, root serves only for layout params.
    return ((ListItemDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_device, root, attachToRoot, component));
  }

  @Nullable
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ((ListItemDeviceBinding)DataBindingUtil.<ListItemDeviceBinding>inflate(inflater, R.layout.list_item_device, null, false, component));
  }

  @NonNull
  public static ListItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated list_item_device layout, since the result is cast to this type.
    return (ListItemDeviceBinding)bind(component, view, R.layout.list_item_device);
  }
}
