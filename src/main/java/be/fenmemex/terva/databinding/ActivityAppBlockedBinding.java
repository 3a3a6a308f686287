/*
 * Typed binding for the activity_app_blocked layout, which exposes a single upgrade button as a
 * final field. The static inflate and bind overloads all resolve R.layout.activity_app_blocked.
 * Those without a DataBindingComponent fall back to DataBindingUtil's default.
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
import android.widget.Button;

import be.fenmemex.terva.R;

public abstract class ActivityAppBlockedBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the concrete binding maps.
     */
    @NonNull
    public final Button upgradeButton;

    /**
     * localFieldCount is passed through to ViewDataBinding, which uses it to size its
     * observable-field tracking.
     */
    protected ActivityAppBlockedBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
        Button upgradeButton) {
        super(bindingComponent, root_, localFieldCount);
        this.upgradeButton = upgradeButton;
    }

    /**
     * With attachToParent true, the inflated root is added to parent.
     */
    @NonNull
    public static ActivityAppBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic inflate result is cast to this binding type.
     */
    @NonNull
    public static ActivityAppBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAppBlockedBinding) DataBindingUtil.<ActivityAppBlockedBinding>inflate(inflater, R.layout.activity_app_blocked, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with the default component and no parent.
     */
    @Nullable
    public static ActivityAppBlockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with false for attaching leaves the root standalone.
     */
    @NonNull
    public static ActivityAppBlockedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAppBlockedBinding) DataBindingUtil.<ActivityAppBlockedBinding>inflate(inflater, R.layout.activity_app_blocked, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_app_blocked layout.
     */
    @NonNull
    public static ActivityAppBlockedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds with the given component, using the activity_app_blocked layout id to select the
     * binding.
     */
    @NonNull
    public static ActivityAppBlockedBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAppBlockedBinding) bind(bindingComponent, view, R.layout.activity_app_blocked);
    }
}
