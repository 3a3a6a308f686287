/*
 * Binds the startup-choice screen's views to typed fields. The public constructor walks the
 * inflated tree once with mapBindings, filling a five-slot array from the id table in the static
 * block. It passes slots 1 to 4 to the superclass and keeps slot 0, the RelativeLayout root, here.
 * With no variables or observables, the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;

@SuppressWarnings("unchecked")
public class ActivityStartupChoiceBindingImpl extends ActivityStartupChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array slot, and slot 0 stays with the root; R.id.login, for example,
        // lands in bindings[3] and becomes the TextView argument.
        sViewsWithIds.put(R.id.buttons, 1);
        sViewsWithIds.put(R.id.register, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityStartupChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStartupChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the view's plain tag, which marked it for mapping. setRootTag then records this
        // binding on the root so later lookups for that view return it.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
