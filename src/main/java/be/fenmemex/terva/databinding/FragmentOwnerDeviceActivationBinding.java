/*
 * Declares the typed binding for fragment_owner_device_activation, which exposes the two name
 * inputs, their error texts and the next button as public final fields. Static inflate and bind
 * overloads route through DataBindingUtil with R.layout.fragment_owner_device_activation and cast
 * the result to this type. Where the caller gives no component, they use
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for fragment_owner_device_activation: the owner name inputs with their error lines
 * and the next button.
 */
public abstract class FragmentOwnerDeviceActivationBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final Button next;

  /**
   * The Impl passes bindings slots 1 to 5 in exactly this parameter order, with localFieldCount 0.
   */
  protected FragmentOwnerDeviceActivationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText firstName, TextView firstNameError, EditText lastName, TextView lastNameError,
      Button next) {
    super(bindingComponent, root, localFieldCount);
    this.firstName = firstName;
    this.firstNameError = firstNameError;
    this.lastName = lastName;
    this.lastNameError = lastNameError;
    this.next = next;
  }

  @NonNull
  public static FragmentOwnerDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOwnerDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return ((FragmentOwnerDeviceActivationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_owner_device_activation, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and the default component, so the view comes back detached.
   */
  @Nullable
  public static FragmentOwnerDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no layout params from a container, and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOwnerDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // attachToRoot is false because there is no parent to attach to.
    return ((FragmentOwnerDeviceActivationBinding)DataBindingUtil.<FragmentOwnerDeviceActivationBinding>inflate(inflater, R.layout.fragment_owner_device_activation, null, false, component));
  }

  @NonNull
  public static FragmentOwnerDeviceActivationBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOwnerDeviceActivationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated fragment_owner_device_activation layout, since the result is cast to this type.
    return (FragmentOwnerDeviceActivationBinding)bind(component, view, R.layout.fragment_owner_device_activation);
  }
}
