/*
 * Builds the alarm escalation binding by locating its eleven views with ids once. The ids map to
 * slots 1 to 11, mapBindings fills a twelve-slot array whose slot 0 is the LinearLayout root, and
 * the private constructor casts those slots into the base class fields. The layout binds no
 * variables or observable fields, so a rebind only clears mDirtyFlags, which every method touches
 * under the instance's lock.
 */
package be.fenmemex.terva.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import be.fenmemex.terva.R;

public class ActivityProfileAngelAlarmEscalationBindingImpl extends ActivityProfileAngelAlarmEscalationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.push_notifications, 1);
        sViewsWithIds.put(R.id.push_notification_settings, 2);
        sViewsWithIds.put(R.id.push_notification_minutes_container, 3);
        sViewsWithIds.put(R.id.push_notification_delay_minutes, 4);
        sViewsWithIds.put(R.id.push_notification_minute_picker, 5);
        sViewsWithIds.put(R.id.push_notification_settings_repeat, 6);
        sViewsWithIds.put(R.id.text_messages, 7);
        sViewsWithIds.put(R.id.text_messages_settings, 8);
        sViewsWithIds.put(R.id.text_messages_minutes_container, 9);
        sViewsWithIds.put(R.id.text_messages_delay_minutes, 10);
        sViewsWithIds.put(R.id.text_messages_minute_picker, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileAngelAlarmEscalationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 11 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProfileAngelAlarmEscalationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts in base-constructor order, for example slot 4, the push delay label, first and
        // slot 1, the push switch, sixth. The three Switch slots 6, 1 and 7 must stay in this
        // order, since swapping them still compiles.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (be.fenmemex.terva.widget.NumberPickerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (be.fenmemex.terva.widget.NumberPickerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout stale; hasPendingBindings reports true until
                // executeBindings zeroes it.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
