/*
 * Declares typed handles to four views of the not-worn profile layout, along with static factories
 * that create them. Each inflate and bind overload ends in DataBindingUtil with layout id
 * activity_profile_angel_not_worn and casts the result to this type. When no DataBindingComponent
 * is given, the overload fills in the default one. A layout-specific subclass supplies the views
 * through the protected constructor, which stores them once in final fields.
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
 * Base binding for activity_profile_angel_not_worn: the notification switch and the sound row
 * with its separator.
 */
public abstract class ActivityProfileAngelNotWornBinding extends ViewDataBinding {
  @NonNull
  public final Switch notifications;

  @NonNull
  public final RelativeLayout sound;

  @NonNull
  public final LinearLayout soundAndSeperator;

  @NonNull
  public final TextView soundOption;

  /**
   * Called by the layout-specific subclass with views already found in the inflated tree; the
   * generated subclass picks them out of its slot array in this parameter order and passes 0 for
   * localFieldCount.
   */
  protected ActivityProfileAngelNotWornBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Switch notifications, RelativeLayout sound, LinearLayout soundAndSeperator,
      TextView soundOption) {
    super(bindingComponent, root, localFieldCount);
    this.notifications = notifications;
    this.sound = sound;
    this.soundAndSeperator = soundAndSeperator;
    this.soundOption = soundOption;
  }

  @NonNull
  public static ActivityProfileAngelNotWornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so the layout id and the
    // cast stay in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileAngelNotWornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return ((ActivityProfileAngelNotWornBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile_angel_not_worn, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and the default component, so the view comes back detached.
   */
  @Nullable
  public static ActivityProfileAngelNotWornBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileAngelNotWornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityProfileAngelNotWornBinding)DataBindingUtil.<ActivityProfileAngelNotWornBinding>inflate(inflater, R.layout.activity_profile_angel_not_worn, null, false, component));
  }

  @NonNull
  public static ActivityProfileAngelNotWornBinding bind(@NonNull View view) {
    // Same lookup as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileAngelNotWornBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_profile_angel_not_worn layout, since the result is cast to this type.
    return (ActivityProfileAngelNotWornBinding)bind(component, view, R.layout.activity_profile_angel_not_worn);
  }
}
