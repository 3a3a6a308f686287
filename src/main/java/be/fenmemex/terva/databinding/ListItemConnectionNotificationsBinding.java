/*
 * Wraps the list_item_connection_notifications layout so callers get its icon, name and delay
 * views as typed fields instead of looking them up by id. A row is made either by inflating the
 * layout or by binding a root that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and pass it to the matching overload that takes one, so
 * every path reaches DataBindingUtil with this one layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for a row of the connection notifications list: the icon, the name and the delay
 * text.
 */
public abstract class ListItemConnectionNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pushDelay;

  /**
   * The Impl subclass calls this with localFieldCount 0, as the layout observes no fields, and
   * passes the views it mapped to slots 1, 2 and 3.
   */
  protected ListItemConnectionNotificationsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView icon, TextView name, TextView pushDelay) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.name = name;
    this.pushDelay = pushDelay;
  }

  @NonNull
  public static ListItemConnectionNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemConnectionNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil creates the binding class tied to this layout id;
    // with attachToRoot false, root is used only to build layout params for the row.
    return ((ListItemConnectionNotificationsBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_connection_notifications, root, attachToRoot, component));
  }

  @Nullable
  public static ListItemConnectionNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemConnectionNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ((ListItemConnectionNotificationsBinding)DataBindingUtil.<ListItemConnectionNotificationsBinding>inflate(inflater, R.layout.list_item_connection_notifications, null, false, component));
  }

  @NonNull
  public static ListItemConnectionNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemConnectionNotificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated list_item_connection_notifications layout, since the result is cast to this type.
    return (ListItemConnectionNotificationsBinding)bind(component, view, R.layout.list_item_connection_notifications);
  }
}
