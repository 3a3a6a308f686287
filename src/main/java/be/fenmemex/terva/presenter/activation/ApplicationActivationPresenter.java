/*
 * Drives the login-by-code screen. It asks the platform to send a new login code to a phone
 * number, trades an entered code for an API token, and answers the view's questions about phone
 * validity, the default country code, the country list and login state. Both network methods
 * enqueue a Retrofit call and return nothing, so callers must wait for one of the inherited view's
 * callbacks. The injected services are set in the constructor, after the base constructor has run.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.ApplicationActivationActivity;
import be.fenmemex.terva.model.Country;
import be.fenmemex.terva.model.net.ConnectionLoginBody;
import be.fenmemex.terva.model.net.ValidateLoginResponse;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.LanguageService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.utils.PhoneUtils;
import be.fenmemex.terva.view.activation.ApplicationActivationView;

import java.util.List;

import java8.util.Optional;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationActivationPresenter  extends BaseZembroPresenter<ApplicationActivationActivity, ApplicationActivationView> {

    private static final String LOG_TAG = ApplicationActivationPresenter.class.getSimpleName();

    @Inject
    PlatformService platformService;
    @Inject
    AuthService authService;
    @Inject
    CountryService countryService;

    public ApplicationActivationPresenter(ApplicationActivationActivity activity) {
        super(activity);
        // Injection runs after super(activity), so the three @Inject fields are null while the
        // base constructor runs and are usable only once this constructor returns.
        activity.getDI().inject(this);
    }

    /**
     * A 2xx answer calls loginCodeRequested. An error response for which getPlatformError yields a
     * value shows that message. Any other error response, and a call that got no HTTP response at
     * all, shows the generic dialog.
     */
    public void renewLoginCode(String phoneNumber) {
        Call<ResponseBody> call = platformService.renewLoginCode(phoneNumber);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.loginCodeRequested();
                } else {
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

    public void login(String loginCode) {
        Call<ValidateLoginResponse> call = platformService.connectionLogin(new ConnectionLoginBody(loginCode));
        call.enqueue(new Callback<ValidateLoginResponse>() {
            @Override
            public void onResponse(Call<ValidateLoginResponse> call, Response<ValidateLoginResponse> response) {
                if (response.isSuccessful()) {
                    // The token and language are applied before connectionLoginCompleted, so both
                    // are in place when the view reacts.
                    authService.setBearerToken(response.body().getApiToken());
                    new LanguageService(context).updateLanguage(response.body().getAngel().getLanguage());
                    view.connectionLoginCompleted();
                } else {
                    Optional<PlatformError> platformError = getPlatformError(response);
                    if (platformError.isPresent()) {
                        view.showErrorMessage(null, platformError.get().getMessage());
                    } else {
                        view.showGenericErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<ValidateLoginResponse> call, Throwable t) {
                view.showGenericErrorDialog();
            }
        });
    }

    /**
     * Delegates entirely to PhoneUtils.isValidMobilePhone; no country code is added to the number
     * here.
     */
    public boolean validatePhoneNumber(String number) {
        return PhoneUtils.isValidMobilePhone(number);
    }

    /**
     * Passes the text of the registration_enter_number_country_code string resource to
     * CountryService and returns whatever the service derives from it.
     */
    public String getCountryCode() {
        return countryService.getDefaultCountryCodeForNumber(context.getString(R.string.registration_enter_number_country_code));
    }

    public boolean isLoggedIn() {
        return authService.isLoggedIn();
    }

    public List<Country> getCountryCodeCounties() {
        return countryService.getCountries();
    }

}
