/*
 * Concrete binding for the connection profile layout, whose root is a sticky scroll view. The
 * public constructor maps the tree into a 31-slot array, with slot 0 for the root and slots 1 to
 * 30 for the views listed in the id table. The private constructor casts each slot into the
 * parent's alphabetically ordered parameters. Dirty flags guarded by this object's lock track
 * pending rebinds. invalidateAll sets one bit and requests a rebind, and executeBindings just
 * clears the flags because the layout binds no data.
 */
package be.fenmemex.terva.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import be.fenmemex.terva.R;

public class ActivityConnectionProfileBindingImpl extends ActivityConnectionProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow layout order while the parent's parameters are alphabetical. For example,
        // address_container is slot 25 and is cast into the first parameter, addressContainer,
        // while settings_title, slot 1, becomes the last.
        sViewsWithIds.put(R.id.settings_title, 1);
        sViewsWithIds.put(R.id.not_worn_container, 2);
        sViewsWithIds.put(R.id.not_worn_logo, 3);
        sViewsWithIds.put(R.id.battery_empty_container, 4);
        sViewsWithIds.put(R.id.battery_empty_logo, 5);
        sViewsWithIds.put(R.id.alarm_escalation_container, 6);
        sViewsWithIds.put(R.id.alarm_escalation_logo, 7);
        sViewsWithIds.put(R.id.percentage_completeness, 8);
        sViewsWithIds.put(R.id.complete_text, 9);
        sViewsWithIds.put(R.id.firstname_container, 10);
        sViewsWithIds.put(R.id.firstname_logo, 11);
        sViewsWithIds.put(R.id.firstname, 12);
        sViewsWithIds.put(R.id.lastname_container, 13);
        sViewsWithIds.put(R.id.lastname_logo, 14);
        sViewsWithIds.put(R.id.lastname, 15);
        sViewsWithIds.put(R.id.birthday_container, 16);
        sViewsWithIds.put(R.id.birthday_logo, 17);
        sViewsWithIds.put(R.id.birthday, 18);
        sViewsWithIds.put(R.id.phone_container, 19);
        sViewsWithIds.put(R.id.phone_logo, 20);
        sViewsWithIds.put(R.id.phone, 21);
        sViewsWithIds.put(R.id.email_container, 22);
        sViewsWithIds.put(R.id.email_logo, 23);
        sViewsWithIds.put(R.id.email, 24);
        sViewsWithIds.put(R.id.address_container, 25);
        sViewsWithIds.put(R.id.location_logo, 26);
        sViewsWithIds.put(R.id.location, 27);
        sViewsWithIds.put(R.id.language_container, 28);
        sViewsWithIds.put(R.id.language_logo, 29);
        sViewsWithIds.put(R.id.language, 30);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.emilsjolander.components.StickyScrollViewItems.StickyScrollView rootLayout;

    public ActivityConnectionProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slot 0 for the root plus the 30 id entries at indices 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityConnectionProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[28]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[3]
            , (be.fenmemex.terva.widget.PercentageCircleView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (be.fenmemex.terva.widget.CheckedImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout's root view, kept privately because the parent exposes no field for
        // it; its tag is cleared before setRootTag stores this binding on root.
        this.rootLayout = (com.emilsjolander.components.StickyScrollViewItems.StickyScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags: with no expressions, a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
