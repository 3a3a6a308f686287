/*
 * Typed binding for the activity_add_connection form. The form holds first-name, last-name,
 * country-code and phone-number fields, an error text for each name and for the phone number, a
 * message text, a contacts-lookup container, a save button and the scroll container. As with the
 * other bindings, every inflate and bind overload resolves R.layout.activity_add_connection.
 * Overloads that omit the component use DataBindingUtil's default one.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import be.fenmemex.terva.R;

public abstract class ActivityAddConnectionBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once, in the constructor's parameter order, and the concrete
     * class's casts must supply them in that order.
     */
    @NonNull
    public final FrameLayout contactsLookup;
    @NonNull
    public final EditText countryCode;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final TextView firstNameError;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final TextView lastNameError;
    @NonNull
    public final TextView message;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final TextView phoneNumberError;
    @NonNull
    public final Button save;
    @NonNull
    public final ScrollView scroll;

    /**
     * The parameter order is alphabetical by field name, not the order of slots in the layout;
     * localFieldCount is passed through to ViewDataBinding.
     */
    protected ActivityAddConnectionBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
        FrameLayout contactsLookup, EditText countryCode, EditText firstName, TextView firstNameError,
        EditText lastName, TextView lastNameError, TextView message, EditText phoneNumber,
        TextView phoneNumberError, Button save, ScrollView scroll) {
        super(bindingComponent, root_, localFieldCount);
        this.contactsLookup = contactsLookup;
        this.countryCode = countryCode;
        this.firstName = firstName;
        this.firstNameError = firstNameError;
        this.lastName = lastName;
        this.lastNameError = lastNameError;
        this.message = message;
        this.phoneNumber = phoneNumber;
        this.phoneNumberError = phoneNumberError;
        this.save = save;
        this.scroll = scroll;
    }

    /**
     * If attachToParent is true, the inflated form is added to parent.
     */
    @NonNull
    public static ActivityAddConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast from the generic inflate call to this binding type.
     */
    @NonNull
    public static ActivityAddConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddConnectionBinding) DataBindingUtil.<ActivityAddConnectionBinding>inflate(inflater, R.layout.activity_add_connection, parent, attachToParent, bindingComponent);
    }

    /**
     * Parentless inflation with the default component; the root is not attached anywhere.
     */
    @Nullable
    public static ActivityAddConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching.
     */
    @NonNull
    public static ActivityAddConnectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddConnectionBinding) DataBindingUtil.<ActivityAddConnectionBinding>inflate(inflater, R.layout.activity_add_connection, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_add_connection layout.
     */
    @NonNull
    public static ActivityAddConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds with the given component, resolved against R.layout.activity_add_connection.
     */
    @NonNull
    public static ActivityAddConnectionBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddConnectionBinding) bind(bindingComponent, view, R.layout.activity_add_connection);
    }
}
