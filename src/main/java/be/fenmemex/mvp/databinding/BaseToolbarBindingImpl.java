/*
 * Concrete binding for base_toolbar. The static table gives four views slots 1 to 4, mapBindings
 * collects them plus the root into a five-entry array, and the private constructor passes them to
 * the base class in its parameter order. No variables or observed fields exist, so the remaining
 * overrides only keep a dirty flag.
 */
package be.fenmemex.mvp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import be.fenmemex.mvp.R;

public class BaseToolbarBindingImpl extends BaseToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is left to the root CoordinatorLayout, which becomes the coordinator field. The size
    // 5 passed to mapBindings is the highest slot plus one.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.toolbar_logo, 3);
    sViewsWithIds.put(R.id.zembro_content, 4);
  }

  public BaseToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The logo is slot 3 and the title is slot 2, so they are read out of order to fit toolbarLogo
    // before toolbarTitle in the base constructor.
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (Toolbar) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[4]
        );
    // coordinator is the root view here, so this clears the root's layout tag before setRootTag
    // records this binding on it.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock covers mDirtyFlags, which is shared with hasPendingBindings and executeBindings.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId is accepted and reported as set; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so this only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
