/*
 * Edits the address of either the owner or a connection. The profile type is chosen by which extra
 * is present, and the edited profile is returned under the same key with RESULT_OK.
 */
package be.fenmemex.terva.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.model.OwnerProfile;
import be.fenmemex.terva.model.Profile;
import be.fenmemex.terva.view.profile.ProfileAddressView;

public class ProfileAddressActivity extends BaseZembroActivity<ProfileAddressView> {

    public static final String EXTRA_ANGEL_PROFILE = "angel_profile";
    public static final String EXTRA_OWNER_PROFILE = "owner_profile";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The owner extra takes precedence, and otherwise the angel extra is read. If neither is
        // present, the view receives null.
        Profile profile = getIntent().hasExtra(EXTRA_OWNER_PROFILE) ? (OwnerProfile) getIntent().getParcelableExtra(EXTRA_OWNER_PROFILE) : (AngelProfile) getIntent().getParcelableExtra(EXTRA_ANGEL_PROFILE);

        attach(new ProfileAddressView(this, profile));
    }

    /**
     * OwnerProfileActivity reads EXTRA_OWNER_PROFILE from this result.
     */
    public void closeForOwner(OwnerProfile ownerProfile) {
        Intent data = new Intent();
        data.putExtra(EXTRA_OWNER_PROFILE, ownerProfile);
        setResult(RESULT_OK, data);
        close();
    }

    /**
     * ConnectionProfileActivity reads EXTRA_ANGEL_PROFILE from this result.
     */
    public void closeForAngel(AngelProfile angelProfile) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ANGEL_PROFILE, angelProfile);
        setResult(RESULT_OK, data);
        close();
    }
}
