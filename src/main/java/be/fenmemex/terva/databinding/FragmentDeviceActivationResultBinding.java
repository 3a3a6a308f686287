/*
 * Declares the typed view handles of the fragment_device_activation_result layout and the static
 * calls that create or attach a binding for it. The inflate overloads reach
 * DataBindingUtil.inflate with that layout id, the default component standing in where none is
 * given. bind attaches to a view already inflated from the layout. A subclass constructor sets the
 * final fields once, in this class's alphabetical parameter order.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import be.fenmemex.terva.R;

/**
 * Base binding for fragment_device_activation_result: the result icon in its container, title and
 * message, the retry and next buttons and the countdown bar.
 */
public abstract class FragmentDeviceActivationResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout countdown;

  /**
   * Typed as a plain View, so only View methods such as visibility, size and scale are reachable
   * through it.
   */
  @NonNull
  public final View countdownProgress;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button next;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView title;

  /**
   * There are two FrameLayouts, two Buttons and two TextViews among the parameters, so passing two
   * of the same type in swapped positions compiles but binds the wrong views; order must follow
   * the field names alphabetically.
   */
  protected FragmentDeviceActivationResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout countdown, View countdownProgress, TextView message, Button next,
      FrameLayout resultContainer, ImageView resultIcon, Button retry, TextView title) {
    // localFieldCount counts the observable fields the subclass tracks; the subclass here passes
    // 0.
    super(bindingComponent, root, localFieldCount);
    this.countdown = countdown;
    this.countdownProgress = countdownProgress;
    this.message = message;
    this.next = next;
    this.resultContainer = resultContainer;
    this.resultIcon = resultIcon;
    this.retry = retry;
    this.title = title;
  }

  @NonNull
  public static FragmentDeviceActivationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return ((FragmentDeviceActivationResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_device_activation_result, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and the default component, so the view comes back detached.
   */
  @Nullable
  public static FragmentDeviceActivationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches DataBindingUtil through the two-argument overload below, with a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent no layout params are applied and the root is returned unattached, so the
    // caller places it.
    return ((FragmentDeviceActivationResultBinding)DataBindingUtil.<FragmentDeviceActivationResultBinding>inflate(inflater, R.layout.fragment_device_activation_result, null, false, component));
  }

  @NonNull
  public static FragmentDeviceActivationResultBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceActivationResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated fragment_device_activation_result layout, since the result is cast to this type.
    return (FragmentDeviceActivationResultBinding)bind(component, view, R.layout.fragment_device_activation_result);
  }
}
