/*
 * Exposes the owner profile layout's views as final fields and provides static factories that
 * inflate activity_owner_profile or bind an existing view of it. Most profile items come as a
 * RelativeLayout container, a TextView value and a CheckedImageView indicator. Alarm, geofence and
 * connections have only a container and an indicator. A PercentageCircleView with a completeness
 * text and a profile image area complete the set. Factory overloads without a binding component
 * use DataBindingUtil.getDefaultComponent() and forward to the overload that calls the runtime and
 * casts its result. The constructor is the only place the fields are set.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.fenmemex.terva.widget.CheckedImageView;
import be.fenmemex.terva.widget.PercentageCircleView;

public abstract class ActivityOwnerProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressContainer;

  @NonNull
  public final RelativeLayout alarmContainer;

  /**
   * One of ten CheckedImageView fields. Since they share a type, only the constructor argument
   * order keeps each one on its own view.
   */
  @NonNull
  public final CheckedImageView alarmLogo;

  @NonNull
  public final TextView alias;

  @NonNull
  public final RelativeLayout aliasContainer;

  @NonNull
  public final CheckedImageView aliasLogo;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final RelativeLayout birthdayContainer;

  @NonNull
  public final CheckedImageView birthdayLogo;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final CheckedImageView connectionLogo;

  @NonNull
  public final RelativeLayout connectionsContainer;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailContainer;

  @NonNull
  public final CheckedImageView emailLogo;

  @NonNull
  public final TextView firstname;

  @NonNull
  public final RelativeLayout firstnameContainer;

  @NonNull
  public final CheckedImageView firstnameLogo;

  @NonNull
  public final RelativeLayout geofenceContainer;

  @NonNull
  public final CheckedImageView geofenceLogo;

  @NonNull
  public final CheckedImageView imageLogo;

  @NonNull
  public final TextView language;

  @NonNull
  public final RelativeLayout languageContainer;

  @NonNull
  public final CheckedImageView languageLogo;

  @NonNull
  public final TextView lastname;

  @NonNull
  public final RelativeLayout lastnameContainer;

  @NonNull
  public final CheckedImageView lastnameLogo;

  @NonNull
  public final TextView location;

  @NonNull
  public final CheckedImageView locationLogo;

  @NonNull
  public final TextView noProfileImage;

  @NonNull
  public final TextView note;

  @NonNull
  public final RelativeLayout noteContainer;

  @NonNull
  public final CheckedImageView noteLogo;

  /**
   * The only PercentageCircleView here, alongside completeText as the other completeness view.
   */
  @NonNull
  public final PercentageCircleView percentageCompleteness;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneContainer;

  @NonNull
  public final CheckedImageView phoneLogo;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RelativeLayout profileImageContainer;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass the views in
   * exactly that order. Swapping two views of the same type, such as two TextViews or two
   * CheckedImageViews, would still compile but wire the wrong widgets to the fields.
   */
  protected ActivityOwnerProfileBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout addressContainer, RelativeLayout alarmContainer,
      CheckedImageView alarmLogo, TextView alias, RelativeLayout aliasContainer,
      CheckedImageView aliasLogo, TextView birthday, RelativeLayout birthdayContainer,
      CheckedImageView birthdayLogo, TextView completeText, CheckedImageView connectionLogo,
      RelativeLayout connectionsContainer, TextView email, RelativeLayout emailContainer,
      CheckedImageView emailLogo, TextView firstname, RelativeLayout firstnameContainer,
      CheckedImageView firstnameLogo, RelativeLayout geofenceContainer,
      CheckedImageView geofenceLogo, CheckedImageView imageLogo, TextView language,
      RelativeLayout languageContainer, CheckedImageView languageLogo, TextView lastname,
      RelativeLayout lastnameContainer, CheckedImageView lastnameLogo, TextView location,
      CheckedImageView locationLogo, TextView noProfileImage, TextView note,
      RelativeLayout noteContainer, CheckedImageView noteLogo,
      PercentageCircleView percentageCompleteness, TextView phone, RelativeLayout phoneContainer,
      CheckedImageView phoneLogo, ImageView profileImage, RelativeLayout profileImageContainer) {
    // The superclass receives the component, the root and the observed field count; the remaining
    // 39 arguments are views stored below.
    super(bindingComponent, root, localFieldCount);
    this.addressContainer = addressContainer;
    this.alarmContainer = alarmContainer;
    this.alarmLogo = alarmLogo;
    this.alias = alias;
    this.aliasContainer = aliasContainer;
    this.aliasLogo = aliasLogo;
    this.birthday = birthday;
    this.birthdayContainer = birthdayContainer;
    this.birthdayLogo = birthdayLogo;
    this.completeText = completeText;
    this.connectionLogo = connectionLogo;
    this.connectionsContainer = connectionsContainer;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailLogo = emailLogo;
    this.firstname = firstname;
    this.firstnameContainer = firstnameContainer;
    this.firstnameLogo = firstnameLogo;
    this.geofenceContainer = geofenceContainer;
    this.geofenceLogo = geofenceLogo;
    this.imageLogo = imageLogo;
    this.language = language;
    this.languageContainer = languageContainer;
    this.languageLogo = languageLogo;
    this.lastname = lastname;
    this.lastnameContainer = lastnameContainer;
    this.lastnameLogo = lastnameLogo;
    this.location = location;
    this.locationLogo = locationLogo;
    this.noProfileImage = noProfileImage;
    this.note = note;
    this.noteContainer = noteContainer;
    this.noteLogo = noteLogo;
    this.percentageCompleteness = percentageCompleteness;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneLogo = phoneLogo;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
  }

  @NonNull
  public static ActivityOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding the runtime builds, and the cast assumes it is this type
    // or a subclass; otherwise a ClassCastException is thrown.
    return (ActivityOwnerProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_owner_profile, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityOwnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, so the resulting root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the hierarchy detached for the caller to place.
    return (ActivityOwnerProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, be.fenmemex.terva.R.layout.activity_owner_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOwnerProfileBinding bind(@NonNull View view) {
    // Supplies the default binding component and forwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOwnerProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks the views up under an existing root instead of inflating; the view should come from
    // activity_owner_profile so that every field can be found.
    return (ActivityOwnerProfileBinding)bind(bindingComponent, view, be.fenmemex.terva.R.layout.activity_owner_profile);
  }
}
