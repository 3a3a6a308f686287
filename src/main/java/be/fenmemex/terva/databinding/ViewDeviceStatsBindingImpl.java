/*
 * Data binding for a device statistics view that wires four views into its superclass: a root
 * LinearLayout, a BatteryView and two TextViews. The public constructor maps the inflated tree
 * into a four-slot array, and the private one passes those slots on. It then marks the binding
 * dirty through invalidateAll, which sets a single flag word under this object's lock. No
 * variables are bound, so executeBindings only clears that word, after which hasPendingBindings
 * reports false.
 */
package be.fenmemex.terva.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewDeviceStatsBindingImpl extends ViewDeviceStatsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers decide where mapBindings puts each view, and the private constructor
        // reads them back by index. Slot 0 is absent from this map and is read as the
        // LinearLayout.
        sViewsWithIds.put(be.fenmemex.terva.R.id.battery, 1);
        sViewsWithIds.put(be.fenmemex.terva.R.id.last_time_seen, 2);
        sViewsWithIds.put(be.fenmemex.terva.R.id.last_date_seen, 3);
    }

    public ViewDeviceStatsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slot 0 plus the three ids mapped above; a smaller count would leave
        // slot 3 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewDeviceStatsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts must match the slots registered
        // above: 1 is the battery view, 3 and 2 are the date and time text views in that order,
        // and 0 is the layout.
        super(bindingComponent, root, 0
            , (be.fenmemex.terva.widget.BatteryView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.type.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the first rebind request is made on a fully initialised
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and this replaces the all-ones starting value with that
                // single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the check holds the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and reports success without storing anything, so callers never
        // see a rejection.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case, and every path returns false, so an observed change
        // never schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass, since no expressions feed these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
