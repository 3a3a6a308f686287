/*
 * Holds the three views of the dialog_profile_email layout: an email EditText, a CheckBox and an
 * error TextView. The inflate and bind overloads all resolve against R.layout.dialog_profile_email
 * through DataBindingUtil, filling in the default component when none is given.
 * DialogProfileEmailBindingImpl looks the views up by id with mapBindings and passes them to the
 * constructor, so the final fields stay fixed for the life of the binding.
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
 * Base binding for the email dialog: the email input, the not-available box and the error text.
 */
public abstract class DialogProfileEmailBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's view array, mapped from R.id.email.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final CheckBox notAvailable;

  /**
   * Arguments follow field names, not layout order: the Impl passes slots 1, 3 and 2 for email,
   * error and notAvailable. Changing a view means keeping that pairing, or a cast in the Impl
   * fails. The Impl gives localFieldCount 0, since it watches no observable fields.
   */
  protected DialogProfileEmailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText email, TextView error, CheckBox notAvailable) {
    super(bindingComponent, root, localFieldCount);
    this.email = email;
    this.error = error;
    this.notAvailable = notAvailable;
  }

  @NonNull
  public static DialogProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((DialogProfileEmailBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_profile_email, root, attachToRoot, component));
  }

  @Nullable
  public static DialogProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((DialogProfileEmailBinding)DataBindingUtil.<DialogProfileEmailBinding>inflate(inflater, R.layout.dialog_profile_email, null, false, component));
  }

  @NonNull
  public static DialogProfileEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated dialog_profile_email layout, since the result is cast to this type.
    return (DialogProfileEmailBinding)bind(component, view, R.layout.dialog_profile_email);
  }
}
