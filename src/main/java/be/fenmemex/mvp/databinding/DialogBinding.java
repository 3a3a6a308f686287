/*
 * Holds typed references to the nine named views of the dialog layout, plus static factories for
 * the binding. The views cover a header, info text inside a scroll view, a content frame and two
 * button arrangements. Overloads without a DataBindingComponent use DataBindingUtil's default and
 * forward. The full inflate overloads inflate R.layout.dialog and cast, and the bind overloads
 * wrap an already inflated view. DialogBindingImpl supplies the views through the protected
 * constructor.
 */
package be.fenmemex.mvp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import be.fenmemex.mvp.R;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButtonStacked;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final ScrollView infoScroll;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button okButtonStacked;

  @NonNull
  public final LinearLayout stackedButtons;

  /**
   * Arguments come in field-name order, and DialogBindingImpl reads them from non-sequential slots
   * to fit this order. Each is stored once as a final reference.
   */
  protected DialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancelButtonStacked, FrameLayout content, LinearLayout controls, TextView header,
      TextView info, ScrollView infoScroll, Button okButton, Button okButtonStacked,
      LinearLayout stackedButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonStacked = cancelButtonStacked;
    this.content = content;
    this.controls = controls;
    this.header = header;
    this.info = info;
    this.infoScroll = infoScroll;
    this.okButton = okButton;
    this.okButtonStacked = okButtonStacked;
    this.stackedButtons = stackedButtons;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated dialog view is added to root or root only provides
    // layout params. The cast relies on R.layout.dialog.
    return (DialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the view is returned detached and without parent layout
    // params.
    return (DialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog, null, false, bindingComponent);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating a new one; the cast assumes
    // R.layout.dialog.
    return (DialogBinding)bind(bindingComponent, view, R.layout.dialog);
  }
}
