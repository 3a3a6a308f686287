/*
 * Exposes the welcome layout's button container, image and start button as final typed fields, set
 * once by the protected constructor from the concrete subclass. The static factories route through
 * DataBindingUtil with R.layout.activity_welcome. The three- and four-argument inflate overloads
 * may attach the new tree to a parent, and the one- and two-argument ones inflate it detached. The
 * bind overloads wrap a tree that is already inflated, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import be.fenmemex.terva.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button start;

  /**
   * Argument order is buttons, imageView, start; ActivityWelcomeBindingImpl passes slots 1, 3 and
   * 2 in that order.
   */
  protected ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout buttons, ImageView imageView, Button start) {
    super(bindingComponent, root, localFieldCount);
    this.buttons = buttons;
    this.imageView = imageView;
    this.start = start;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ActivityWelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot, component));
  }

  @Nullable
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((ActivityWelcomeBinding)DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, R.layout.activity_welcome, null, false, component));
  }

  /**
   * Wraps an existing view instead of inflating one, for a tree produced elsewhere, such as by
   * setContentView.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
