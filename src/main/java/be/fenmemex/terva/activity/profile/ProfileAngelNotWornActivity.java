/*
 * Shows the not-worn settings for one connection profile, passed under EXTRA_PROFILE.
 * setProfileResult records the edited profile as the result that is delivered when the screen
 * finishes.
 */
package be.fenmemex.terva.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.view.profile.ProfileAngelNotWornView;

public class ProfileAngelNotWornActivity extends BaseZembroActivity<ProfileAngelNotWornView> {

    public static final String EXTRA_PROFILE = "profile";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AngelProfile profile = getIntent().getParcelableExtra(EXTRA_PROFILE);
        attach(new ProfileAngelNotWornView(this, profile));
    }

    /**
     * Sets the result without closing, so each call replaces the previous one.
     * ConnectionProfileActivity reads the profile under this key with REQUEST_CODE_NOT_WORN.
     */
    public void setProfileResult(AngelProfile profile) {
        Intent data = new Intent();
        data.putExtra(EXTRA_PROFILE, profile);
        setResult(RESULT_OK, data);
    }
}
