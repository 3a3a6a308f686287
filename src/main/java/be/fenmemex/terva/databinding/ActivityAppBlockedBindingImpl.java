/*
 * Binds the app-blocked layout, which has a FrameLayout root and one button with the
 * upgrade_button id; the button is exposed through the parent's field. The public constructor maps
 * the view tree into a two-slot array. The private constructor then casts slot 1 to the button and
 * slot 0 to the root. Dirty flags track whether a rebind is pending. Because no variables or
 * observed fields exist, executeBindings only clears those flags.
 */
package be.fenmemex.terva.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import be.fenmemex.terva.R;

public class ActivityAppBlockedBindingImpl extends ActivityAppBlockedBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 of the binding array receives the upgrade button; slot 0 holds the root.
        sViewsWithIds.put(R.id.upgrade_button, 1);
    }
    /**
     * Starts with every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityAppBlockedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAppBlockedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
