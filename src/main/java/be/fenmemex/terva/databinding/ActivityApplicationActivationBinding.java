/*
 * Declares the view handles for the activation layout and the static entry points that produce
 * them. Subclasses pass seven views to the constructor, which stores them in public final fields.
 * Every inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with the
 * activity_application_activation layout resource. When no component is given, DataBindingUtil's
 * default component is used. After inflation, callers read the fields directly, for example
 * activationCode for the code input and validate and resend for the two buttons.
 */
package be.fenmemex.terva.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityApplicationActivationBinding extends android.databinding.ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected ActivityApplicationActivationBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText activationCode
        , android.widget.TextView activationCodeInvalid
        , android.widget.TextView countdown
        , android.widget.ImageView imgLogo
        , android.widget.Button resend
        , android.widget.ScrollView scroll
        , android.widget.Button validate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activationCode = activationCode;
        this.activationCodeInvalid = activationCodeInvalid;
        this.countdown = countdown;
        this.imgLogo = imgLogo;
        this.resend = resend;
        this.scroll = scroll;
        this.validate = validate;
    }
    @NonNull
    public final android.widget.EditText activationCode;
    @NonNull
    public final android.widget.TextView activationCodeInvalid;
    @NonNull
    public final android.widget.TextView countdown;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.Button resend;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final android.widget.Button validate;
    @NonNull
    public static ActivityApplicationActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the four-argument overload holds
        // the real inflation call.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplicationActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout resource, and the cast
        // assumes it extends this class; attachToRoot decides whether the inflated tree is added
        // to root.
        return (ActivityApplicationActivationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_application_activation, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityApplicationActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplicationActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // hierarchy.
        return (ActivityApplicationActivationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_application_activation, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityApplicationActivationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplicationActivationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (ActivityApplicationActivationBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_application_activation);
    }
}
