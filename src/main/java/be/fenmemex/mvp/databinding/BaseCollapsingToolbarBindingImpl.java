/*
 * Concrete binding for base_collapsing_toolbar. A static table maps each view id to a slot,
 * mapBindings fills a six-entry array from the view tree, and the private constructor hands slots
 * 1 to 5 to the base class. Slot 0, the CoordinatorLayout root, stays private. The layout binds no
 * variables or observed fields, so the dirty-flag methods only track whether a scheduled rebind is
 * still pending.
 */
package be.fenmemex.mvp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import be.fenmemex.mvp.R;

public class BaseCollapsingToolbarBindingImpl extends BaseCollapsingToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 1 because slot 0 of the bindings array is the root view. The size 6 passed to
    // mapBindings is the highest slot, 5, plus one.
    sViewsWithIds.put(R.id.collapsing_toolbar, 1);
    sViewsWithIds.put(R.id.collapsing_content, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.zembro_content, 5);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public BaseCollapsingToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BaseCollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the base constructor's parameter order, not slot order. For example,
    // collapsingContent is slot 2 and collapsingToolbar is slot 1, matching the put calls above.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (CollapsingToolbarLayout) bindings[1]
        , (Toolbar) bindings[3]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[5]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the tag the layout placed on the root view once mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock guards mDirtyFlags, which this method, hasPendingBindings and executeBindings all
      // touch.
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
    // Returning false means no rebind is needed; there are no observed fields to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId without storing anything and reports it as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, running the bindings only clears the flag. After construction,
      // hasPendingBindings stays true until this runs.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
