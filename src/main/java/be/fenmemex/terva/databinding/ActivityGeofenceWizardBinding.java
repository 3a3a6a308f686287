/*
 * Holds typed references to the geofence wizard layout's views: an address search field, a radius
 * label and seek bar, three map views with matching overlay switchers, and the stepper. It also
 * offers static factories that either inflate that layout or bind an already inflated view. Each
 * factory ends in DataBindingUtil or ViewDataBinding.bind with the activity_geofence_wizard layout
 * id, and the result is cast to this type. Overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so callers read them directly after inflation.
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
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import be.fenmemex.mvp.widget.CustomMapView;
import be.fenmemex.terva.widget.GoogleMapsOverlaySwitcher;

import eu.vranckaert.android.material.stepper.vertical.VerticalStepper;

public abstract class ActivityGeofenceWizardBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressSearch;

  @NonNull
  public final TextView alarmRadius;

  @NonNull
  public final SeekBar alarmRadiusSeekBar;

  @NonNull
  public final CustomMapView mapAlarmZone;

  @NonNull
  public final CustomMapView mapCenterPoint;

  @NonNull
  public final CustomMapView mapConfirmation;

  @NonNull
  public final GoogleMapsOverlaySwitcher overlayAlarmZone;

  @NonNull
  public final GoogleMapsOverlaySwitcher overlayCenterPoint;

  @NonNull
  public final GoogleMapsOverlaySwitcher overlayConfirmation;

  @NonNull
  public final VerticalStepper stepper;

  /**
   * Receives views that a subclass has already looked up. localFieldCount is the number of
   * observable fields the subclass tracks, and it is handed to ViewDataBinding unchanged.
   */
  protected ActivityGeofenceWizardBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText addressSearch, TextView alarmRadius,
      SeekBar alarmRadiusSeekBar, CustomMapView mapAlarmZone, CustomMapView mapCenterPoint,
      CustomMapView mapConfirmation, GoogleMapsOverlaySwitcher overlayAlarmZone,
      GoogleMapsOverlaySwitcher overlayCenterPoint, GoogleMapsOverlaySwitcher overlayConfirmation,
      VerticalStepper stepper) {
    super(bindingComponent, root, localFieldCount);
    this.addressSearch = addressSearch;
    this.alarmRadius = alarmRadius;
    this.alarmRadiusSeekBar = alarmRadiusSeekBar;
    this.mapAlarmZone = mapAlarmZone;
    this.mapCenterPoint = mapCenterPoint;
    this.mapConfirmation = mapConfirmation;
    this.overlayAlarmZone = overlayAlarmZone;
    this.overlayCenterPoint = overlayCenterPoint;
    this.overlayConfirmation = overlayConfirmation;
    this.stepper = stepper;
  }

  @NonNull
  public static ActivityGeofenceWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component. attachToRoot
    // decides whether the inflated hierarchy is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the runtime returning the binding registered for this layout id. An
    // object of another type would throw ClassCastException here.
    return (ActivityGeofenceWizardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_geofence_wizard, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityGeofenceWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the hierarchy is created detached and the
    // caller must place the root view itself.
    return (ActivityGeofenceWizardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_geofence_wizard, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeofenceWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeofenceWizardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the views under an existing view instead of inflating; the view is expected to be
    // the root of the same layout.
    return (ActivityGeofenceWizardBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_geofence_wizard);
  }
}
