/*
 * Gives typed access to four views of the activity_startup_choice layout: a button container, an
 * image, a login text and a register button. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the matching overload that takes one. That
 * overload has DataBindingUtil inflate or bind the layout and casts the result to this type. The
 * subclass hands the four views to the constructor, which stores each in its final field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for activity_startup_choice: the button container, the image, the login link and
 * the register button.
 */
public abstract class ActivityStartupChoiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView login;

  @NonNull
  public final Button register;

  /**
   * Parameters are stored in the order buttons, imageView, login, register; a subclass must pass
   * its views in this order, since a swap between two views of the same class would still compile.
   */
  protected ActivityStartupChoiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout buttons, ImageView imageView, TextView login, Button register) {
    super(bindingComponent, root, localFieldCount);
    this.buttons = buttons;
    this.imageView = imageView;
    this.login = login;
    this.register = register;
  }

  @NonNull
  public static ActivityStartupChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartupChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityStartupChoiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_startup_choice, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityStartupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartupChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false the returned root is not yet in any hierarchy, and
    // layout parameters written on its root element have no parent to apply them.
    return ((ActivityStartupChoiceBinding)DataBindingUtil.<ActivityStartupChoiceBinding>inflate(inflater, R.layout.activity_startup_choice, null, false, component));
  }

  @NonNull
  public static ActivityStartupChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartupChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_startup_choice layout, since the result is cast to this type.
    return (ActivityStartupChoiceBinding)bind(component, view, R.layout.activity_startup_choice);
  }
}
