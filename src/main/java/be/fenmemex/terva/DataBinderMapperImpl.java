/*
 * Maps the app's layout resources to their data-binding classes so the Android data binding
 * library can build a ViewDataBinding for an inflated view. getLayoutId turns a root view's tag
 * string, such as "layout/activity_about_0", into an R.layout id through InnerLayoutIdLookup.
 * getDataBinder turns that R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected string, and constructs the
 * matching BindingImpl. The LAYOUT_ constants, both lookup tables and the switch cases each cover
 * the same 50 layouts, so adding or removing a layout means changing all four together. All lookup
 * state is static, filled once in static initializers and only read afterwards.
 */
package be.fenmemex.terva;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.HashMap;

import be.fenmemex.terva.databinding.ActivityAboutBindingImpl;
import be.fenmemex.terva.databinding.ActivityAddConnectionBindingImpl;
import be.fenmemex.terva.databinding.ActivityAppBlockedBindingImpl;
import be.fenmemex.terva.databinding.ActivityApplicationActivationBindingImpl;
import be.fenmemex.terva.databinding.ActivityConnectionNotificationsBindingImpl;
import be.fenmemex.terva.databinding.ActivityConnectionProfileBindingImpl;
import be.fenmemex.terva.databinding.ActivityConnectionProfilesBindingImpl;
import be.fenmemex.terva.databinding.ActivityDeviceActivationBindingImpl;
import be.fenmemex.terva.databinding.ActivityDeviceAlarmBindingImpl;
import be.fenmemex.terva.databinding.ActivityDeviceDetailBindingImpl;
import be.fenmemex.terva.databinding.ActivityDeviceListBindingImpl;
import be.fenmemex.terva.databinding.ActivityDeviceScannerBindingImpl;
import be.fenmemex.terva.databinding.ActivityDisclaimerBindingImpl;
import be.fenmemex.terva.databinding.ActivityGeofenceOverviewBindingImpl;
import be.fenmemex.terva.databinding.ActivityGeofenceSettingsBindingImpl;
import be.fenmemex.terva.databinding.ActivityGeofenceWizardBindingImpl;
import be.fenmemex.terva.databinding.ActivityMainBindingImpl;
import be.fenmemex.terva.databinding.ActivityOfflineBindingImpl;
import be.fenmemex.terva.databinding.ActivityOwnerProfileBindingImpl;
import be.fenmemex.terva.databinding.ActivityProfileAddressBindingImpl;
import be.fenmemex.terva.databinding.ActivityProfileAngelAlarmEscalationBindingImpl;
import be.fenmemex.terva.databinding.ActivityProfileAngelBatteryEmptyBindingImpl;
import be.fenmemex.terva.databinding.ActivityProfileAngelNotWornBindingImpl;
import be.fenmemex.terva.databinding.ActivityProfileLanguageBindingImpl;
import be.fenmemex.terva.databinding.ActivitySetupInfoBindingImpl;
import be.fenmemex.terva.databinding.ActivitySetupQuestionaryBindingImpl;
import be.fenmemex.terva.databinding.ActivityStartupChoiceBindingImpl;
import be.fenmemex.terva.databinding.ActivityTermsBindingImpl;
import be.fenmemex.terva.databinding.ActivityWelcomeBindingImpl;
import be.fenmemex.terva.databinding.ActivityWelcomePhoneNumberBindingImpl;
import be.fenmemex.terva.databinding.DialogGeofenceSettingsSoundSelectionBindingImpl;
import be.fenmemex.terva.databinding.DialogOwnerProfileAliasBindingImpl;
import be.fenmemex.terva.databinding.DialogOwnerProfileNoteBindingImpl;
import be.fenmemex.terva.databinding.DialogProfileAngelSoundSelectionBindingImpl;
import be.fenmemex.terva.databinding.DialogProfileBirthdayBindingImpl;
import be.fenmemex.terva.databinding.DialogProfileEmailBindingImpl;
import be.fenmemex.terva.databinding.DialogProfileNameBindingImpl;
import be.fenmemex.terva.databinding.DialogProfilePhoneNumberBindingImpl;
import be.fenmemex.terva.databinding.FragmentConnectionDeviceActivationBindingImpl;
import be.fenmemex.terva.databinding.FragmentDeviceActivationResultBindingImpl;
import be.fenmemex.terva.databinding.FragmentDeviceActivationSmsBindingImpl;
import be.fenmemex.terva.databinding.FragmentDeviceActivationSummaryBindingImpl;
import be.fenmemex.terva.databinding.FragmentOwnerDeviceActivationBindingImpl;
import be.fenmemex.terva.databinding.ListItemConnectionNotificationsBindingImpl;
import be.fenmemex.terva.databinding.ListItemConnectionProfileBindingImpl;
import be.fenmemex.terva.databinding.ListItemDeviceBindingImpl;
import be.fenmemex.terva.databinding.ListItemDeviceHeaderBindingImpl;
import be.fenmemex.terva.databinding.ListItemEventBindingImpl;
import be.fenmemex.terva.databinding.ListItemProfileLanguageBindingImpl;
import be.fenmemex.terva.databinding.ViewDeviceStatsBindingImpl;

