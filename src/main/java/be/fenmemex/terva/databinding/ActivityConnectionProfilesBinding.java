/*
 * Gives typed access to the activity_connection_profiles layout, whose root view is the
 * RecyclerView held in list. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overload that takes one. That overload inflates or
 * binds the layout and casts the result to this type. ActivityConnectionProfilesBindingImpl
 * supplies the concrete binding and fills list from slot 0 of the mapped views.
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

import be.fenmemex.terva.R;

/**
 * Base binding for activity_connection_profiles: the list of connection profiles.
 */
public abstract class ActivityConnectionProfilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * ActivityConnectionProfilesBindingImpl passes 0 for localFieldCount, since the layout declares
   * no variables, and passes the root view as list.
   */
  protected ActivityConnectionProfilesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ActivityConnectionProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectionProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityConnectionProfilesBinding)DataBindingUtil.inflate(inflater, R.layout.activity_connection_profiles, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityConnectionProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectionProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself, and no parent supplies layout params for the root.
    return ((ActivityConnectionProfilesBinding)DataBindingUtil.<ActivityConnectionProfilesBinding>inflate(inflater, R.layout.activity_connection_profiles, null, false, component));
  }

  @NonNull
  public static ActivityConnectionProfilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectionProfilesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_connection_profiles layout, since the result is cast to this type.
    return (ActivityConnectionProfilesBinding)bind(component, view, R.layout.activity_connection_profiles);
  }
}
