/*
 * Edits the language of either the owner or a connection profile, choosing the type by which extra
 * is present. The edited profile is normally returned with RESULT_OK under the matching key.
 * Result code 812, with no data, is used when the active user's own language no longer matches
 * activeLanguage.
 */
package be.fenmemex.terva.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.view.profile.ProfileLanguageView;

public class ProfileLanguageActivity extends BaseZembroActivity<ProfileLanguageView> {

    public static final String EXTRA_ANGEL_PROFILE = "angel_profile";
    public static final String EXTRA_OWNER_PROFILE = "owner_profile";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner extra takes precedence, and otherwise the angel extra is read.
        Profile currentProfile = getIntent().hasExtra(EXTRA_OWNER_PROFILE) ? (OwnerProfile) getIntent().getParcelableExtra(EXTRA_OWNER_PROFILE) : (AngelProfile) getIntent().getParcelableExtra(EXTRA_ANGEL_PROFILE);

        attach(new ProfileLanguageView(this, currentProfile));
    }

    public void closeForOwner(OwnerProfile ownerProfile) {
        Intent data = new Intent();
        data.putExtra(EXTRA_OWNER_PROFILE, ownerProfile);
        setResult(RESULT_OK, data);
        close();
    }

    public void closeForAngel(AngelProfile angelProfile) {
        // activeLanguage comes from the base activity. The 812 result carries no profile, and
        // ConnectionProfileActivity has no branch for it, so there it goes to
        // super.onActivityResult.
        if (angelProfile.isActiveUser() && !activeLanguage.equals(angelProfile.getLocaleLanguage())) {
            // the active user's own language changed
            setResult(812);
            close();
        } else {
            Intent data = new Intent();
            data.putExtra(EXTRA_ANGEL_PROFILE, angelProfile);
            setResult(RESULT_OK, data);
            close();
        }
    }
}
