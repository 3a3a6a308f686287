/*
 * Declares typed handles to six views of the geofence settings screen, along with static factories
 * that create them. Each inflate and bind overload ends in DataBindingUtil with layout id
 * activity_geofence_settings and casts the result to this type. When no DataBindingComponent is
 * given, the overload fills in the default one. A layout-specific subclass looks the views up in
 * the inflated tree and passes them to the protected constructor, which stores each once in a
 * final field.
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
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for activity_geofence_settings: the header, the notification switch and the
 * settings block with the zone and sound rows.
 */
public abstract class ActivityGeofenceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout geofenceZone;

  @NonNull
  public final TextView header;

  @NonNull
  public final Switch notification;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final RelativeLayout sound;

  @NonNull
  public final TextView soundOption;

  /**
   * Called by the layout-specific subclass with views it has already found in the inflated tree;
   * the fields expose them unchanged. The generated subclass passes 0 for localFieldCount because
   * this layout observes no fields.
   */
  protected ActivityGeofenceSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RelativeLayout geofenceZone, TextView header, Switch notification, LinearLayout settings,
      RelativeLayout sound, TextView soundOption) {
    super(bindingComponent, root, localFieldCount);
    this.geofenceZone = geofenceZone;
    this.header = header;
    this.notification = notification;
    this.settings = settings;
    this.sound = sound;
    this.soundOption = soundOption;
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the layout id and the
    // cast are kept in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return ((ActivityGeofenceSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_geofence_settings, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and the default component, so the view comes back detached.
   */
  @Nullable
  public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityGeofenceSettingsBinding)DataBindingUtil.<ActivityGeofenceSettingsBinding>inflate(inflater, R.layout.activity_geofence_settings, null, false, component));
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding bind(@NonNull View view) {
    // Same lookup as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_geofence_settings layout, since the result is cast to this type.
    return (ActivityGeofenceSettingsBinding)bind(component, view, R.layout.activity_geofence_settings);
  }
}
