/*
 * Binds the two views of the dialog_profile_name layout, a name EditText and an error TextView.
 * The static factories inflate or bind R.layout.dialog_profile_name through DataBindingUtil, using
 * the default component unless one is passed. DialogProfileNameBindingImpl finds both views by id
 * with mapBindings and hands them to the constructor, which stores them in final fields.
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
import android.widget.EditText;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for the name dialog: the name input and its error text.
 */
public abstract class DialogProfileNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final EditText name;

  /**
   * error comes first here but holds slot 2, while name holds slot 1, so the Impl passes slots 2
   * then 1. localFieldCount is 0 from the Impl, as no observable fields are tracked.
   */
  protected DialogProfileNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView error, EditText name) {
    super(bindingComponent, root, localFieldCount);
    this.error = error;
    this.name = name;
  }

  @NonNull
  public static DialogProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((DialogProfileNameBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_profile_name, root, attachToRoot, component));
  }

  @Nullable
  public static DialogProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false means the root view gets no layout params from a
    // container; the caller adds it to a dialog or parent itself.
    return ((DialogProfileNameBinding)DataBindingUtil.<DialogProfileNameBinding>inflate(inflater, R.layout.dialog_profile_name, null, false, component));
  }

  @NonNull
  public static DialogProfileNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogProfileNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated dialog_profile_name layout, since the result is cast to this type.
    return (DialogProfileNameBinding)bind(component, view, R.layout.dialog_profile_name);
  }
}
