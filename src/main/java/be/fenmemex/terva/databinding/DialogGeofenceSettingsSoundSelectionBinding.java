/*
 * Exposes the geofence sound-selection dialog's radio group and its two buttons as final typed
 * fields, assigned once by the protected constructor from the concrete subclass. The static
 * factories resolve the instance through DataBindingUtil with
 * R.layout.dialog_geofence_settings_sound_selection. The overloads without a DataBindingComponent
 * pass DataBindingUtil.getDefaultComponent() to the full form, so both forms behave alike apart
 * from the component.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import be.fenmemex.terva.R;

public abstract class DialogGeofenceSettingsSoundSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton noSound;

  /**
   * The layout's root, taken from bindings[0] by the subclass.
   */
  @NonNull
  public final RadioGroup selection;

  @NonNull
  public final RadioButton sound;

  /**
   * Argument order is noSound, selection, sound; the subclass fills them from slots 2, 0 and 1.
   */
  protected DialogGeofenceSettingsSoundSelectionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RadioButton noSound, RadioGroup selection, RadioButton sound) {
    super(bindingComponent, root, localFieldCount);
    this.noSound = noSound;
    this.selection = selection;
    this.sound = sound;
  }

  @NonNull
  public static DialogGeofenceSettingsSoundSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGeofenceSettingsSoundSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return ((DialogGeofenceSettingsSoundSelectionBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_geofence_settings_sound_selection, root, attachToRoot, component));
  }

  /**
   * Inflates detached: no parent is given and attachToRoot is false, so the caller has to place
   * the returned root.
   */
  @Nullable
  public static DialogGeofenceSettingsSoundSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGeofenceSettingsSoundSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return ((DialogGeofenceSettingsSoundSelectionBinding)DataBindingUtil.<DialogGeofenceSettingsSoundSelectionBinding>inflate(inflater, R.layout.dialog_geofence_settings_sound_selection, null, false, component));
  }

  @NonNull
  public static DialogGeofenceSettingsSoundSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated dialog view; the view must be the layout's root for the cast to
   * succeed.
   */
  @NonNull
  public static DialogGeofenceSettingsSoundSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogGeofenceSettingsSoundSelectionBinding)bind(component, view, R.layout.dialog_geofence_settings_sound_selection);
  }
}
