/*
 * Edits one connection's AngelProfile, passed in under EXTRA_PROFILE. It opens sub-screens for
 * address, language, not-worn, battery-empty and alarm escalation settings. When a sub-screen
 * returns, its profile is loaded into the view and this activity's own result is refreshed. The
 * caller gets the latest profile with RESULT_OK, or with code 99 when closeForDelete is used.
 */
package be.fenmemex.terva.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.view.profile.ConnectionProfileView;

public class ConnectionProfileActivity extends BaseZembroActivity<ConnectionProfileView> {

    /**
     * The same key carries the profile in the starting intent and in every result this activity
     * sets.
     */
    public static String EXTRA_PROFILE = "profile";

    private static final int REQUEST_CODE_ADDRESS = 1;
    private static final int REQUEST_CODE_LANGUAGE = 2;
    private static final int REQUEST_CODE_NOT_WORN = 4;
    private static final int REQUEST_CODE_ALARM_ESCALATION = 5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AngelProfile storeProfile = getIntent().getParcelableExtra(EXTRA_PROFILE);
        attach(new ConnectionProfileView(this, storeProfile));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each RESULT_OK branch reloads the view and then sets the result. This way the caller
        // holds the edited profile even if the user later leaves with back. Canceled results and
        // unknown codes fall through to super.
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == RESULT_OK) {
            AngelProfile address = data.getParcelableExtra(ProfileAddressActivity.EXTRA_ANGEL_PROFILE);
            view.onProfileLoaded(address, true);
            setProfileResult();
        } else if (requestCode == REQUEST_CODE_LANGUAGE && resultCode == RESULT_OK) {
            AngelProfile angelProfile = data.getParcelableExtra(ProfileLanguageActivity.EXTRA_ANGEL_PROFILE);
            view.onProfileLoaded(angelProfile, true);
            setProfileResult();
        } else if (requestCode == REQUEST_CODE_NOT_WORN && resultCode == RESULT_OK) {
            // The battery-empty screen also reports here, because startBatteryEmptySettings uses
            // REQUEST_CODE_NOT_WORN. Both screens put the profile under the key "profile", so this
            // read works for either screen.
            AngelProfile angelProfile = data.getParcelableExtra(ProfileAngelNotWornActivity.EXTRA_PROFILE);
            view.onProfileLoaded(angelProfile, true);
            setProfileResult();
        } else if (requestCode == REQUEST_CODE_ALARM_ESCALATION && resultCode == RESULT_OK) {
            // The literal "profile" matches the key that startAlarmEscallationSettings puts into
            // its intent.
            AngelProfile angelProfile = data.getParcelableExtra("profile");
            view.onProfileLoaded(angelProfile, true);
            setProfileResult();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void startAddressSelection(AngelProfile angelProfile) {
        Intent editAddressIntent = new Intent(this, ProfileAddressActivity.class);
        editAddressIntent.putExtra(ProfileAddressActivity.EXTRA_ANGEL_PROFILE, angelProfile);
        startActivityForResult(editAddressIntent, REQUEST_CODE_ADDRESS);
    }

    public void startLanguageSelection(AngelProfile angelProfile) {
        Intent editLanguageIntent = new Intent(this, ProfileLanguageActivity.class);
        editLanguageIntent.putExtra(ProfileLanguageActivity.EXTRA_ANGEL_PROFILE, angelProfile);
        startActivityForResult(editLanguageIntent, REQUEST_CODE_LANGUAGE);
    }

    public void startNotWornSettings(AngelProfile angelProfile) {
        Intent notWornProfileIntent = new Intent(this, ProfileAngelNotWornActivity.class);
        notWornProfileIntent.putExtra(ProfileAngelNotWornActivity.EXTRA_PROFILE, angelProfile);
        startActivityForResult(notWornProfileIntent, REQUEST_CODE_NOT_WORN);
    }

    public void startBatteryEmptySettings(AngelProfile angelProfile) {
        Intent batteryEmptyIntent = new Intent(this, ProfileAngelBatteryEmptyActivity.class);
        batteryEmptyIntent.putExtra(ProfileAngelBatteryEmptyActivity.EXTRA_PROFILE, angelProfile);
        // This uses the not-worn request code, so the returned profile is handled by the
        // REQUEST_CODE_NOT_WORN branch of onActivityResult.
        startActivityForResult(batteryEmptyIntent, REQUEST_CODE_NOT_WORN);
    }

    public void startAlarmEscallationSettings(AngelProfile angelProfile) {
        Intent alarmEscallationIntent = new Intent(this, ProfileAngelAlarmEscallationActivity.class);
        alarmEscallationIntent.putExtra("profile", angelProfile);
        startActivityForResult(alarmEscallationIntent, REQUEST_CODE_ALARM_ESCALATION);
    }

    /**
     * Always sets RESULT_OK with the view's current profile. ConnectionProfilesActivity uses it to
     * replace the matching entry in its list.
     */
    private void setProfileResult() {
        Intent data = new Intent();
        data.putExtra(EXTRA_PROFILE, view.getProfile());
        setResult(RESULT_OK, data);
    }

    public void closeForDelete() {
        Intent data = new Intent();
        data.putExtra(EXTRA_PROFILE, view.getProfile());
        // ConnectionProfilesActivity treats 99 as a delete and removes the returned profile from
        // its list.
        setResult(99, data);
        super.close();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setProfileResult();
        super.onBackPressed();
    }

    @Override
    public boolean hasSharedElementsTransition() {
        // Enables the shared-element transition that ConnectionProfilesActivity starts with the
        // circle, percentage and title views.
        return true;
    }
}
