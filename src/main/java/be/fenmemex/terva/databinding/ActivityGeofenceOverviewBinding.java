/*
 * Gives typed access to the geofence overview screen: the map container, the overlay switcher and
 * the alarm legend. The static inflate and bind overloads all resolve to DataBindingUtil with
 * R.layout.activity_geofence_overview, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete ActivityGeofenceOverviewBindingImpl fills
 * the three fields from its mapped slots, with the LinearLayout root in slot 0.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;
import be.fenmemex.terva.widget.GoogleMapsOverlaySwitcher;

/**
 * Base binding for activity_geofence_overview: the map container with the overlay switcher and
 * the legend. The map fragment is looked up through the fragment manager.
 */
public abstract class ActivityGeofenceOverviewBinding extends ViewDataBinding {
  /**
   * Slot 3, the last id the concrete binding maps.
   */
  @NonNull
  public final TextView legendAlarm;

  /**
   * Slot 1 in the concrete binding.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Slot 2 in the concrete binding.
   */
  @NonNull
  public final GoogleMapsOverlaySwitcher mapsOverlaySwitcher;

  /**
   * Parameters follow field-name order, not slot order, so the concrete binding passes
   * bindings[3], bindings[1], bindings[2]. Renaming or adding a view field means those casts must
   * be reordered to match.
   */
  protected ActivityGeofenceOverviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView legendAlarm, FrameLayout mapContainer, GoogleMapsOverlaySwitcher mapsOverlaySwitcher) {
    super(bindingComponent, root, localFieldCount);
    this.legendAlarm = legendAlarm;
    this.mapContainer = mapContainer;
    this.mapsOverlaySwitcher = mapsOverlaySwitcher;
  }

  @NonNull
  public static ActivityGeofenceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params, and with attachToRoot true the inflated layout is also added
    // under it.
    return ((ActivityGeofenceOverviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_geofence_overview, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityGeofenceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ((ActivityGeofenceOverviewBinding)DataBindingUtil.<ActivityGeofenceOverviewBinding>inflate(inflater, R.layout.activity_geofence_overview, null, false, component));
  }

  @NonNull
  public static ActivityGeofenceOverviewBinding bind(@NonNull View view) {
    // Reuses the default component so that bindings made by bind and by inflate use the same
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceOverviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_geofence_overview layout, since the result is cast to this type.
    return (ActivityGeofenceOverviewBinding)bind(component, view, R.layout.activity_geofence_overview);
  }
}
