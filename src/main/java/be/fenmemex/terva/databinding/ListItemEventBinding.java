/*
 * Wraps the list_item_event layout so callers get the timeline line parts, the circle and icon
 * images and the three texts as typed fields. A row is made by inflating the layout or by binding
 * a root that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and pass it on, so all paths end in DataBindingUtil with
 * this layout id.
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
 * Base binding for a row of the event timeline: the line parts, the circle and icon, and the
 * message, indication and time texts.
 */
public abstract class ListItemEventBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineOne;

  @NonNull
  public final View bottomLineTwo;

  @NonNull
  public final ImageView eventCircle;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventIndication;

  @NonNull
  public final TextView eventMessaage;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final View topLine;

  /**
   * Fields and parameters go in name order. The three line parts are all plain Views, the circle
   * and icon are both ImageViews and the three texts are TextViews, so a subclass that passes them
   * in the wrong order would compile yet bind the wrong views; each parameter must get the view
   * with its id.
   */
  protected ListItemEventBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      View bottomLineOne, View bottomLineTwo, ImageView eventCircle, ImageView eventIcon,
      TextView eventIndication, TextView eventMessaage, TextView eventTime, View topLine) {
    super(bindingComponent, root, localFieldCount);
    this.bottomLineOne = bottomLineOne;
    this.bottomLineTwo = bottomLineTwo;
    this.eventCircle = eventCircle;
    this.eventIcon = eventIcon;
    this.eventIndication = eventIndication;
    this.eventMessaage = eventMessaage;
    this.eventTime = eventTime;
    this.topLine = topLine;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class tied to list_item_event;
    // root gives layout params and takes the row as a child only when attachToRoot is true.
    return ((ListItemEventBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_event, root, attachToRoot, component));
  }

  @Nullable
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // container itself.
    return ((ListItemEventBinding)DataBindingUtil.<ListItemEventBinding>inflate(inflater, R.layout.list_item_event, null, false, component));
  }

  @NonNull
  public static ListItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemEventBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated list_item_event layout, since the result is cast to this type.
    return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
  }
}
