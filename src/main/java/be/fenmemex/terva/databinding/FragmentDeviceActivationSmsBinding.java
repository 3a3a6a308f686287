/*
 * Gives typed access to the five views of the fragment_device_activation_sms layout: one EditText,
 * two TextViews and two Buttons. The inflate and bind overloads all resolve
 * R.layout.fragment_device_activation_sms through DataBindingUtil, filling in the default
 * component when none is given. FragmentDeviceActivationSmsBindingImpl finds the views by id
 * through mapBindings, casts each slot to its widget type and passes them to the constructor, so a
 * view whose type changes in the layout must change here and in the Impl together.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for fragment_device_activation_sms: the code input with its error line, the
 * validate and resend buttons and the resend countdown.
 */
public abstract class FragmentDeviceActivationSmsBinding extends ViewDataBinding {
  @NonNull
  public final EditText activationCode;

  @NonNull
  public final TextView activationCodeInvalid;

  @NonNull
  public final TextView countdown;

  /**
   * resend holds slot 5 and validate slot 3, so field order here differs from the order of the
   * views in the layout.
   */
  @NonNull
  public final Button resend;

  @NonNull
  public final Button validate;

  /**
   * Slots arrive as 1, 2, 4, 5 and 3 for activationCode, activationCodeInvalid, countdown, resend
   * and validate; a new view needs a slot in the Impl's id table, a bigger slot count there and a
   * parameter here. localFieldCount is 0 from the Impl.
   */
  protected FragmentDeviceActivationSmsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText activationCode, TextView activationCodeInvalid, TextView countdown, Button resend,
      Button validate) {
    super(bindingComponent, root, localFieldCount);
    this.activationCode = activationCode;
    this.activationCodeInvalid = activationCodeInvalid;
    this.countdown = countdown;
    this.resend = resend;
    this.validate = validate;
  }

  @NonNull
  public static FragmentDeviceActivationSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((FragmentDeviceActivationSmsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_device_activation_sms, root, attachToRoot, component));
  }

  @Nullable
  public static FragmentDeviceActivationSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((FragmentDeviceActivationSmsBinding)DataBindingUtil.<FragmentDeviceActivationSmsBinding>inflate(inflater, R.layout.fragment_device_activation_sms, null, false, component));
  }

  /**
   * Uses the component last set with DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static FragmentDeviceActivationSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationSmsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated fragment_device_activation_sms layout, since the result is cast to this type.
    return (FragmentDeviceActivationSmsBinding)bind(component, view, R.layout.fragment_device_activation_sms);
  }
}
