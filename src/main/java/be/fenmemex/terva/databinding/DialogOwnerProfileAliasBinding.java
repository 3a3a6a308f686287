/*
 * Exposes the owner-profile alias dialog's text input and error label as final typed fields, set
 * once through the protected constructor. The static inflate overloads create a new tree from
 * R.layout.dialog_owner_profile_alias via DataBindingUtil, and the bind overloads wrap one already
 * inflated. Any overload without a component passes DataBindingUtil.getDefaultComponent().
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

public abstract class DialogOwnerProfileAliasBinding extends ViewDataBinding {
  @NonNull
  public final EditText alias;

  @NonNull
  public final TextView error;

  /**
   * localFieldCount tells the superclass how many observed fields to track; the two views follow
   * in field order, alias then error.
   */
  protected DialogOwnerProfileAliasBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText alias, TextView error) {
    super(bindingComponent, root, localFieldCount);
    this.alias = alias;
    this.error = error;
  }

  @NonNull
  public static DialogOwnerProfileAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form delegates here. With attachToRoot true the new tree is added to root;
   * with false, root only lends layout parameters.
   */
  @NonNull
  public static DialogOwnerProfileAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((DialogOwnerProfileAliasBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_owner_profile_alias, root, attachToRoot, component));
  }

  @Nullable
  public static DialogOwnerProfileAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOwnerProfileAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((DialogOwnerProfileAliasBinding)DataBindingUtil.<DialogOwnerProfileAliasBinding>inflate(inflater, R.layout.dialog_owner_profile_alias, null, false, component));
  }

  @NonNull
  public static DialogOwnerProfileAliasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a dialog_owner_profile_alias tree.
   */
  @NonNull
  public static DialogOwnerProfileAliasBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogOwnerProfileAliasBinding)bind(component, view, R.layout.dialog_owner_profile_alias);
  }
}
