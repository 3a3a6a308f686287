/*
 * Declares the typed binding for the fragment_device_activation_summary layout, with one public
 * final field per bound view, filled once by the constructor. It also offers static factories that
 * inflate or bind that layout through the data binding library. Each overload that takes no
 * component passes DataBindingUtil.getDefaultComponent() on to its sibling. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_device_activation_summary, and the result is cast to this type.
 * FragmentDeviceActivationSummaryBindingImpl maps the views out of the inflated tree and passes
 * them in.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for fragment_device_activation_summary: the owner and connection values, each in a
 * clickable container, and the activate button.
 */
public abstract class FragmentDeviceActivationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button activate;

  @NonNull
  public final TextView connectionEmail;

  /**
   * Each value TextView has its own LinearLayout container field, so code can act on the whole row
   * or on the text alone.
   */
  @NonNull
  public final LinearLayout connectionEmailContainer;

  @NonNull
  public final TextView connectionName;

  @NonNull
  public final LinearLayout connectionNameContainer;

  @NonNull
  public final TextView connectionPhone;

  @NonNull
  public final LinearLayout connectionPhoneContainer;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final LinearLayout ownerNameContainer;

  /**
   * localFieldCount is the number of observed fields. The Impl passes 0 because the layout
   * declares no variables.
   */
  protected FragmentDeviceActivationSummaryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button activate, TextView connectionEmail, LinearLayout connectionEmailContainer,
      TextView connectionName, LinearLayout connectionNameContainer, TextView connectionPhone,
      LinearLayout connectionPhoneContainer, TextView ownerName, LinearLayout ownerNameContainer) {
    // The parent constructor must run before the fields are assigned, as Java requires for super
    // calls.
    super(bindingComponent, root, localFieldCount);
    this.activate = activate;
    this.connectionEmail = connectionEmail;
    this.connectionEmailContainer = connectionEmailContainer;
    this.connectionName = connectionName;
    this.connectionNameContainer = connectionNameContainer;
    this.connectionPhone = connectionPhone;
    this.connectionPhoneContainer = connectionPhoneContainer;
    this.ownerName = ownerName;
    this.ownerNameContainer = ownerNameContainer;
  }

  @NonNull
  public static FragmentDeviceActivationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set with
    // DataBindingUtil.setDefaultComponent, and null is then passed through as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return ((FragmentDeviceActivationSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_device_activation_summary, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and the default component, so the view comes back detached.
   */
  @Nullable
  public static FragmentDeviceActivationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false means no parent layout params are applied, so the
    // root's own params from the layout file are not resolved against any container.
    return ((FragmentDeviceActivationSummaryBinding)DataBindingUtil.<FragmentDeviceActivationSummaryBinding>inflate(inflater, R.layout.fragment_device_activation_summary, null, false, component));
  }

  @NonNull
  public static FragmentDeviceActivationSummaryBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated fragment_device_activation_summary layout, since the result is cast to this type.
    return (FragmentDeviceActivationSummaryBinding)bind(component, view, R.layout.fragment_device_activation_summary);
  }
}
