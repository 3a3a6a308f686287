/*
 * Wraps the list_item_device_header layout so callers get the alarm, idle and device stats widgets
 * as typed fields. The header is made either by inflating the layout or by binding a root that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent and pass
 * it on, so every route ends in DataBindingUtil with this layout id.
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
import be.fenmemex.terva.widget.AlarmView;
import be.fenmemex.terva.widget.DeviceStatsView;
import be.fenmemex.terva.widget.IdleView;

/**
 * Base binding for the header of the device detail list: the alarm, idle and device stats views.
 */
public abstract class ListItemDeviceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AlarmView alarm;

  @NonNull
  public final DeviceStatsView deviceDetails;

  @NonNull
  public final IdleView idle;

  /**
   * The Impl subclass passes 0 for localFieldCount and maps slots in layout order: alarm 1, idle
   * 2, device_details 3. It therefore hands slot 3 to deviceDetails and slot 2 to idle, which this
   * constructor takes in name order.
   */
  protected ListItemDeviceHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AlarmView alarm, DeviceStatsView deviceDetails, IdleView idle) {
    super(bindingComponent, root, localFieldCount);
    this.alarm = alarm;
    this.deviceDetails = deviceDetails;
    this.idle = idle;
  }

  @NonNull
  public static ListItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding tied to this layout id, which makes the cast hold; root
    // supplies layout params and, if attachToRoot is true, also takes the header as a child.
    return ((ListItemDeviceHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_device_header, root, attachToRoot, component));
  }

  @Nullable
  public static ListItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ListItemDeviceHeaderBinding)DataBindingUtil.<ListItemDeviceHeaderBinding>inflate(inflater, R.layout.list_item_device_header, null, false, component));
  }

  @NonNull
  public static ListItemDeviceHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDeviceHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated list_item_device_header layout, since the result is cast to this type.
    return (ListItemDeviceHeaderBinding)bind(component, view, R.layout.list_item_device_header);
  }
}
