/*
 * Binds the device list row layout, which has no variables. A static table gives each view id its
 * slot, mapBindings fills an 8-entry array from the inflated tree, and the private constructor
 * passes those views to the base class. The constructor then tags the root and calls
 * invalidateAll, so the first rebind runs executeBindings, whose only work is clearing
 * mDirtyFlags. That flag is the one piece of shared state, and the instance lock guards it.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;
import be.fenmemex.terva.widget.BatteryView;

@SuppressWarnings("unchecked")
public class ListItemDeviceBindingImpl extends ListItemDeviceBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot of each bound view, in layout order. The root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.alarm_overlay, 2);
        sViewsWithIds.put(R.id.warning_overlay, 3);
        sViewsWithIds.put(R.id.owner, 4);
        sViewsWithIds.put(R.id.device_status, 5);
        sViewsWithIds.put(R.id.battery, 6);
        sViewsWithIds.put(R.id.last_time_seen, 7);
    }
    /**
     * Nonzero, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ListItemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2, the alarm
        // overlay, comes first and the root in slot 0 comes fourth. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (BatteryView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the layout tag of the root; setRootTag then keeps this binding for it.
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so this method does not hold the lock while it
        // schedules the rebind.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The layout has no variables, so there is nothing to set on the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

}
