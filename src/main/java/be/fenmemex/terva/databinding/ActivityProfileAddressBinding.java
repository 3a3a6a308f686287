/*
 * Declares typed, non-null references to the eight views of the activity_profile_address layout
 * and the factory methods that produce them. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the overloads without a DataBindingComponent
 * fill in DataBindingUtil's default one. bind wraps an already inflated view instead. The concrete
 * subclass supplies the view references through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import be.fenmemex.terva.widget.GoogleMapsOverlaySwitcher;

public abstract class ActivityProfileAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText address;
    @NonNull
    public final TextView addressRequired;
    @NonNull
    public final TextView locationLabel;
    @NonNull
    public final GoogleMapsOverlaySwitcher mapsOverlaySwitcher;
    @NonNull
    public final Button next;
    @NonNull
    public final TextView nextStep;
    @NonNull
    public final Button save;
    @NonNull
    public final LinearLayout textualLocation;
    /**
     * Called only by subclasses with the views already looked up. It forwards the component, root
     * and observed field count to ViewDataBinding and keeps each view in a final field, so the
     * references never change after construction.
     */
    protected ActivityProfileAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText address
        , TextView addressRequired
        , TextView locationLabel
        , GoogleMapsOverlaySwitcher mapsOverlaySwitcher
        , Button next
        , TextView nextStep
        , Button save
        , LinearLayout textualLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressRequired = addressRequired;
        this.locationLabel = locationLabel;
        this.mapsOverlaySwitcher = mapsOverlaySwitcher;
        this.next = next;
        this.nextStep = nextStep;
        this.save = save;
        this.textualLocation = textualLocation;
    }

    @NonNull
    public static ActivityProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProfileAddressBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_profile_address, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityProfileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned hierarchy stands alone and the
        // caller must add it to a parent or set it as content.
        return DataBindingUtil.<ActivityProfileAddressBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_profile_address, null, false, bindingComponent);
    }
    @NonNull

    public static ActivityProfileAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivityProfileAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_profile_address layout; the result of the base
        // bind is cast to this type.
        return (ActivityProfileAddressBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_profile_address);
    }
}
