/*
 * Builds the phone-number binding by mapping the inflated tree into a seven-slot array, with the
 * ScrollView root at slot 0 and six id-tagged views at slots 1 to 6. The constructor then casts
 * each slot into the superclass fields. Nothing is bound from data, so the binding's only state is
 * the dirty flag: the constructor's invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import be.fenmemex.terva.R;

@SuppressWarnings("unchecked")
public class ActivityWelcomePhoneNumberBindingImpl extends ActivityWelcomePhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.phone_number_error, 2);
        sViewsWithIds.put(R.id.phone_container, 3);
        sViewsWithIds.put(R.id.country_code, 4);
        sViewsWithIds.put(R.id.phone_number, 5);
        // For example, R.id.next maps to slot 6, which the constructor casts to Button and passes
        // as the third superclass argument, next.
        sViewsWithIds.put(R.id.next, 6);
    }
    /**
     * -1L sets every bit, so hasPendingBindings would read true before any rebind; invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelcomePhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomePhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (Button) bindings[6]
            , (FrameLayout) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[2]
            , (ScrollView) bindings[0]
            );
        // scroll is the root, so its plain tag is cleared and setRootTag then records this binding
        // on it.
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
        // Returns true for any id without storing the value.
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
