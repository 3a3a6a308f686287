/*
 * Typed binding for the activity_about layout. It exposes the app-and-version text and the terms
 * and disclaimer containers as final fields. Its static inflate and bind factories all resolve the
 * layout by R.layout.activity_about. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import be.fenmemex.terva.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the concrete binding mapped out of the layout.
     */
    @NonNull
    public final TextView appAndVersion;
    @NonNull
    public final FrameLayout disclaimer;
    @NonNull
    public final FrameLayout terms;

    /**
     * localFieldCount is the number of observable fields the binding tracks; the concrete class
     * passes 0.
     */
    protected ActivityAboutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
        TextView appAndVersion, FrameLayout disclaimer, FrameLayout terms) {
        super(bindingComponent, root_, localFieldCount);
        this.appAndVersion = appAndVersion;
        this.disclaimer = disclaimer;
        this.terms = terms;
    }

    /**
     * When attachToParent is true, the inflated root is added to parent.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the generic result to this binding type for the activity_about layout.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding) DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @Nullable
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root view's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding) DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_about layout, because the binding is
     * looked up with that layout id.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows ViewDataBinding.bind's result to this type.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding) bind(bindingComponent, view, R.layout.activity_about);
    }
}
