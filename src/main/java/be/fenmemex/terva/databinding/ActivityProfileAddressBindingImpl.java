/*
 * Looks up the address screen's views once and hands them to ActivityProfileAddressBinding. The
 * static table gives each of the eight views with an id a slot from 1 to 8, and mapBindings fills
 * a nine-slot array with slot 0 as the RelativeLayout root. The private constructor casts the
 * slots into the base fields. Rebinding only clears the dirty flag, since nothing is bound to a
 * variable.
 */
package be.fenmemex.terva.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import be.fenmemex.terva.R;

public class ActivityProfileAddressBindingImpl extends ActivityProfileAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maps_overlay_switcher, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.textual_location, 3);
        sViewsWithIds.put(R.id.location_label, 4);
        sViewsWithIds.put(R.id.address_required, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.next_step, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProfileAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the eight mapped slots plus slot 0 for the root; a new view id in the table
        // needs the size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfileAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: address is slot 6 and comes first, while
        // maps_overlay_switcher, slot 1, comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (be.fenmemex.terva.widget.GoogleMapsOverlaySwitcher) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first executeBindings, which clears it.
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
        // Reports success for any variable id while keeping nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
