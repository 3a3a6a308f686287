/*
 * Concrete binding for the activation layout. The public constructor walks the root view into a
 * seven-slot array. The private constructor hands the views in slots 1 to 6, plus the root in slot
 * 0, to the parent's fields by cast. A dirty-flag long, guarded by this object's lock, records
 * whether a rebind is pending. invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it because there are no expressions to evaluate.
 */
package be.fenmemex.terva.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import be.fenmemex.terva.R;

public class ActivityApplicationActivationBindingImpl extends ActivityApplicationActivationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is an array slot; for example, activation_code maps to 3, so bindings[3]
        // becomes the activationCode EditText.
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.activation_code_invalid, 2);
        sViewsWithIds.put(R.id.activation_code, 3);
        sViewsWithIds.put(R.id.validate, 4);
        sViewsWithIds.put(R.id.countdown, 5);
        sViewsWithIds.put(R.id.resend, 6);
    }
    private long mDirtyFlags = -1L;

    public ActivityApplicationActivationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationActivationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[4]
            );
        // The scroll view sits in slot 0 as the root, so its tag is cleared before setRootTag
        // stores this binding on root.
        this.scroll.setTag(null);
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
