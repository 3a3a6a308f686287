/*
 * Builds the concrete binding for fragment_device_activation_summary, a layout with no variables.
 * mapBindings walks the inflated tree once and places the root and each view with an id from
 * sViewsWithIds into a 10-slot array. The private constructor then casts those slots into the base
 * class fields. mDirtyFlags records whether a rebind is pending. invalidateAll sets the flag and
 * requests a rebind, and executeBindings only clears it. Every read and write of the flag is
 * synchronized on the binding.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import be.fenmemex.terva.R;

@SuppressWarnings("unchecked")
public class FragmentDeviceActivationSummaryBindingImpl extends FragmentDeviceActivationSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot of each bound view, in layout order. The root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_name_container, 1);
        sViewsWithIds.put(R.id.owner_name, 2);
        sViewsWithIds.put(R.id.connection_name_container, 3);
        sViewsWithIds.put(R.id.connection_name, 4);
        sViewsWithIds.put(R.id.connection_phone_container, 5);
        sViewsWithIds.put(R.id.connection_phone, 6);
        sViewsWithIds.put(R.id.connection_email_container, 7);
        sViewsWithIds.put(R.id.connection_email, 8);
        sViewsWithIds.put(R.id.activate, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Nonzero, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceActivationSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceActivationSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not the slot order. For example, activate
        // comes first from slot 9, connectionName from slot 4, and ownerNameContainer last from
        // slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // The root of this layout is a ScrollView, so a root of any other type fails this cast
        // with a ClassCastException.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag of the root; setRootTag then keeps this binding for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once and
        // hasPendingBindings then turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there are no variables with bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variable exists to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The layout has no variables, so there is nothing to set on the views.
        synchronized(this) {
            // Clearing the flag is the only effect of a rebind here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change event ever asks for a rebind.
        return false;
    }

}
