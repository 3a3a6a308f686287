/*
 * Binds the owner profile screen's view tree to typed fields. A static table gives each view with
 * an id a slot, and the public constructor has mapBindings fill a 40-slot array from the root. The
 * private constructor then hands those slots to the base class and keeps slot 0, the
 * StickyScrollView root, for itself. After construction, invalidateAll marks the binding dirty and
 * asks for a rebind; executeBindings then only clears the dirty flags, since no variables or
 * observable fields are bound.
 */
package be.fenmemex.terva.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import be.fenmemex.terva.R;

public class ActivityOwnerProfileBindingImpl extends ActivityOwnerProfileBinding {

    /**
     * No included layouts, so mapBindings has no sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 39 with no gaps and slot
     * 0 is left for the root view, which is why the size passed to mapBindings is 40. Adding a
     * view means a new slot here, a larger size below and a matching cast in the private
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connections_container, 1);
        sViewsWithIds.put(R.id.connection_logo, 2);
        sViewsWithIds.put(R.id.alarm_container, 3);
        sViewsWithIds.put(R.id.alarm_logo, 4);
        sViewsWithIds.put(R.id.geofence_container, 5);
        sViewsWithIds.put(R.id.geofence_logo, 6);
        sViewsWithIds.put(R.id.percentage_completeness, 7);
        sViewsWithIds.put(R.id.complete_text, 8);
        sViewsWithIds.put(R.id.firstname_container, 9);
        sViewsWithIds.put(R.id.firstname_logo, 10);
        sViewsWithIds.put(R.id.firstname, 11);
        sViewsWithIds.put(R.id.lastname_container, 12);
        sViewsWithIds.put(R.id.lastname_logo, 13);
        sViewsWithIds.put(R.id.lastname, 14);
        sViewsWithIds.put(R.id.alias_container, 15);
        sViewsWithIds.put(R.id.alias_logo, 16);
        sViewsWithIds.put(R.id.alias, 17);
        sViewsWithIds.put(R.id.profile_image_container, 18);
        sViewsWithIds.put(R.id.image_logo, 19);
        sViewsWithIds.put(R.id.no_profile_image, 20);
        sViewsWithIds.put(R.id.profile_image, 21);
        sViewsWithIds.put(R.id.birthday_container, 22);
        sViewsWithIds.put(R.id.birthday_logo, 23);
        sViewsWithIds.put(R.id.birthday, 24);
        sViewsWithIds.put(R.id.phone_container, 25);
        sViewsWithIds.put(R.id.phone_logo, 26);
        sViewsWithIds.put(R.id.phone, 27);
        sViewsWithIds.put(R.id.email_container, 28);
        sViewsWithIds.put(R.id.email_logo, 29);
        sViewsWithIds.put(R.id.email, 30);
        sViewsWithIds.put(R.id.address_container, 31);
        sViewsWithIds.put(R.id.location_logo, 32);
        sViewsWithIds.put(R.id.location, 33);
        sViewsWithIds.put(R.id.language_container, 34);
        sViewsWithIds.put(R.id.language_logo, 35);
        sViewsWithIds.put(R.id.language, 36);
        sViewsWithIds.put(R.id.note_container, 37);
        sViewsWithIds.put(R.id.note_logo, 38);
        sViewsWithIds.put(R.id.note, 39);
    }
    // views
    @NonNull
    private final com.emilsjolander.components.StickyScrollViewItems.StickyScrollView mboundView0;

    public ActivityOwnerProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root, stores each view whose id is in
        // sViewsWithIds at its mapped index, and the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOwnerProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: the first argument
        // is slot 31 (address_container), while slot 1 (connections_container) comes twelfth. A
        // view of another type at a slot fails here with ClassCastException. The 0 is the count of
        // observed local fields, which matches onFieldChange never handling one.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[6]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[37]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[38]
            , (be.fenmemex.terva.widget.PercentageCircleView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            );
        this.mboundView0 = (com.emilsjolander.components.StickyScrollViewItems.StickyScrollView) bindings[0];
        // Clears the root's tag, then setRootTag registers this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is only one thing to rebind; requestRebind
                // schedules executeBindings, which resets it to 0.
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
        // Accepts any id and value without storing anything, since executeBindings reads no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is what makes hasPendingBindings
            // return false after a rebind.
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
