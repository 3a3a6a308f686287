/*
 * Fills the scanner base binding's 23 view fields from one pass over the layout and keeps the
 * dirty flag that ViewDataBinding checks before rebinding. The public constructor has mapBindings
 * put each view in the slot its id maps to, and the private one casts those slots into the base
 * fields. Since nothing is bound to data, invalidateAll and executeBindings only raise and clear
 * that flag.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.fenmemex.terva.R;

import com.google.zxing.client.android.ViewfinderView;

@SuppressWarnings("unchecked")
public class ActivityDeviceScannerBindingImpl extends ActivityDeviceScannerBinding  {

    /**
     * Null because no included layout needs a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot of each bound view, in layout order. The root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_area, 1);
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.viewfinder, 3);
        sViewsWithIds.put(R.id.result_container, 4);
        sViewsWithIds.put(R.id.result_icon, 5);
        sViewsWithIds.put(R.id.loading_container, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.permissions_container, 8);
        sViewsWithIds.put(R.id.request_camera_permission_allow, 9);
        sViewsWithIds.put(R.id.request_camera_permission_deny, 10);
        sViewsWithIds.put(R.id.help_container, 11);
        sViewsWithIds.put(R.id.help_call, 12);
        sViewsWithIds.put(R.id.help_close, 13);
        sViewsWithIds.put(R.id.info, 14);
        sViewsWithIds.put(R.id.info_title, 15);
        sViewsWithIds.put(R.id.info_text, 16);
        sViewsWithIds.put(R.id.help, 17);
        sViewsWithIds.put(R.id.no_bracelet, 18);
        sViewsWithIds.put(R.id.activate_camera, 19);
        sViewsWithIds.put(R.id.retry, 20);
        sViewsWithIds.put(R.id.next, 21);
        sViewsWithIds.put(R.id.countdown, 22);
        // Slot 23 is the highest, so the array needs 24 entries; adding an id here means raising
        // the count in the public constructor too.
        sViewsWithIds.put(R.id.countdown_progress, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero, so hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the slot array inside the this(...) call because the base constructor needs the views
     * as arguments and nothing may run before that call.
     */
    public ActivityDeviceScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its alphabetical parameter
     * order: slot 19, R.id.activate_camera, becomes the first argument and slot 3,
     * R.id.viewfinder, the last. A view of another type fails here with ClassCastException.
     */
    private ActivityDeviceScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[19]
            , (FrameLayout) bindings[22]
            , (View) bindings[23]
            , (TextView) bindings[17]
            , (Button) bindings[12]
            , (Button) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ProgressBar) bindings[7]
            , (FrameLayout) bindings[6]
            , (Button) bindings[21]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[1]
            , (SurfaceView) bindings[2]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (Button) bindings[20]
            , (ViewfinderView) bindings[3]
            );
        // Slot 0 is the root; a root of any type other than LinearLayout fails this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag of the root; setRootTag then keeps this binding for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 1 from invalidateAll report
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The layout has no variables, so there is nothing to set on the views.
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // calls for a rebind.
        return false;
    }

}
