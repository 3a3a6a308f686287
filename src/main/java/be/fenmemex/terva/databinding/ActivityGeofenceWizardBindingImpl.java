/*
 * Concrete binding for the geofence wizard layout. The public constructor collects the layout's
 * views into an array in one pass, and the private constructor passes them to the parent in
 * parameter order. A static table gives each view id an array slot; slot 0 holds the root, which
 * is cast to VerticalStepper. The binding has no variables or observed fields, so the dirty flag
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package be.fenmemex.terva.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGeofenceWizardBindingImpl extends ActivityGeofenceWizardBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor. For example,
        // address_search is put in slot 1 and read back as bindings[1] for the EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(be.fenmemex.terva.R.id.address_search, 1);
        sViewsWithIds.put(be.fenmemex.terva.R.id.map_center_point, 2);
        sViewsWithIds.put(be.fenmemex.terva.R.id.overlay_center_point, 3);
        sViewsWithIds.put(be.fenmemex.terva.R.id.alarm_radius, 4);
        sViewsWithIds.put(be.fenmemex.terva.R.id.alarm_radius_seek_bar, 5);
        sViewsWithIds.put(be.fenmemex.terva.R.id.map_alarm_zone, 6);
        sViewsWithIds.put(be.fenmemex.terva.R.id.overlay_alarm_zone, 7);
        sViewsWithIds.put(be.fenmemex.terva.R.id.map_confirmation, 8);
        sViewsWithIds.put(be.fenmemex.terva.R.id.overlay_confirmation, 9);
    }

    public ActivityGeofenceWizardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGeofenceWizardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. So map_center_point from
        // slot 2 is passed after map_alarm_zone from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (be.fenmemex.mvp.widget.CustomMapView) bindings[6]
            , (be.fenmemex.mvp.widget.CustomMapView) bindings[2]
            , (be.fenmemex.mvp.widget.CustomMapView) bindings[8]
            , (be.fenmemex.terva.widget.GoogleMapsOverlaySwitcher) bindings[7]
            , (be.fenmemex.terva.widget.GoogleMapsOverlaySwitcher) bindings[3]
            , (be.fenmemex.terva.widget.GoogleMapsOverlaySwitcher) bindings[9]
            , (eu.vranckaert.android.material.stepper.vertical.VerticalStepper) bindings[0]
            );
        // Clears the stepper's tag before setRootTag stores this binding on the root view.
        this.stepper.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as invalidateAll and executeBindings, so a flag written on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change
        // triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so a pass only resets the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
