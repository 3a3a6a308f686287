/*
 * Wraps the list_item_connection_profile layout so callers get the completeness circle,
 * completeness text and name views as typed fields. A row is made by inflating the layout or by
 * binding a root that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and pass it on, so all of them end in DataBindingUtil with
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
import android.widget.TextView;

import be.fenmemex.terva.R;
import be.fenmemex.terva.widget.PercentageCircleView;

/**
 * Base binding for a row of the connection profiles list: the completeness circle and text and
 * the name.
 */
public abstract class ListItemConnectionProfileBinding extends ViewDataBinding {
  @NonNull
  public final PercentageCircleView completenessCircle;

  @NonNull
  public final TextView completenessText;

  @NonNull
  public final TextView name;

  /**
   * Parameters follow name order, not layout order: the Impl subclass passes slot 3 as
   * completenessText and slot 2 as name, and 0 for localFieldCount since nothing is observed. Both
   * are TextViews, so swapping them would still compile.
   */
  protected ListItemConnectionProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      PercentageCircleView completenessCircle, TextView completenessText, TextView name) {
    super(bindingComponent, root, localFieldCount);
    this.completenessCircle = completenessCircle;
    this.completenessText = completenessText;
    this.name = name;
  }

  @NonNull
  public static ListItemConnectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemConnectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil builds the binding registered for this layout id, which is what makes the
    // cast hold; root only supplies layout params unless attachToRoot is true.
    return ((ListItemConnectionProfileBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_connection_profile, root, attachToRoot, component));
  }

  @Nullable
  public static ListItemConnectionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemConnectionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This works like the overload above but with no parent and no attaching, so the caller adds
    // the returned root to a container itself.
    return ((ListItemConnectionProfileBinding)DataBindingUtil.<ListItemConnectionProfileBinding>inflate(inflater, R.layout.list_item_connection_profile, null, false, component));
  }

  @NonNull
  public static ListItemConnectionProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemConnectionProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated list_item_connection_profile layout, since the result is cast to this type.
    return (ListItemConnectionProfileBinding)bind(component, view, R.layout.list_item_connection_profile);
  }
}
