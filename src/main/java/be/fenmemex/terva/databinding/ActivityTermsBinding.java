/*
 * Gives typed access to the activity_terms layout, whose only exposed view is a WebView. Every
 * inflate and bind overload ends in DataBindingUtil or the inherited bind with
 * R.layout.activity_terms. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityTermsBindingImpl supplies the WebView through the
 * protected constructor.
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
import android.webkit.WebView;

import be.fenmemex.terva.R;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  /**
   * localFieldCount is the number of observed fields the superclass tracks; the subclass passes 0.
   */
  protected ActivityTermsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      WebView web) {
    super(bindingComponent, root, localFieldCount);
    this.web = web;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityTermsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_terms, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityTermsBinding)DataBindingUtil.<ActivityTermsBinding>inflate(inflater, R.layout.activity_terms, null, false, component));
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_terms tree for the cast to this type to
    // hold.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