/**
 * The LAYOUT_ numbers from 1 to 50 have no relation to the R.layout values; they exist only so
 * getDataBinder can switch on a compact int. Everything layout-specific in this class hangs off
 * that pairing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of these layouts", so a constant of 0 would make its layout
   * unreachable. The values must also stay distinct, because they are used as case labels and
   * duplicate labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYADDCONNECTION = 1;

  /**
   * The order of these constants does not need to match the order of the puts in the static block
   * or the order of the InnerLayoutIdLookup entries. Only the pairing of each R.layout id with its
   * constant matters.
   */
  private static final int LAYOUT_ACTIVITYWELCOMEPHONENUMBER = 2;

  private static final int LAYOUT_FRAGMENTCONNECTIONDEVICEACTIVATION = 3;

  private static final int LAYOUT_DIALOGPROFILEBIRTHDAY = 4;

  private static final int LAYOUT_ACTIVITYOWNERPROFILE = 5;

  private static final int LAYOUT_LISTITEMCONNECTIONNOTIFICATIONS = 6;

  private static final int LAYOUT_ACTIVITYSETUPQUESTIONARY = 7;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 8;

  private static final int LAYOUT_ACTIVITYWELCOME = 9;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 10;

  private static final int LAYOUT_ACTIVITYDEVICEACTIVATION = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_DIALOGOWNERPROFILEALIAS = 13;

  private static final int LAYOUT_FRAGMENTDEVICEACTIVATIONSMS = 14;

  private static final int LAYOUT_VIEWDEVICESTATS = 15;

  private static final int LAYOUT_ACTIVITYABOUT = 16;

  private static final int LAYOUT_ACTIVITYGEOFENCESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYCONNECTIONPROFILE = 18;

  private static final int LAYOUT_ACTIVITYAPPLICATIONACTIVATION = 19;

  private static final int LAYOUT_ACTIVITYSTARTUPCHOICE = 20;

  private static final int LAYOUT_ACTIVITYPROFILEADDRESS = 21;

  private static final int LAYOUT_ACTIVITYPROFILELANGUAGE = 22;

  private static final int LAYOUT_ACTIVITYOFFLINE = 23;

  private static final int LAYOUT_FRAGMENTDEVICEACTIVATIONRESULT = 24;

  private static final int LAYOUT_FRAGMENTOWNERDEVICEACTIVATION = 25;

  private static final int LAYOUT_LISTITEMEVENT = 26;

  private static final int LAYOUT_ACTIVITYPROFILEANGELNOTWORN = 27;

  private static final int LAYOUT_DIALOGPROFILENAME = 28;

  private static final int LAYOUT_LISTITEMCONNECTIONPROFILE = 29;

  private static final int LAYOUT_ACTIVITYDEVICEALARM = 30;

  private static final int LAYOUT_ACTIVITYAPPBLOCKED = 31;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 32;

  private static final int LAYOUT_LISTITEMDEVICE = 33;

  private static final int LAYOUT_DIALOGPROFILEPHONENUMBER = 34;

  private static final int LAYOUT_ACTIVITYPROFILEANGELALARMESCALATION = 35;

  private static final int LAYOUT_ACTIVITYCONNECTIONPROFILES = 36;

  private static final int LAYOUT_ACTIVITYCONNECTIONNOTIFICATIONS = 37;

  private static final int LAYOUT_DIALOGPROFILEANGELSOUNDSELECTION = 38;

  private static final int LAYOUT_ACTIVITYGEOFENCEWIZARD = 39;

  private static final int LAYOUT_FRAGMENTDEVICEACTIVATIONSUMMARY = 40;

  private static final int LAYOUT_DIALOGPROFILEEMAIL = 41;

  private static final int LAYOUT_DIALOGGEOFENCESETTINGSSOUNDSELECTION = 42;

  private static final int LAYOUT_DIALOGOWNERPROFILENOTE = 43;

  private static final int LAYOUT_ACTIVITYSETUPINFO = 44;

  private static final int LAYOUT_ACTIVITYDEVICESCANNER = 45;

  private static final int LAYOUT_ACTIVITYGEOFENCEOVERVIEW = 46;

  private static final int LAYOUT_LISTITEMDEVICEHEADER = 47;

  private static final int LAYOUT_LISTITEMPROFILELANGUAGE = 48;

  private static final int LAYOUT_ACTIVITYPROFILEANGELBATTERYEMPTY = 49;

  /**
   * This is the highest value, and it equals the number of layouts. A new layout would take 51 and
   * would need a put below, a case in getDataBinder, an InnerLayoutIdLookup entry and an import of
   * its BindingImpl.
   */
  private static final int LAYOUT_ACTIVITYTERMS = 50;

  /**
   * Keyed by R.layout id, with the LAYOUT_ constant as the value. SparseIntArray keeps int keys
   * sorted and finds them by binary search, so no Integer boxing is needed. The 50 is only an
   * initial size, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Filled once during class initialization, before any instance method can run, so
    // getDataBinder never sees a partly built table. The puts follow the constant order from 1 to
    // 50, each constant once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_add_connection, LAYOUT_ACTIVITYADDCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_welcome_phone_number, LAYOUT_ACTIVITYWELCOMEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.fragment_connection_device_activation, LAYOUT_FRAGMENTCONNECTIONDEVICEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.dialog_profile_birthday, LAYOUT_DIALOGPROFILEBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_owner_profile, LAYOUT_ACTIVITYOWNERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.list_item_connection_notifications, LAYOUT_LISTITEMCONNECTIONNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_setup_questionary, LAYOUT_ACTIVITYSETUPQUESTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_device_activation, LAYOUT_ACTIVITYDEVICEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.dialog_owner_profile_alias, LAYOUT_DIALOGOWNERPROFILEALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.fragment_device_activation_sms, LAYOUT_FRAGMENTDEVICEACTIVATIONSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.view_device_stats, LAYOUT_VIEWDEVICESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_geofence_settings, LAYOUT_ACTIVITYGEOFENCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_connection_profile, LAYOUT_ACTIVITYCONNECTIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_application_activation, LAYOUT_ACTIVITYAPPLICATIONACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_startup_choice, LAYOUT_ACTIVITYSTARTUPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_profile_address, LAYOUT_ACTIVITYPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_profile_language, LAYOUT_ACTIVITYPROFILELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_offline, LAYOUT_ACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.fragment_device_activation_result, LAYOUT_FRAGMENTDEVICEACTIVATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.fragment_owner_device_activation, LAYOUT_FRAGMENTOWNERDEVICEACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_profile_angel_not_worn, LAYOUT_ACTIVITYPROFILEANGELNOTWORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.dialog_profile_name, LAYOUT_DIALOGPROFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.list_item_connection_profile, LAYOUT_LISTITEMCONNECTIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_device_alarm, LAYOUT_ACTIVITYDEVICEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_app_blocked, LAYOUT_ACTIVITYAPPBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.list_item_device, LAYOUT_LISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.dialog_profile_phone_number, LAYOUT_DIALOGPROFILEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_profile_angel_alarm_escalation, LAYOUT_ACTIVITYPROFILEANGELALARMESCALATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_connection_profiles, LAYOUT_ACTIVITYCONNECTIONPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_connection_notifications, LAYOUT_ACTIVITYCONNECTIONNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.dialog_profile_angel_sound_selection, LAYOUT_DIALOGPROFILEANGELSOUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_geofence_wizard, LAYOUT_ACTIVITYGEOFENCEWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.fragment_device_activation_summary, LAYOUT_FRAGMENTDEVICEACTIVATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.dialog_profile_email, LAYOUT_DIALOGPROFILEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.dialog_geofence_settings_sound_selection, LAYOUT_DIALOGGEOFENCESETTINGSSOUNDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.dialog_owner_profile_note, LAYOUT_DIALOGOWNERPROFILENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_setup_info, LAYOUT_ACTIVITYSETUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_device_scanner, LAYOUT_ACTIVITYDEVICESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_geofence_overview, LAYOUT_ACTIVITYGEOFENCEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.list_item_device_header, LAYOUT_LISTITEMDEVICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.list_item_profile_language, LAYOUT_LISTITEMPROFILELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_profile_angel_battery_empty, LAYOUT_ACTIVITYPROFILEANGELBATTERYEMPTY);
    // This is the last of the 50 pairs. Every LAYOUT_ constant is put exactly once, so every case
    // in both switch statements is reachable from some R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(be.fenmemex.terva.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
  }

  /**
   * Builds the binding for a layout with a single root view. The layoutId is an R.layout id; it is
   * translated to a LAYOUT_ constant, the view's tag must equal that layout's "layout/<name>_0"
   * string, and then the matching BindingImpl is constructed from the given component and view. It
   * returns null for an R.layout id not in the table, throws RuntimeException when a known
   * layout's view has no tag, and throws IllegalArgumentException when the tag does not match.
   * Example: R.layout.activity_about maps to 16, and a view tagged "layout/activity_about_0"
   * yields a new ActivityAboutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any R.layout id outside these 50, SparseIntArray.get yields 0. So localizedLayoutId is
    // always either 0 or a value from 1 to 50.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero skips straight to return null without reading the view, so a view from an unknown
    // layout never needs a tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, and it is read once and
      // reused by whichever case runs.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding. This is
      // reported with a plain RuntimeException instead of a null result, so the caller sees an
      // error rather than a silently missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with one fixed string, construct the binding
      // on a match, otherwise throw. No case falls through and there is no default, but every
      // value from 1 to 50 has a case, so after a non-zero lookup control always returns or throws
      // inside the switch.
      switch(localizedLayoutId) {
        // Trace for value 1: R.layout.activity_add_connection looks up to
        // LAYOUT_ACTIVITYADDCONNECTION. A view tagged "layout/activity_add_connection_0" then
        // yields ActivityAddConnectionBindingImpl, and any other tag throws.
        case  LAYOUT_ACTIVITYADDCONNECTION: {
          // The literal is on the left of equals, so the comparison accepts a tag object of any
          // type. A tag that is not a String, or a String naming another layout or suffix, simply
          // fails the test.
          if("layout/activity_add_connection_0".equals(tag)) {
            return new ActivityAddConnectionBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag that was received. That is
          // enough to tell a mis-tagged view apart from a view passed in with the wrong layoutId.
          throw new IllegalArgumentException("The tag for activity_add_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEPHONENUMBER: {
          // Each layout accepts exactly one tag string, its _0 form. A view from the same layout
          // carrying any other suffix is rejected here rather than bound.
          if("layout/activity_welcome_phone_number_0".equals(tag)) {
            return new ActivityWelcomePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIONDEVICEACTIVATION: {
          if("layout/fragment_connection_device_activation_0".equals(tag)) {
            return new FragmentConnectionDeviceActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_device_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEBIRTHDAY: {
          if("layout/dialog_profile_birthday_0".equals(tag)) {
            return new DialogProfileBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERPROFILE: {
          if("layout/activity_owner_profile_0".equals(tag)) {
            return new ActivityOwnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONNECTIONNOTIFICATIONS: {
          if("layout/list_item_connection_notifications_0".equals(tag)) {
            return new ListItemConnectionNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_connection_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPQUESTIONARY: {
          if("layout/activity_setup_questionary_0".equals(tag)) {
            return new ActivitySetupQuestionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_questionary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLAIMER: {
          if("layout/activity_disclaimer_0".equals(tag)) {
            return new ActivityDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELIST: {
          if("layout/activity_device_list_0".equals(tag)) {
            return new ActivityDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEACTIVATION: {
          if("layout/activity_device_activation_0".equals(tag)) {
            return new ActivityDeviceActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_activation is invalid. Received: " + tag);
        }
        // Trace for value 12: R.layout.activity_main maps here, and only a root view tagged
        // "layout/activity_main_0" produces ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOWNERPROFILEALIAS: {
          if("layout/dialog_owner_profile_alias_0".equals(tag)) {
            return new DialogOwnerProfileAliasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_owner_profile_alias is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEACTIVATIONSMS: {
          if("layout/fragment_device_activation_sms_0".equals(tag)) {
            return new FragmentDeviceActivationSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_activation_sms is invalid. Received: " + tag);
        }
        // view_device_stats is handled exactly like the screen, dialog and list item layouts. Its
        // root view must carry its own tag for the lookup to succeed.
        case  LAYOUT_VIEWDEVICESTATS: {
          if("layout/view_device_stats_0".equals(tag)) {
            return new ViewDeviceStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOFENCESETTINGS: {
          if("layout/activity_geofence_settings_0".equals(tag)) {
            return new ActivityGeofenceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geofence_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONPROFILE: {
          if("layout/activity_connection_profile_0".equals(tag)) {
            return new ActivityConnectionProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLICATIONACTIVATION: {
          if("layout/activity_application_activation_0".equals(tag)) {
            return new ActivityApplicationActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTUPCHOICE: {
          if("layout/activity_startup_choice_0".equals(tag)) {
            return new ActivityStartupChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_startup_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEADDRESS: {
          if("layout/activity_profile_address_0".equals(tag)) {
            return new ActivityProfileAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILELANGUAGE: {
          if("layout/activity_profile_language_0".equals(tag)) {
            return new ActivityProfileLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINE: {
          if("layout/activity_offline_0".equals(tag)) {
            return new ActivityOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEACTIVATIONRESULT: {
          if("layout/fragment_device_activation_result_0".equals(tag)) {
            return new FragmentDeviceActivationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_activation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNERDEVICEACTIVATION: {
          if("layout/fragment_owner_device_activation_0".equals(tag)) {
            return new FragmentOwnerDeviceActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_owner_device_activation is invalid. Received: " + tag);
        }
        // List item layouts go through this same path for every row, so each row's root view needs
        // its "layout/..._0" tag just as a full screen does.
        case  LAYOUT_LISTITEMEVENT: {
          if("layout/list_item_event_0".equals(tag)) {
            return new ListItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEANGELNOTWORN: {
          if("layout/activity_profile_angel_not_worn_0".equals(tag)) {
            return new ActivityProfileAngelNotWornBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_angel_not_worn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILENAME: {
          if("layout/dialog_profile_name_0".equals(tag)) {
            return new DialogProfileNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONNECTIONPROFILE: {
          if("layout/list_item_connection_profile_0".equals(tag)) {
            return new ListItemConnectionProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_connection_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEALARM: {
          if("layout/activity_device_alarm_0".equals(tag)) {
            return new ActivityDeviceAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPBLOCKED: {
          if("layout/activity_app_blocked_0".equals(tag)) {
            return new ActivityAppBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_blocked is invalid. Received: " + tag);
        }
        // Trace for value 32: R.layout.activity_device_detail maps here. A view whose tag is, for
        // example, "layout/activity_device_list_0" throws IllegalArgumentException instead of
        // building ActivityDeviceListBindingImpl, because the binding class is chosen by layoutId
        // and the tag is only checked against it.
        case  LAYOUT_ACTIVITYDEVICEDETAIL: {
          if("layout/activity_device_detail_0".equals(tag)) {
            return new ActivityDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEVICE: {
          if("layout/list_item_device_0".equals(tag)) {
            return new ListItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEPHONENUMBER: {
          if("layout/dialog_profile_phone_number_0".equals(tag)) {
            return new DialogProfilePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEANGELALARMESCALATION: {
          if("layout/activity_profile_angel_alarm_escalation_0".equals(tag)) {
            return new ActivityProfileAngelAlarmEscalationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_angel_alarm_escalation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONPROFILES: {
          if("layout/activity_connection_profiles_0".equals(tag)) {
            return new ActivityConnectionProfilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_profiles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONNOTIFICATIONS: {
          if("layout/activity_connection_notifications_0".equals(tag)) {
            return new ActivityConnectionNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEANGELSOUNDSELECTION: {
          if("layout/dialog_profile_angel_sound_selection_0".equals(tag)) {
            return new DialogProfileAngelSoundSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_angel_sound_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOFENCEWIZARD: {
          if("layout/activity_geofence_wizard_0".equals(tag)) {
            return new ActivityGeofenceWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geofence_wizard is invalid. Received: " + tag);
        }
        // Trace for value 40: R.layout.fragment_device_activation_summary maps here, so fragment
        // layouts need the same tagged root view as activity layouts.
        case  LAYOUT_FRAGMENTDEVICEACTIVATIONSUMMARY: {
          if("layout/fragment_device_activation_summary_0".equals(tag)) {
            return new FragmentDeviceActivationSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_activation_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEEMAIL: {
          if("layout/dialog_profile_email_0".equals(tag)) {
            return new DialogProfileEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGEOFENCESETTINGSSOUNDSELECTION: {
          if("layout/dialog_geofence_settings_sound_selection_0".equals(tag)) {
            return new DialogGeofenceSettingsSoundSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_geofence_settings_sound_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOWNERPROFILENOTE: {
          if("layout/dialog_owner_profile_note_0".equals(tag)) {
            return new DialogOwnerProfileNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_owner_profile_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPINFO: {
          if("layout/activity_setup_info_0".equals(tag)) {
            return new ActivitySetupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESCANNER: {
          if("layout/activity_device_scanner_0".equals(tag)) {
            return new ActivityDeviceScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOFENCEOVERVIEW: {
          if("layout/activity_geofence_overview_0".equals(tag)) {
            return new ActivityGeofenceOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geofence_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEVICEHEADER: {
          if("layout/list_item_device_header_0".equals(tag)) {
            return new ListItemDeviceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_device_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILELANGUAGE: {
          if("layout/list_item_profile_language_0".equals(tag)) {
            return new ListItemProfileLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEANGELBATTERYEMPTY: {
          if("layout/activity_profile_angel_battery_empty_0".equals(tag)) {
            return new ActivityProfileAngelBatteryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_angel_battery_empty is invalid. Received: " + tag);
        }
        // This is the final case, value 50. Each case is the only place a layout name is tied to
        // its BindingImpl class, so a renamed layout must be updated here, in the imports and in
        // both tables.
        case  LAYOUT_ACTIVITYTERMS: {
          if("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every non-zero value returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; the tag is taken from the first view
   * only. Null or empty arrays return null before any lookup, and an unknown R.layout id also
   * gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, where 0 means an R.layout id outside
    // the 50 known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, views[0] must carry a tag, otherwise the method throws
      // RuntimeException just as the single-view path does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a tagged first view of any of the 50 layouts, control leaves
      // the switch and the method returns null, so none of these bindings is constructed from an
      // array of views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Translates a root view's tag string into an R.layout id, the reverse of the tag checks in
   * getDataBinder, and the result can be passed back as layoutId. Example:
   * "layout/list_item_event_0" gives R.layout.list_item_event, while "layout/list_item_event_1" or
   * any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null argument never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag triggers class initialization of InnerLayoutIdLookup,
    // which fills its 50 entries. HashMap.get returns null for a key that is not present.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is turned into 0 explicitly, because returning tmpVal directly would unbox a null
    // Integer and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for localId in InnerBrLookup. Only id 0 is registered, mapping to
   * "_all", and SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default value is supplied to get, so callers receive null for an unregistered id and must
    // handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Int keys map to String names. The table is filled in the static block and only read
     * afterwards in this class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it
   * initializes on first use, and Java class initialization makes the filled map visible to every
   * thread that reads it afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * ids. The entries must stay in step with INTERNAL_LAYOUT_ID_LOOKUP, or a tag would resolve to
     * an id that getDataBinder answers with null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // HashMap order does not matter, so these entries need not follow the LAYOUT_ constant
      // order. Each tag string must be unique, because a repeated key would replace the earlier
      // value.
      sKeys.put("layout/activity_connection_profile_0", be.fenmemex.terva.R.layout.activity_connection_profile);
      sKeys.put("layout/activity_terms_0", be.fenmemex.terva.R.layout.activity_terms);
      sKeys.put("layout/activity_profile_angel_battery_empty_0", be.fenmemex.terva.R.layout.activity_profile_angel_battery_empty);
      sKeys.put("layout/fragment_device_activation_result_0", be.fenmemex.terva.R.layout.fragment_device_activation_result);
      sKeys.put("layout/activity_disclaimer_0", be.fenmemex.terva.R.layout.activity_disclaimer);
      sKeys.put("layout/activity_about_0", be.fenmemex.terva.R.layout.activity_about);
      sKeys.put("layout/dialog_owner_profile_note_0", be.fenmemex.terva.R.layout.dialog_owner_profile_note);
      sKeys.put("layout/dialog_profile_email_0", be.fenmemex.terva.R.layout.dialog_profile_email);
      sKeys.put("layout/dialog_geofence_settings_sound_selection_0", be.fenmemex.terva.R.layout.dialog_geofence_settings_sound_selection);
      sKeys.put("layout/activity_device_scanner_0", be.fenmemex.terva.R.layout.activity_device_scanner);
      sKeys.put("layout/activity_profile_angel_alarm_escalation_0", be.fenmemex.terva.R.layout.activity_profile_angel_alarm_escalation);
      sKeys.put("layout/activity_geofence_settings_0", be.fenmemex.terva.R.layout.activity_geofence_settings);
      sKeys.put("layout/dialog_owner_profile_alias_0", be.fenmemex.terva.R.layout.dialog_owner_profile_alias);
      sKeys.put("layout/activity_device_alarm_0", be.fenmemex.terva.R.layout.activity_device_alarm);
      sKeys.put("layout/activity_application_activation_0", be.fenmemex.terva.R.layout.activity_application_activation);
      sKeys.put("layout/dialog_profile_name_0", be.fenmemex.terva.R.layout.dialog_profile_name);
      sKeys.put("layout/fragment_device_activation_summary_0", be.fenmemex.terva.R.layout.fragment_device_activation_summary);
      sKeys.put("layout/fragment_connection_device_activation_0", be.fenmemex.terva.R.layout.fragment_connection_device_activation);
      sKeys.put("layout/activity_geofence_wizard_0", be.fenmemex.terva.R.layout.activity_geofence_wizard);
      sKeys.put("layout/list_item_connection_profile_0", be.fenmemex.terva.R.layout.list_item_connection_profile);
      sKeys.put("layout/list_item_event_0", be.fenmemex.terva.R.layout.list_item_event);
      sKeys.put("layout/activity_profile_language_0", be.fenmemex.terva.R.layout.activity_profile_language);
      sKeys.put("layout/dialog_profile_phone_number_0", be.fenmemex.terva.R.layout.dialog_profile_phone_number);
      sKeys.put("layout/activity_offline_0", be.fenmemex.terva.R.layout.activity_offline);
      sKeys.put("layout/activity_owner_profile_0", be.fenmemex.terva.R.layout.activity_owner_profile);
      sKeys.put("layout/activity_startup_choice_0", be.fenmemex.terva.R.layout.activity_startup_choice);
      sKeys.put("layout/activity_device_list_0", be.fenmemex.terva.R.layout.activity_device_list);
      sKeys.put("layout/fragment_owner_device_activation_0", be.fenmemex.terva.R.layout.fragment_owner_device_activation);
      sKeys.put("layout/activity_app_blocked_0", be.fenmemex.terva.R.layout.activity_app_blocked);
      sKeys.put("layout/list_item_device_header_0", be.fenmemex.terva.R.layout.list_item_device_header);
      sKeys.put("layout/activity_connection_profiles_0", be.fenmemex.terva.R.layout.activity_connection_profiles);
      sKeys.put("layout/activity_add_connection_0", be.fenmemex.terva.R.layout.activity_add_connection);
      sKeys.put("layout/activity_setup_questionary_0", be.fenmemex.terva.R.layout.activity_setup_questionary);
      sKeys.put("layout/activity_welcome_phone_number_0", be.fenmemex.terva.R.layout.activity_welcome_phone_number);
      sKeys.put("layout/dialog_profile_angel_sound_selection_0", be.fenmemex.terva.R.layout.dialog_profile_angel_sound_selection);
      sKeys.put("layout/activity_main_0", be.fenmemex.terva.R.layout.activity_main);
      sKeys.put("layout/activity_device_activation_0", be.fenmemex.terva.R.layout.activity_device_activation);
      sKeys.put("layout/fragment_device_activation_sms_0", be.fenmemex.terva.R.layout.fragment_device_activation_sms);
      sKeys.put("layout/dialog_profile_birthday_0", be.fenmemex.terva.R.layout.dialog_profile_birthday);
      sKeys.put("layout/activity_device_detail_0", be.fenmemex.terva.R.layout.activity_device_detail);
      sKeys.put("layout/list_item_profile_language_0", be.fenmemex.terva.R.layout.list_item_profile_language);
      sKeys.put("layout/activity_welcome_0", be.fenmemex.terva.R.layout.activity_welcome);
      sKeys.put("layout/activity_geofence_overview_0", be.fenmemex.terva.R.layout.activity_geofence_overview);
      sKeys.put("layout/activity_setup_info_0", be.fenmemex.terva.R.layout.activity_setup_info);
      sKeys.put("layout/list_item_connection_notifications_0", be.fenmemex.terva.R.layout.list_item_connection_notifications);
      sKeys.put("layout/view_device_stats_0", be.fenmemex.terva.R.layout.view_device_stats);
      sKeys.put("layout/list_item_device_0", be.fenmemex.terva.R.layout.list_item_device);
      sKeys.put("layout/activity_connection_notifications_0", be.fenmemex.terva.R.layout.activity_connection_notifications);
      sKeys.put("layout/activity_profile_angel_not_worn_0", be.fenmemex.terva.R.layout.activity_profile_angel_not_worn);
      // This brings the total to 50 entries, one for each LAYOUT_ constant, so every tag accepted
      // by a case in getDataBinder can be resolved here.
      sKeys.put("layout/activity_profile_address_0", be.fenmemex.terva.R.layout.activity_profile_address);
    }
  }
}
