/*
 * Lists the owner's connection profiles, kept sorted with the active user first and the others by
 * full name. The list comes in under EXTRA_PROFILES and is edited in place by the results of
 * ConnectionProfileActivity (update, or delete with code 99) and of AddConnectionActivity (add).
 * After each change the matching view callback receives the list index, and the whole list is set
 * as this activity's result, also on back.
 */
package be.fenmemex.terva.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.view.profile.ConnectionProfilesView;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class ConnectionProfilesActivity extends BaseZembroActivity<ConnectionProfilesView> {

    public static final String EXTRA_PROFILES = "profiles";

    private static final int REQUEST_CODE_CONNECTION_PROFILE = 1;
    private static final int REQUEST_CODE_ADD_CONNECTION = 2;

    public static final String LOG_TAG = ConnectionProfilesActivity.class.getSimpleName();

    /**
     * The indices passed to the view's callbacks are positions in this list, so it must stay in
     * step with what the view shows.
     */
    private List<AngelProfile> angelProfiles;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        angelProfiles = getIntent().getParcelableArrayListExtra(EXTRA_PROFILES);
        sortProfiles();
        attach(new ConnectionProfilesView(this, angelProfiles));
    }

    /**
     * The comparator puts an active user first. Others compare by "first last" string,
     * case-sensitively: for example, "Ann Lee" sorts before "Bob Ray" because 'A' comes before
     * 'B'. sortProfiles replaces the field with a new collected list.
     */
    private void sortProfiles() {
        angelProfiles = StreamSupport.stream(angelProfiles)
                .sorted((o1, o2) -> {
                    if (o1.isActiveUser()) {
                        return -1;
                    }
                    if (o2.isActiveUser()) {
                        return 1;
                    }

                    String o1name = o1.getFirstName() + " " + o1.getLastName();
                    String o2name = o2.getFirstName() + " " + o2.getLastName();
                    return o1name.compareTo(o2name);

                }).collect(Collectors.toList());
    }

    /**
     * Each shared view is paired with a transition name from string resources, and the opened
     * screen animates from these views.
     */
    public void startConnectionProfile(AngelProfile angelProfile, View sharedCircleView, View sharedPercentageView, View titleTextView) {
        Intent connectionProfileIntent = new Intent(this, ConnectionProfileActivity.class);
        connectionProfileIntent.putExtra(ConnectionProfileActivity.EXTRA_PROFILE, angelProfile);

        startActivityForResult(connectionProfileIntent, REQUEST_CODE_CONNECTION_PROFILE,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        Pair.create(sharedCircleView, getString(R.string.const_transition_percentage_circle)),
                        Pair.create(sharedPercentageView, getString(R.string.const_transition_percentage_text)),
                        Pair.create(titleTextView, getString(R.string.const_transition_toolbar_title)))
                        .toBundle());
    }

    public void startAddConnection() {
        Intent addConnectionIntent = new Intent(this, AddConnectionActivity.class);
        startActivityForResult(addConnectionIntent, REQUEST_CODE_ADD_CONNECTION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CONNECTION_PROFILE && (resultCode == RESULT_OK || resultCode == 99)) {
            AngelProfile returnedProfile = data.getParcelableExtra(ConnectionProfileActivity.EXTRA_PROFILE);
            // contains and indexOf use AngelProfile.equals, so finding the returned copy depends
            // on how that class defines equality.
            if (!angelProfiles.contains(returnedProfile)) {
                ZLog.w(LOG_TAG, "Just edited or deleted an angel profile that is not in the angel profile list for the owner...");
                return;
            }
            int indexOfCurrent = angelProfiles.indexOf(returnedProfile);

            if (resultCode == RESULT_OK) {
                // Inserting after the old entry and then removing the old one replaces it in
                // place. For example, with indexOfCurrent 2 the copy goes to 3, removing index 2
                // shifts it back to 2, and the sort order is kept without a re-sort.
                angelProfiles.add(indexOfCurrent + 1, returnedProfile);
                angelProfiles.remove(indexOfCurrent);
                view.onProfileUpdated(indexOfCurrent, returnedProfile);
            } else if (resultCode == 99) {
                angelProfiles.remove(indexOfCurrent);
                view.onProfileDeleted(indexOfCurrent);
            }
            setProfilesResult();
        } else if (requestCode == REQUEST_CODE_ADD_CONNECTION && resultCode == RESULT_OK) {

            AngelProfile newAngelProfile = data.getParcelableExtra(AddConnectionActivity.EXTRA_NEW_ANGEL_PROFILE);
            // The new profile is appended and the list re-sorted, so indexOf then gives its sorted
            // position for the view.
            angelProfiles.add(newAngelProfile);
            sortProfiles();

            int indexOfCurrent = angelProfiles.indexOf(newAngelProfile);

            view.onProfileAdded(indexOfCurrent, newAngelProfile);
            setProfilesResult();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setProfilesResult() {
        Intent data = new Intent();
        // The cast requires the list to be an ArrayList at runtime, as putParcelableArrayListExtra
        // takes one.
        data.putParcelableArrayListExtra(EXTRA_PROFILES, (ArrayList<? extends Parcelable>) angelProfiles);
        setResult(RESULT_OK, data);
    }

    @Override
    public void onBackPressed() {
        // The result is set before finishing so the owner screen receives the current list.
        setProfilesResult();
        super.onBackPressed();
    }
}
