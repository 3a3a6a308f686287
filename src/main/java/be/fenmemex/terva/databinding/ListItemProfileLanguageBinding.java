/*
 * Wraps the list_item_profile_language layout, whose only view is the language TextView, as a
 * typed binding. It can be made by inflating the layout or by binding a root that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent and pass it on,
 * ending in DataBindingUtil with this layout id.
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
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for a row of the language list: one clickable TextView.
 */
public abstract class ListItemProfileLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView language;

  /**
   * The Impl subclass passes bindings[0], which is the root itself, so language and getRoot() are
   * the same TextView; localFieldCount is 0 because nothing is observed.
   */
  protected ListItemProfileLanguageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView language) {
    super(bindingComponent, root, localFieldCount);
    this.language = language;
  }

  @NonNull
  public static ListItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding tied to this layout id; root
    // supplies layout params and becomes the parent only when attachToRoot is true.
    return ((ListItemProfileLanguageBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_profile_language, root, attachToRoot, component));
  }

  @Nullable
  public static ListItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a TextView root with no parent, which the caller must add to a container.
    return ((ListItemProfileLanguageBinding)DataBindingUtil.<ListItemProfileLanguageBinding>inflate(inflater, R.layout.list_item_profile_language, null, false, component));
  }

  @NonNull
  public static ListItemProfileLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProfileLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated list_item_profile_language layout, since the result is cast to this type.
    return (ListItemProfileLanguageBinding)bind(component, view, R.layout.list_item_profile_language);
  }
}
