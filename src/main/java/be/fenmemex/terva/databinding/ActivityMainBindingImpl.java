/*
 * Concrete main activity binding. The public constructor gathers the root and six id'd views into
 * a seven-slot array. The private constructor casts each slot to its widget type and passes it to
 * the parent, but keeps the root RelativeLayout from slot 0 privately. There are no variables or
 * observed fields, so a rebind only clears the single dirty flag.
 */
package be.fenmemex.terva.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 map the ids, and slot 0 is kept for the root, which is why the array size
        // below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(be.fenmemex.terva.R.id.logo, 1);
        sViewsWithIds.put(be.fenmemex.terva.R.id.loading, 2);
        sViewsWithIds.put(be.fenmemex.terva.R.id.activation_failure, 3);
        sViewsWithIds.put(be.fenmemex.terva.R.id.activation_failure_message, 4);
        sViewsWithIds.put(be.fenmemex.terva.R.id.activation_failure_retry, 5);
        sViewsWithIds.put(be.fenmemex.terva.R.id.activation_failure_cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: activation_failure from slot 3 comes first and
        // logo from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Keeps the root cast to RelativeLayout; a root of another type would fail here with
        // ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked.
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
        // Returning false tells the runtime that no field change needs a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, so hasPendingBindings turns false after
            // each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
