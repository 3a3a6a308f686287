/*
 * Declares the typed view handles of the fragment_connection_device_activation layout and the
 * static calls that create or attach a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and bind wraps a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The public fields are
 * final and are set once, by a subclass constructor that passes each view in this class's
 * parameter order.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for fragment_connection_device_activation: the name, phone, email and terms inputs
 * of a connection, each with its error line, plus the title, message, contacts lookup and next
 * button.
 */
public abstract class FragmentConnectionDeviceActivationBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 9, which sits between the phone number (slot 8) and its error
   * line (slot 10).
   */
  @NonNull
  public final Button contactsLookup;

  /**
   * Separate input from phoneNumber, so the country code and the number are read from two fields.
   */
  @NonNull
  public final EditText countryCode;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button next;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView phoneNumberError;

  @NonNull
  public final CheckBox terms;

  @NonNull
  public final TextView termsError;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must pass each view in exactly this position. Swapping two views of the same type,
   * such as two of the TextViews, still compiles but wires the wrong view.
   */
  protected FragmentConnectionDeviceActivationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button contactsLookup, EditText countryCode, EditText email, TextView emailError,
      EditText firstName, TextView firstNameError, EditText lastName, TextView lastNameError,
      TextView message, Button next, EditText phoneNumber, TextView phoneNumberError,
      CheckBox terms, TextView termsError, TextView termsLink, TextView title) {
    // localFieldCount is the number of observable fields the subclass tracks; the subclass in this
    // package passes 0.
    super(bindingComponent, root, localFieldCount);
    this.contactsLookup = contactsLookup;
    this.countryCode = countryCode;
    this.email = email;
    this.emailError = emailError;
    this.firstName = firstName;
    this.firstNameError = firstNameError;
    this.lastName = lastName;
    this.lastNameError = lastNameError;
    this.message = message;
    this.next = next;
    this.phoneNumber = phoneNumber;
    this.phoneNumberError = phoneNumberError;
    this.terms = terms;
    this.termsError = termsError;
    this.termsLink = termsLink;
    this.title = title;
  }

  @NonNull
  public static FragmentConnectionDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectionDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return ((FragmentConnectionDeviceActivationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_connection_device_activation, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and the default component, so the view comes back detached.
   */
  @Nullable
  public static FragmentConnectionDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches DataBindingUtil through the two-argument overload below, which passes a null parent
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectionDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent no layout params are applied and nothing is attached, so the caller must
    // add the returned root to a container itself.
    return ((FragmentConnectionDeviceActivationBinding)DataBindingUtil.<FragmentConnectionDeviceActivationBinding>inflate(inflater, R.layout.fragment_connection_device_activation, null, false, component));
  }

  @NonNull
  public static FragmentConnectionDeviceActivationBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectionDeviceActivationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated fragment_connection_device_activation layout, since the result is cast to this type.
    return (FragmentConnectionDeviceActivationBinding)bind(component, view, R.layout.fragment_connection_device_activation);
  }
}
