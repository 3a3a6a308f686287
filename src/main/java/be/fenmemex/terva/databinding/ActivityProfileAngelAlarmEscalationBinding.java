/*
 * Exposes the eleven views of the activity_profile_angel_alarm_escalation layout as final fields
 * in two parallel groups, push notifications and text messages. Each group has a Switch, two
 * LinearLayouts, a delay TextView and a NumberPickerView, and the push group adds a second Switch
 * for repeat. Static inflate and bind methods create the concrete binding through DataBindingUtil
 * with this layout id, using the default DataBindingComponent when none is given. The concrete
 * subclass fills the fields through the protected constructor.
 */
package be.fenmemex.terva.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import be.fenmemex.terva.widget.NumberPickerView;

public abstract class ActivityProfileAngelAlarmEscalationBinding extends ViewDataBinding {
    @NonNull
    public final TextView pushNotificationDelayMinutes;
    @NonNull
    public final NumberPickerView pushNotificationMinutePicker;
    @NonNull
    public final LinearLayout pushNotificationMinutesContainer;
    @NonNull
    public final LinearLayout pushNotificationSettings;
    @NonNull
    public final Switch pushNotificationSettingsRepeat;
    @NonNull
    public final Switch pushNotifications;
    @NonNull
    public final Switch textMessages;
    @NonNull
    public final TextView textMessagesDelayMinutes;
    @NonNull
    public final NumberPickerView textMessagesMinutePicker;
    @NonNull
    public final LinearLayout textMessagesMinutesContainer;
    @NonNull
    public final LinearLayout textMessagesSettings;
    /**
     * Parameters are in alphabetical field order, so the two groups interleave. The three Switch
     * parameters share a type, so passing them in the wrong order still compiles and wires the
     * wrong view to a field.
     */
    protected ActivityProfileAngelAlarmEscalationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView pushNotificationDelayMinutes
        , NumberPickerView pushNotificationMinutePicker
        , LinearLayout pushNotificationMinutesContainer
        , LinearLayout pushNotificationSettings
        , Switch pushNotificationSettingsRepeat
        , Switch pushNotifications
        , Switch textMessages
        , TextView textMessagesDelayMinutes
        , NumberPickerView textMessagesMinutePicker
        , LinearLayout textMessagesMinutesContainer
        , LinearLayout textMessagesSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pushNotificationDelayMinutes = pushNotificationDelayMinutes;
        this.pushNotificationMinutePicker = pushNotificationMinutePicker;
        this.pushNotificationMinutesContainer = pushNotificationMinutesContainer;
        this.pushNotificationSettings = pushNotificationSettings;
        this.pushNotificationSettingsRepeat = pushNotificationSettingsRepeat;
        this.pushNotifications = pushNotifications;
        this.textMessages = textMessages;
        this.textMessagesDelayMinutes = textMessagesDelayMinutes;
        this.textMessagesMinutePicker = textMessagesMinutePicker;
        this.textMessagesMinutesContainer = textMessagesMinutesContainer;
        this.textMessagesSettings = textMessagesSettings;
    }

    @NonNull
    public static ActivityProfileAngelAlarmEscalationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileAngelAlarmEscalationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new hierarchy is added to root or only takes layout
        // parameters from it.
        return DataBindingUtil.<ActivityProfileAngelAlarmEscalationBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_profile_angel_alarm_escalation, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityProfileAngelAlarmEscalationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityProfileAngelAlarmEscalationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the three-argument form with no parent: the root view is not attached anywhere.
        return DataBindingUtil.<ActivityProfileAngelAlarmEscalationBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_profile_angel_alarm_escalation, null, false, bindingComponent);
    }
    @NonNull

    public static ActivityProfileAngelAlarmEscalationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityProfileAngelAlarmEscalationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from this layout, for example one set as an
        // activity's content, rather than inflating a new one.
        return (ActivityProfileAngelAlarmEscalationBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_profile_angel_alarm_escalation);
    }
}
