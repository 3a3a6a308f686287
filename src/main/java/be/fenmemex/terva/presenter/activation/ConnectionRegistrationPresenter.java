/*
 * Backs the step that registers a connection for a device. It cleans country codes, validates
 * phone numbers, supplies a default country code and sends the registration to the platform.
 * createConnection is asynchronous and reports only through view callbacks, ending in
 * connectionCreated, a platform error message or the generic error dialog.
 */
package be.fenmemex.terva.presenter.activation;

import android.text.TextUtils;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.ConnectionAppRegistrationActivity;
import be.fenmemex.terva.model.net.RegistrationConnectionBody;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.LanguageService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.utils.PhoneUtils;
import be.fenmemex.terva.view.activation.ConnectionRegistrationView;

import java8.util.Optional;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectionRegistrationPresenter extends BaseZembroPresenter<ConnectionAppRegistrationActivity, ConnectionRegistrationView> {

    private static final String LOG_TAG = ConnectionRegistrationPresenter.class.getSimpleName();

    @Inject
    PlatformService platformService;
    @Inject
    CountryService countryService;

    public ConnectionRegistrationPresenter(ConnectionAppRegistrationActivity activity) {
        super(activity);
        // Injection follows super(activity), so platformService and countryService are usable only
        // after construction.
        activity.getDI().inject(this);
    }

    /**
     * Keeps the first character and drops any later '+', so "++32" becomes "+32" and "32" stays
     * "32". Empty or null input yields an empty string.
     */
    public String removeIllegalCharacterInCountryCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        if (countryCode.substring(1).contains("+")) {
            return countryCode.substring(0, 1) + countryCode.substring(1).replaceAll("\\+","");
        }
        return countryCode;
    }

    public boolean validatePhoneNumber(String number) {
        return PhoneUtils.isValidMobilePhone(number);
    }

    public String getCountryCode() {
        return countryService.getDefaultCountryCodeForNumber(context.getString(R.string.registration_enter_number_country_code));
    }

    /**
     * The request body carries the names, email and phone number as given, plus the current
     * language read from a new LanguageService at call time. deviceId goes to registerConnection
     * separately.
     */
    public void createConnection(long deviceId, String firstName, String lastName, String email, String phoneNumber) {
        Call<ResponseBody> call = platformService.registerConnection(deviceId, new RegistrationConnectionBody(firstName, lastName, email, phoneNumber, new LanguageService(context).getCurrentLanguage()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.connectionCreated();
                } else {
                    // A non-2xx answer shows the platform's own message when getPlatformError
                    // finds one and the generic dialog otherwise. onFailure covers calls that got
                    // no HTTP response.
                    Optional<PlatformError> platformError = getPlatformError(response);
                    if (platformError.isPresent()) {
                        view.showErrorMessage(null, platformError.get().getMessage());
                    } else {
                        view.showGenericErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.showGenericErrorDialog();
            }
        });
    }

}
