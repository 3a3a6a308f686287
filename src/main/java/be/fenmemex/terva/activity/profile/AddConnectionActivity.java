/*
 * Screen for adding a new connection. It attaches an AddConnectionView, lets the user fill in a
 * name and phone number from the device contacts, and returns the created AngelProfile to the
 * caller. Contact picking goes through ContactsUtil: launchContacts opens the picker under
 * REQUEST_CODE_PHONE_BOOK. The permission callback either retries launchContacts or reports the
 * denial to the view. onActivityResult passes the picked contact and the presenter's country code
 * list back to the view.
 */
package be.fenmemex.terva.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.AngelProfile;
import be.fenmemex.terva.presenter.profile.AddConnectionPresenter;
import be.fenmemex.terva.utils.ContactsUtil;
import be.fenmemex.terva.view.profile.AddConnectionView;

public class AddConnectionActivity extends BaseZembroActivity<AddConnectionView> {

    public static final String EXTRA_NEW_ANGEL_PROFILE = "newAngelProfile";

    private static final String LOG_TAG = AddConnectionActivity.class.getSimpleName();

    private static final int REQUEST_CODE_PHONE_BOOK = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach(new AddConnectionView(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ContactsUtil.handlePermissionResult(requestCode, permissions, grantResults,
                this::launchContacts,
                () -> view.contactsPermissionDenied());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The cast requires view.presenter to be an AddConnectionPresenter, because only it
        // supplies the country code list used to split the picked number.
        ContactsUtil.handleContactSelection(this, requestCode, resultCode, intent,
                ((AddConnectionPresenter) view.presenter).getCountryCodeCounties(),
                REQUEST_CODE_PHONE_BOOK,
                (firstName, lastName, phoneNumber, countryCode) -> view.fillFromContacts(firstName, lastName, phoneNumber, countryCode),
                () -> view.noContactSelected());
    }

    public void launchContacts() {
        ContactsUtil.launchContactSelection(this, REQUEST_CODE_PHONE_BOOK);
    }

    /**
     * ConnectionProfilesActivity reads the profile under EXTRA_NEW_ANGEL_PROFILE when the result
     * is RESULT_OK, adds it to its list and re-sorts the list.
     */
    public void closeWithNewProfile(AngelProfile newAngelProfile) {
        Intent data = new Intent();
        data.putExtra(EXTRA_NEW_ANGEL_PROFILE, newAngelProfile);
        setResult(RESULT_OK, data);
        close();
    }
}
