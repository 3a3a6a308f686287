/*
 * Gives typed access to the three views of the dialog_profile_birthday layout: a date EditText, a
 * CheckBox and an error TextView. Every static inflate and bind overload ends in DataBindingUtil
 * or ViewDataBinding.bind with R.layout.dialog_profile_birthday, and the overloads without a
 * component pass the default one. DialogProfileBirthdayBindingImpl fills the fields: its
 * constructor finds the views by id through mapBindings and hands them to the constructor here, so
 * each field is set once and never changes.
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
 * Base binding for the birthday dialog: the date field, the not-available box and the error text.
 */
public abstract class DialogProfileBirthdayBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the view array the Impl builds, the slot mapped to R.id.birthday.
   */
  @NonNull
  public final EditText birthday;

  @NonNull
  public final TextView error;

  @NonNull
  public final CheckBox notAvailable;

  /**
   * Parameters come in name order, not slot order: the Impl passes slots 1, 3 and 2 for birthday,
   * error and notAvailable, so a new or renamed view must keep that pairing. localFieldCount sizes
   * the observed fields ViewDataBinding keeps listeners for, and the Impl passes 0.
   */
  protected DialogProfileBirthdayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText birthday, TextView error, CheckBox notAvailable) {
    super(bindingComponent, root, localFieldCount);
    this.birthday = birthday;
    this.error = error;
    this.notAvailable = notAvailable;
  }

  @NonNull
  public static DialogProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((DialogProfileBirthdayBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_profile_birthday, root, attachToRoot, component));
  }

  @Nullable
  public static DialogProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((DialogProfileBirthdayBinding)DataBindingUtil.<DialogProfileBirthdayBinding>inflate(inflater, R.layout.dialog_profile_birthday, null, false, component));
  }

  @NonNull
  public static DialogProfileBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileBirthdayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated dialog_profile_birthday layout, since the result is cast to this type.
    return (DialogProfileBirthdayBinding)bind(component, view, R.layout.dialog_profile_birthday);
  }
}
