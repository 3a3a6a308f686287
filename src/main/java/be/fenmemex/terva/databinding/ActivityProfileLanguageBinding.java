/*
 * Gives typed access to the language screen: the list of languages and the restart warning text.
 * Each static method resolves to DataBindingUtil with R.layout.activity_profile_language. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * subclass DataBindingUtil creates for this layout supplies both views to the protected
 * constructor, which stores them in final fields.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for activity_profile_language: the language list and the restart warning.
 */
public abstract class ActivityProfileLanguageBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it keeps pointing at the view inflated together with
   * this binding.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Exposed for callers to change; this binding has no view fields besides this and list.
   */
  @NonNull
  public final TextView rebootWarning;

  /**
   * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityProfileLanguageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView list, TextView rebootWarning) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.rebootWarning = rebootWarning;
  }

  @NonNull
  public static ActivityProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast needs the layout id to map to a subclass of this type; root lends layout params,
    // and attachToRoot true also adds the view to it.
    return ((ActivityProfileLanguageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile_language, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityProfileLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root element's layout attributes are not applied until the caller
    // adds the view to a parent.
    return ((ActivityProfileLanguageBinding)DataBindingUtil.<ActivityProfileLanguageBinding>inflate(inflater, R.layout.activity_profile_language, null, false, component));
  }

  @NonNull
  public static ActivityProfileLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileLanguageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_profile_language layout, since the result is cast to this type.
    return (ActivityProfileLanguageBinding)bind(component, view, R.layout.activity_profile_language);
  }
}
