/*
 * Concrete binding for the connection device activation layout. The public constructor has
 * mapBindings walk the view tree into a 17-element array using the id-to-slot table, then the
 * private constructor casts each slot into the base-class fields and registers itself as the
 * root's binding. mDirtyFlags, read and written under synchronized(this), records whether a rebind
 * is pending: invalidateAll sets it and schedules a rebind, executeBindings clears it. With no
 * variables and no observed fields, the rebind pass only clears that flag.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import be.fenmemex.terva.R;

@SuppressWarnings("unchecked")
public class FragmentConnectionDeviceActivationBindingImpl extends FragmentConnectionDeviceActivationBinding  {

    /**
     * null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot of each bound view, in layout order. The root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        // Each number here is an index into the array from mapBindings, and the private
        // constructor reads those same indices, so the table and the casts must change together.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.first_name, 3);
        sViewsWithIds.put(R.id.first_name_error, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.last_name_error, 6);
        sViewsWithIds.put(R.id.country_code, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.contacts_lookup, 9);
        sViewsWithIds.put(R.id.phone_number_error, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.email_error, 12);
        sViewsWithIds.put(R.id.terms, 13);
        sViewsWithIds.put(R.id.terms_link, 14);
        sViewsWithIds.put(R.id.terms_error, 15);
        sViewsWithIds.put(R.id.next, 16);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Nonzero, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * The array size must exceed the largest slot: 16 + 1 = 17, so adding a view at slot 17 needs
     * a size of 18.
     */
    public FragmentConnectionDeviceActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentConnectionDeviceActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slots jump:
        // contactsLookup comes from 9, countryCode from 7, email from 11, and title last from 1.
        // The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (Button) bindings[16]
            , (EditText) bindings[8]
            , (TextView) bindings[10]
            , (CheckBox) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root, so the cast needs the layout's top view to be a ScrollView.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag of the root; setRootTag then keeps this binding for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules a rebind rather than running
        // executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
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
        // The layout has no variables, so there is nothing to set on the views.
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

}
