/*
 * Gives typed access to the views of the activity_device_alarm layout: the map, its recenter
 * button and three text views for the location. Each field is set once, in the constructor, from
 * the views the concrete subclass maps. The overloads without a component pass DataBindingUtil's
 * default component on. Those that take one inflate or bind the layout and cast the result to this
 * type, so they only work for this layout.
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
import android.widget.ImageButton;
import android.widget.TextView;

import be.fenmemex.terva.R;

import com.google.android.gms.maps.MapView;

/**
 * Base binding for activity_device_alarm: the map with its recenter button and the location texts
 * below it.
 */
public abstract class ActivityDeviceAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationStatus;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageButton recenter;

  /**
   * The view arguments come in the same order as the fields, sorted by name, and are assigned by
   * position, so a subclass must pass them in exactly this order.
   */
  protected ActivityDeviceAlarmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView coordinates, TextView location, TextView locationStatus, MapView map,
      ImageButton recenter) {
    super(bindingComponent, root, localFieldCount);
    this.coordinates = coordinates;
    this.location = location;
    this.locationStatus = locationStatus;
    this.map = map;
    this.recenter = recenter;
  }

  @NonNull
  public static ActivityDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root, if given, only supplies layout params and the inflated layout
   * is not added to it.
   */
  @NonNull
  public static ActivityDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityDeviceAlarmBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_alarm, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return ((ActivityDeviceAlarmBinding)DataBindingUtil.<ActivityDeviceAlarmBinding>inflate(inflater, R.layout.activity_device_alarm, null, false, component));
  }

  @NonNull
  public static ActivityDeviceAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_device_alarm layout, since the result is cast to this type.
    return (ActivityDeviceAlarmBinding)bind(component, view, R.layout.activity_device_alarm);
  }
}
