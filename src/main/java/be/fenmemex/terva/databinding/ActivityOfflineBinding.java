/*
 * Gives typed access to the offline layout's loading indicator, no-network image and its label. It
 * supplies static factories that inflate activity_offline or bind an existing view of it. Every
 * factory routes to DataBindingUtil or ViewDataBinding.bind with that layout id, uses the default
 * binding component when none is passed, and casts the result to this type.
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
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ActivityOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView noNetwork;

  @NonNull
  public final TextView noNetworkLabel;

  /**
   * The three views arrive already found, and localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityOfflineBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ProgressBar loading, ImageView noNetwork, TextView noNetworkLabel) {
    super(bindingComponent, root, localFieldCount);
    this.loading = loading;
    this.noNetwork = noNetwork;
    this.noNetworkLabel = noNetworkLabel;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated views join root; with false, root only supplies layout
    // parameters.
    return (ActivityOfflineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_offline, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so the caller places the root view.
    return (ActivityOfflineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_offline, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses an already inflated activity_offline view rather than creating one.
    return (ActivityOfflineBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_offline);
  }
}
