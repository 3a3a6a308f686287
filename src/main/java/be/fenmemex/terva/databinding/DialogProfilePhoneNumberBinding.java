/*
 * Exposes the three views of the dialog_profile_phone_number layout: a number EditText, a CheckBox
 * and an error TextView. Each inflate and bind overload resolves
 * R.layout.dialog_profile_phone_number through DataBindingUtil, and the shorter overloads supply
 * the default component. DialogProfilePhoneNumberBindingImpl maps the views by id with mapBindings
 * and passes them to the constructor, which keeps them in final fields.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for the phone number dialog: the number input, the not-available box and the error
 * text.
 */
public abstract class DialogProfilePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final CheckBox notAvailable;

  @NonNull
  public final EditText phoneNumber;

  /**
   * The Impl passes slots 3, 2 and 1 for error, notAvailable and phoneNumber, the reverse of
   * layout order, because parameters follow field names. localFieldCount arrives as 0, since no
   * observable fields are watched.
   */
  protected DialogProfilePhoneNumberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView error, CheckBox notAvailable, EditText phoneNumber) {
    super(bindingComponent, root, localFieldCount);
    this.error = error;
    this.notAvailable = notAvailable;
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static DialogProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params and the binding's root view is not
    // added to it; with true, the inflated layout becomes a child of root.
    return ((DialogProfilePhoneNumberBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_profile_phone_number, root, attachToRoot, component));
  }

  @Nullable
  public static DialogProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfilePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((DialogProfilePhoneNumberBinding)DataBindingUtil.<DialogProfilePhoneNumberBinding>inflate(inflater, R.layout.dialog_profile_phone_number, null, false, component));
  }

  @NonNull
  public static DialogProfilePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfilePhoneNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated dialog_profile_phone_number layout, since the result is cast to this type.
    return (DialogProfilePhoneNumberBinding)bind(component, view, R.layout.dialog_profile_phone_number);
  }
}
