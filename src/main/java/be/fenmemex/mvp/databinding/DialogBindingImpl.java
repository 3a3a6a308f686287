/*
 * Concrete binding for the dialog layout. Nine view ids map to slots 1 to 9, and mapBindings fills
 * a ten-entry array with them plus the root RelativeLayout at slot 0. The private constructor
 * hands slots 1 to 9 to the base class and keeps slot 0 privately. With no variables or observed
 * fields, the rest only tracks whether a scheduled rebind is pending.
 */
package be.fenmemex.mvp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import be.fenmemex.mvp.R;

public class DialogBindingImpl extends DialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers decide where each view lands in the bindings array. The size 10 passed to
    // mapBindings is the highest slot, 9, plus one.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.controls, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.ok_button, 4);
    sViewsWithIds.put(R.id.stacked_buttons, 5);
    sViewsWithIds.put(R.id.ok_button_stacked, 6);
    sViewsWithIds.put(R.id.cancel_button_stacked, 7);
    sViewsWithIds.put(R.id.info_scroll, 8);
    sViewsWithIds.put(R.id.info, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cancelButtonStacked comes first in the base parameter order but sits at slot 7. Likewise
    // info is slot 9 and infoScroll is slot 8. Every cast must therefore match the put calls
    // above.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (FrameLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (ScrollView) bindings[8]
        , (Button) bindings[4]
        , (Button) bindings[6]
        , (LinearLayout) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A value of 1 marks a rebind as pending; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there is no observed field whose change could need a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId as set while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Marks the binding clean; hasPendingBindings stays false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
