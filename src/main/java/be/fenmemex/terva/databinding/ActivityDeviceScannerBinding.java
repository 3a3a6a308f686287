/*
 * Holds typed references to the views of the scanner screen layout and offers static factories
 * that either inflate R.layout.activity_device_scanner or attach a binding to a view that already
 * has it. Every inflate overload ends in DataBindingUtil.inflate and every bind overload in
 * ViewDataBinding.bind, each then casting the result to this type. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through
 * the constructor, so the fields are final and can be read as soon as a factory returns.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.fenmemex.terva.R;

import com.google.zxing.client.android.ViewfinderView;

/**
 * Base binding for activity_device_scanner: the camera preview area with its result, loading,
 * permission and help overlays, and the info panel with its buttons and countdown bar.
 */
public abstract class ActivityDeviceScannerBinding extends ViewDataBinding {
  @NonNull
  public final Button activateCamera;

  @NonNull
  public final FrameLayout countdown;

  /**
   * Declared as plain View rather than a widget type, so callers must cast it before using
   * anything beyond View methods.
   */
  @NonNull
  public final View countdownProgress;

  @NonNull
  public final TextView help;

  @NonNull
  public final Button helpCall;

  @NonNull
  public final Button helpClose;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView noBracelet;

  @NonNull
  public final LinearLayout permissionsContainer;

  @NonNull
  public final FrameLayout previewArea;

  /**
   * A SurfaceView draws on its own surface, which is created asynchronously, so this field being
   * set does not mean the surface is ready to draw on.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final Button requestCameraPermissionAllow;

  @NonNull
  public final Button requestCameraPermissionDeny;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final Button retry;

  /**
   * ViewfinderView comes from the ZXing Android client classes, so that library must be on the
   * classpath for this binding to load.
   */
  @NonNull
  public final ViewfinderView viewfinder;

  /**
   * Takes the views already resolved by the subclass, one parameter per field in alphabetical
   * order, and localFieldCount, the number of observable fields the subclass tracks; the scanner
   * subclass passes 0.
   */
  protected ActivityDeviceScannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Button activateCamera, FrameLayout countdown, View countdownProgress, TextView help,
      Button helpCall, Button helpClose, LinearLayout helpContainer, LinearLayout info,
      TextView infoText, TextView infoTitle, ProgressBar loading, FrameLayout loadingContainer,
      Button next, TextView noBracelet, LinearLayout permissionsContainer, FrameLayout previewArea,
      SurfaceView previewView, Button requestCameraPermissionAllow,
      Button requestCameraPermissionDeny, FrameLayout resultContainer, ImageView resultIcon,
      Button retry, ViewfinderView viewfinder) {
    // ViewDataBinding must be constructed first; it keeps the root and the component that later
    // rebinds use.
    super(bindingComponent, root, localFieldCount);
    this.activateCamera = activateCamera;
    this.countdown = countdown;
    this.countdownProgress = countdownProgress;
    this.help = help;
    this.helpCall = helpCall;
    this.helpClose = helpClose;
    this.helpContainer = helpContainer;
    this.info = info;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.next = next;
    this.noBracelet = noBracelet;
    this.permissionsContainer = permissionsContainer;
    this.previewArea = previewArea;
    this.previewView = previewView;
    this.requestCameraPermissionAllow = requestCameraPermissionAllow;
    this.requestCameraPermissionDeny = requestCameraPermissionDeny;
    this.resultContainer = resultContainer;
    this.resultIcon = resultIcon;
    this.retry = retry;
    this.viewfinder = viewfinder;
  }

  @NonNull
  public static ActivityDeviceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last set with DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params.
    return ((ActivityDeviceScannerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_device_scanner, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and the default component, so the view comes back detached.
   */
  @Nullable
  public static ActivityDeviceScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the inflated root gets no layout params from a container until it is
    // added to one.
    return ((ActivityDeviceScannerBinding)DataBindingUtil.<ActivityDeviceScannerBinding>inflate(inflater, R.layout.activity_device_scanner, null, false, component));
  }

  @NonNull
  public static ActivityDeviceScannerBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so binding adapters apply the same
    // way to bound and to inflated views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceScannerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_device_scanner layout, since the result is cast to this type.
    return (ActivityDeviceScannerBinding)bind(component, view, R.layout.activity_device_scanner);
  }
}
