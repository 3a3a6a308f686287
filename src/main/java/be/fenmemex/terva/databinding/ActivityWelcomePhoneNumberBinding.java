/*
 * Exposes each view of the phone-number entry layout as a final typed field, filled once through
 * the protected constructor by the concrete subclass. The static inflate overloads create a new
 * tree from R.layout.activity_welcome_phone_number through DataBindingUtil. The bind overloads
 * wrap a tree already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the full form.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import be.fenmemex.terva.R;

public abstract class ActivityWelcomePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText countryCode;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final Button next;

  @NonNull
  public final FrameLayout phoneContainer;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView phoneNumberError;

  /**
   * The root of the layout, which the subclass takes from bindings[0].
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Arguments run alphabetically by field, not by mapping slot: the subclass supplies slots 4, 1,
   * 6, 3, 5, 2 and 0 in that order. The two orders must not be confused when editing either side.
   */
  protected ActivityWelcomePhoneNumberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText countryCode, ImageView imgLogo, Button next, FrameLayout phoneContainer,
      EditText phoneNumber, TextView phoneNumberError, ScrollView scroll) {
    super(bindingComponent, root, localFieldCount);
    this.countryCode = countryCode;
    this.imgLogo = imgLogo;
    this.next = next;
    this.phoneContainer = phoneContainer;
    this.phoneNumber = phoneNumber;
    this.phoneNumberError = phoneNumberError;
    this.scroll = scroll;
  }

  @NonNull
  public static ActivityWelcomePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityWelcomePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityWelcomePhoneNumberBinding)DataBindingUtil.inflate(inflater, R.layout.activity_welcome_phone_number, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityWelcomePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityWelcomePhoneNumberBinding)DataBindingUtil.<ActivityWelcomePhoneNumberBinding>inflate(inflater, R.layout.activity_welcome_phone_number, null, false, component));
  }

  @NonNull
  public static ActivityWelcomePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_welcome_phone_number tree, otherwise the cast cannot
   * produce this type.
   */
  @NonNull
  public static ActivityWelcomePhoneNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityWelcomePhoneNumberBinding)bind(component, view, R.layout.activity_welcome_phone_number);
  }
}
