/*
 * Wraps the view_device_stats layout so callers get the battery, the two last-seen texts and the
 * type layout as typed fields. The binding is made by inflating the layout or by binding a root
 * that is already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent
 * and pass it on, so every route ends in DataBindingUtil with this layout id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;
import be.fenmemex.terva.widget.BatteryView;

/**
 * Base binding for view_device_stats: the battery and the last time and date seen, inside the
 * type root.
 */
public abstract class ViewDeviceStatsBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView battery;

  @NonNull
  public final TextView lastDateSeen;

  @NonNull
  public final TextView lastTimeSeen;

  @NonNull
  public final LinearLayout type;

  /**
   * Fields and parameters are in name order. lastDateSeen and lastTimeSeen are both TextViews, so
   * a subclass that swaps them would still compile but bind each field to the other's view.
   */
  protected ViewDeviceStatsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      BatteryView battery, TextView lastDateSeen, TextView lastTimeSeen, LinearLayout type) {
    super(bindingComponent, root, localFieldCount);
    this.battery = battery;
    this.lastDateSeen = lastDateSeen;
    this.lastTimeSeen = lastTimeSeen;
    this.type = type;
  }

  @NonNull
  public static ViewDeviceStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeviceStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding tied to view_device_stats; root
    // supplies layout params and becomes the parent only when attachToRoot is true.
    return ((ViewDeviceStatsBinding)DataBindingUtil.inflate(inflater, R.layout.view_device_stats, root, attachToRoot, component));
  }

  @Nullable
  public static ViewDeviceStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeviceStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ((ViewDeviceStatsBinding)DataBindingUtil.<ViewDeviceStatsBinding>inflate(inflater, R.layout.view_device_stats, null, false, component));
  }

  @NonNull
  public static ViewDeviceStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeviceStatsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated view_device_stats layout, since the result is cast to this type.
    return (ViewDeviceStatsBinding)bind(component, view, R.layout.view_device_stats);
  }
}
