/*
 * Holds the thirty view handles of the connection profile layout and the static methods that
 * inflate or bind it. The views come in groups. Each profile item (first name, last name,
 * birthday, phone, email and language) has a RelativeLayout container, a CheckedImageView logo and
 * a TextView value; location and locationLogo pair with addressContainer. The not-worn,
 * battery-empty and alarm-escalation settings each have a container and logo, and a
 * PercentageCircleView with completeText shows completeness. Subclasses supply every view through
 * the constructor, and callers reach the views through public final fields.
 */
package be.fenmemex.terva.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityConnectionProfileBinding extends android.databinding.ViewDataBinding {

    /**
     * The thirty view parameters arrive in alphabetical order of field name, not layout order, so
     * a subclass must match each cast view to its position here; for example, addressContainer
     * comes first and settingsTitle last.
     */
    protected ActivityConnectionProfileBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout addressContainer
        , android.widget.RelativeLayout alarmEscalationContainer
        , be.fenmemex.terva.widget.CheckedImageView alarmEscalationLogo
        , android.widget.RelativeLayout batteryEmptyContainer
        , be.fenmemex.terva.widget.CheckedImageView batteryEmptyLogo
        , android.widget.TextView birthday
        , android.widget.RelativeLayout birthdayContainer
        , be.fenmemex.terva.widget.CheckedImageView birthdayLogo
        , android.widget.TextView completeText
        , android.widget.TextView email
        , android.widget.RelativeLayout emailContainer
        , be.fenmemex.terva.widget.CheckedImageView emailLogo
        , android.widget.TextView firstname
        , android.widget.RelativeLayout firstnameContainer
        , be.fenmemex.terva.widget.CheckedImageView firstnameLogo
        , android.widget.TextView language
        , android.widget.RelativeLayout languageContainer
        , be.fenmemex.terva.widget.CheckedImageView languageLogo
        , android.widget.TextView lastname
        , android.widget.RelativeLayout lastnameContainer
        , be.fenmemex.terva.widget.CheckedImageView lastnameLogo
        , android.widget.TextView location
        , be.fenmemex.terva.widget.CheckedImageView locationLogo
        , android.widget.RelativeLayout notWornContainer
        , be.fenmemex.terva.widget.CheckedImageView notWornLogo
        , be.fenmemex.terva.widget.PercentageCircleView percentageCompleteness
        , android.widget.TextView phone
        , android.widget.RelativeLayout phoneContainer
        , be.fenmemex.terva.widget.CheckedImageView phoneLogo
        , android.widget.TextView settingsTitle
    ) {
        // The parent constructor records the component, the root and the observable field count
        // before the view fields below are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressContainer = addressContainer;
        this.alarmEscalationContainer = alarmEscalationContainer;
        this.alarmEscalationLogo = alarmEscalationLogo;
        this.batteryEmptyContainer = batteryEmptyContainer;
        this.batteryEmptyLogo = batteryEmptyLogo;
        this.birthday = birthday;
        this.birthdayContainer = birthdayContainer;
        this.birthdayLogo = birthdayLogo;
        this.completeText = completeText;
        this.email = email;
        this.emailContainer = emailContainer;
        this.emailLogo = emailLogo;
        this.firstname = firstname;
        this.firstnameContainer = firstnameContainer;
        this.firstnameLogo = firstnameLogo;
        this.language = language;
        this.languageContainer = languageContainer;
        this.languageLogo = languageLogo;
        this.lastname = lastname;
        this.lastnameContainer = lastnameContainer;
        this.lastnameLogo = lastnameLogo;
        this.location = location;
        this.locationLogo = locationLogo;
        this.notWornContainer = notWornContainer;
        this.notWornLogo = notWornLogo;
        this.percentageCompleteness = percentageCompleteness;
        this.phone = phone;
        this.phoneContainer = phoneContainer;
        this.phoneLogo = phoneLogo;
        this.settingsTitle = settingsTitle;
    }
    @NonNull
    public final android.widget.RelativeLayout addressContainer;
    @NonNull
    public final android.widget.RelativeLayout alarmEscalationContainer;
    /**
     * A CheckedImageView logo accompanies each container; the three setting groups (not worn,
     * battery empty, alarm escalation) have a container and a logo but no text field.
     */
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView alarmEscalationLogo;
    @NonNull
    public final android.widget.RelativeLayout batteryEmptyContainer;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView batteryEmptyLogo;
    @NonNull
    public final android.widget.TextView birthday;
    @NonNull
    public final android.widget.RelativeLayout birthdayContainer;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView birthdayLogo;
    @NonNull
    public final android.widget.TextView completeText;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.RelativeLayout emailContainer;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView emailLogo;
    @NonNull
    public final android.widget.TextView firstname;
    @NonNull
    public final android.widget.RelativeLayout firstnameContainer;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView firstnameLogo;
    @NonNull
    public final android.widget.TextView language;
    @NonNull
    public final android.widget.RelativeLayout languageContainer;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView languageLogo;
    @NonNull
    public final android.widget.TextView lastname;
    @NonNull
    public final android.widget.RelativeLayout lastnameContainer;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView lastnameLogo;
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView locationLogo;
    @NonNull
    public final android.widget.RelativeLayout notWornContainer;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView notWornLogo;
    /**
     * Circle view for the completeness percentage, paired with the completeText label.
     */
    @NonNull
    public final be.fenmemex.terva.widget.PercentageCircleView percentageCompleteness;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.RelativeLayout phoneContainer;
    @NonNull
    public final be.fenmemex.terva.widget.CheckedImageView phoneLogo;
    @NonNull
    public final android.widget.TextView settingsTitle;
    @NonNull
    public static ActivityConnectionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the four-argument overload, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for activity_connection_profile; the cast
        // holds only if that binding extends this class.
        return (ActivityConnectionProfileBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_connection_profile, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityConnectionProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectionProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and no attaching, so the caller must place getRoot() into a hierarchy.
        return (ActivityConnectionProfileBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_connection_profile, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityConnectionProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConnectionProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_connection_profile rather than creating a
        // new tree.
        return (ActivityConnectionProfileBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_connection_profile);
    }
}
