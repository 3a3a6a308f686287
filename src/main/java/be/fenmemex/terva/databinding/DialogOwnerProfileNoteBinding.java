/*
 * Gives typed access to the note input, the not-available check box and the error text of the
 * dialog_owner_profile_note layout. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * inflates or binds the layout through DataBindingUtil and casts the result.
 * DialogOwnerProfileNoteBindingImpl maps the views from the inflated tree and passes them to the
 * constructor.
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
 * Base binding for the owner note dialog: the note input, the not-available box and the error
 * text.
 */
public abstract class DialogOwnerProfileNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final CheckBox notAvailable;

  @NonNull
  public final EditText note;

  /**
   * Views arrive in name order error, notAvailable, note, which is the reverse of the layout slots
   * 3, 2 and 1 that DialogOwnerProfileNoteBindingImpl reads them from.
   */
  protected DialogOwnerProfileNoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView error, CheckBox notAvailable, EditText note) {
    super(bindingComponent, root, localFieldCount);
    this.error = error;
    this.notAvailable = notAvailable;
    this.note = note;
  }

  @NonNull
  public static DialogOwnerProfileNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOwnerProfileNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated dialog content is added to root; with false, root only
    // supplies layout parameters.
    return ((DialogOwnerProfileNoteBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_owner_profile_note, root, attachToRoot, component));
  }

  @Nullable
  public static DialogOwnerProfileNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOwnerProfileNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent leaves the root detached, so the caller must place getRoot() into the dialog
    // itself.
    return ((DialogOwnerProfileNoteBinding)DataBindingUtil.<DialogOwnerProfileNoteBinding>inflate(inflater, R.layout.dialog_owner_profile_note, null, false, component));
  }

  @NonNull
  public static DialogOwnerProfileNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOwnerProfileNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated dialog_owner_profile_note layout, since the result is cast to this type.
    return (DialogOwnerProfileNoteBinding)bind(component, view, R.layout.dialog_owner_profile_note);
  }
}
