/*
 * Concrete binding for activity_add_connection. A static table maps ten view ids to slots 1 to 10,
 * and mapBindings fills an 11-slot array whose slot 0 is the ScrollView root. The constructor
 * casts each slot and passes it to the parent in the parent's parameter order. With no variables
 * or observables, the dirty flag only tracks one pending first bind, which executeBindings clears.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import be.fenmemex.terva.R;

public class ActivityAddConnectionBindingImpl extends ActivityAddConnectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: for example, phone_number is slot 8 and
        // is cast to EditText, and save is slot 10 and is cast to Button.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.first_name_error, 2);
        sViewsWithIds.put(R.id.last_name_error, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.phone_number_error, 6);
        sViewsWithIds.put(R.id.country_code, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.contacts_lookup, 9);
        sViewsWithIds.put(R.id.save, 10);
    }

    public ActivityAddConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten mapped ids; the table and this count change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so contactsLookup gets
        // bindings[9] and countryCode gets bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            );
        // The root ScrollView doubles as the public scroll field, so its tag is cleared through
        // that field.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; setting it and then requesting a rebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind; no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
