/*
 * Exposes the RecyclerView of the connection notifications layout as the public list field. It
 * also offers static inflate and bind methods, all of which go through DataBindingUtil.inflate or
 * ViewDataBinding.bind with the activity_connection_notifications resource. The overloads without
 * a component fill in DataBindingUtil's default component, so only the overloads that take a
 * component actually create bindings.
 */
package be.fenmemex.terva.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityConnectionNotificationsBinding extends android.databinding.ViewDataBinding {

    protected ActivityConnectionNotificationsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here and never reassigned, so the same RecyclerView instance stays in place for
        // the binding's lifetime.
        this.list = list;
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    public static ActivityConnectionNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectionNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for this
        // layout resource.
        return (ActivityConnectionNotificationsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_connection_notifications, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityConnectionNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectionNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root stays detached until
        // the caller adds it.
        return (ActivityConnectionNotificationsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_connection_notifications, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityConnectionNotificationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectionNotificationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing view instead of inflating one; the view is expected to come from
        // activity_connection_notifications for the cast to hold.
        return (ActivityConnectionNotificationsBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_connection_notifications);
    }
}
