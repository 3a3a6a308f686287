/*
 * Holds final references to the eight views of the activity_profile_angel_battery_empty layout.
 * For the low and the critical level alike there is a Switch, a RelativeLayout, a TextView and a
 * LinearLayout. Static inflate and bind methods obtain the concrete binding through
 * DataBindingUtil with this layout id, using the default DataBindingComponent when none is passed.
 * The concrete subclass supplies the views via the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

public abstract class ActivityProfileAngelBatteryEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout critialSoundAndSeperator;
    @NonNull
    public final Switch criticalNotifications;
    @NonNull
    public final RelativeLayout criticalSound;
    @NonNull
    public final TextView criticalSoundOption;
    @NonNull
    public final Switch lowNotifications;
    @NonNull
    public final RelativeLayout lowSound;
    @NonNull
    public final LinearLayout lowSoundAndSeperator;
    @NonNull
    public final TextView lowSoundOption;
    /**
     * Parameters follow alphabetical field order, which splits the low and critical groups. Both
     * Switch parameters and both RelativeLayout parameters share a type, so passing them swapped
     * still compiles and would wire low settings to critical views.
     */
    protected ActivityProfileAngelBatteryEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout critialSoundAndSeperator
        , Switch criticalNotifications
        , RelativeLayout criticalSound
        , TextView criticalSoundOption
        , Switch lowNotifications
        , RelativeLayout lowSound
        , LinearLayout lowSoundAndSeperator
        , TextView lowSoundOption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.critialSoundAndSeperator = critialSoundAndSeperator;
        this.criticalNotifications = criticalNotifications;
        this.criticalSound = criticalSound;
        this.criticalSoundOption = criticalSoundOption;
        this.lowNotifications = lowNotifications;
        this.lowSound = lowSound;
        this.lowSoundAndSeperator = lowSoundAndSeperator;
        this.lowSoundOption = lowSoundOption;
    }

    @NonNull
    public static ActivityProfileAngelBatteryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileAngelBatteryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the new view and the
        // caller attaches it later.
        return DataBindingUtil.<ActivityProfileAngelBatteryEmptyBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_profile_angel_battery_empty, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityProfileAngelBatteryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityProfileAngelBatteryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned hierarchy is detached.
        return DataBindingUtil.<ActivityProfileAngelBatteryEmptyBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_profile_angel_battery_empty, null, false, bindingComponent);
    }
    @NonNull

    public static ActivityProfileAngelBatteryEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityProfileAngelBatteryEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of this layout's hierarchy.
        return (ActivityProfileAngelBatteryEmptyBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_profile_angel_battery_empty);
    }
}
