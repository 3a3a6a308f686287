/*
 * Builds the sound-selection binding: mapBindings fills a three-slot array, with the RadioGroup
 * root at slot 0 and the sound and no_sound buttons at slots 1 and 2 from the static table. There
 * are no variables or observed fields, so setVariable ignores its value and onFieldChange never
 * reports a change. executeBindings does nothing beyond clearing the dirty flag that invalidateAll
 * set.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import be.fenmemex.terva.R;

@SuppressWarnings("unchecked")
public class DialogGeofenceSettingsSoundSelectionBindingImpl extends DialogGeofenceSettingsSoundSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sound, 1);
        // For example, R.id.no_sound maps to slot 2, which is cast to RadioButton and passed first
        // to the superclass as noSound.
        sViewsWithIds.put(R.id.no_sound, 2);
    }
    private long mDirtyFlags = -1L;

    public DialogGeofenceSettingsSoundSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGeofenceSettingsSoundSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[0]
            , (RadioButton) bindings[1]
            );
        // Clears the root's plain tag, which marked it for mapping, before setRootTag records this
        // binding on the same view.
        this.selection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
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
