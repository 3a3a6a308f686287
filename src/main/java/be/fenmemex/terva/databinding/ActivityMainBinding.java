/*
 * Exposes the main activity layout's views as final fields: a logo, a loading indicator, and an
 * activation failure panel with a message and retry and cancel buttons. It also provides static
 * inflate and bind factories for the activity_main layout. Overloads without a binding component
 * substitute DataBindingUtil.getDefaultComponent() and forward to the overload that calls the data
 * binding runtime, whose result is cast to this type.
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
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activationFailure;

  @NonNull
  public final Button activationFailureCancel;

  @NonNull
  public final TextView activationFailureMessage;

  @NonNull
  public final Button activationFailureRetry;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView logo;

  /**
   * Each field is assigned once here from views a subclass has already located; the superclass
   * keeps the component, the root and the observed field count.
   */
  protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout activationFailure, Button activationFailureCancel,
      TextView activationFailureMessage, Button activationFailureRetry, ProgressBar loading,
      ImageView logo) {
    super(bindingComponent, root, localFieldCount);
    this.activationFailure = activationFailure;
    this.activationFailureCancel = activationFailureCancel;
    this.activationFailureMessage = activationFailureMessage;
    this.activationFailureRetry = activationFailureRetry;
    this.loading = loading;
    this.logo = logo;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id is what ties this factory to activity_main. The cast relies on the runtime
    // returning the binding registered for that id.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false leave the new hierarchy detached.
    return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the views under the given root instead of creating a new hierarchy.
    return (ActivityMainBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_main);
  }
}
