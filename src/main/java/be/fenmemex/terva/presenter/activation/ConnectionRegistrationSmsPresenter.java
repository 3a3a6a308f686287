/*
 * Handles the SMS code step of connection registration. It can ask the platform to resend a login
 * code, and it can trade an entered code for an API token, storing that token and the returned
 * language. Both calls are enqueued and answer only through the inherited view, while isLoggedIn
 * simply asks AuthService.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.activity.activation.ConnectionAppRegistrationActivity;
import be.fenmemex.terva.model.net.ConnectionLoginBody;
import be.fenmemex.terva.model.net.ValidateLoginResponse;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.LanguageService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.activation.ConnectionRegistrationSmsView;

import java8.util.Optional;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectionRegistrationSmsPresenter extends BaseZembroPresenter<ConnectionAppRegistrationActivity, ConnectionRegistrationSmsView> {

    @Inject
    PlatformService platformService;
    @Inject
    AuthService authService;

    public ConnectionRegistrationSmsPresenter(ConnectionAppRegistrationActivity activity) {
        super(activity);
        // Injection runs after the base constructor, so both fields stay null until this
        // constructor finishes.
        activity.getDI().inject(this);
    }

    /**
     * A 2xx answer calls onLogincodeRefreshed. An error with a platform message shows that message
     * with a retry action. Other errors and transport failures show the generic dialog.
     */
    public void refreshLoginCode(String phoneNumber) {
        Call<ResponseBody> call = platformService.renewLoginCode(phoneNumber);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.onLogincodeRefreshed();
                } else {
                    Optional<PlatformError> platformError = getPlatformError(response);
                    if (platformError.isPresent()) {
                        // The retry lambda captures phoneNumber and calls refreshLoginCode again,
                        // which enqueues a fresh call, so each retry is a new request with the
                        // same number.
                        view.showErrorMessage(null, platformError.get().getMessage(), () -> refreshLoginCode(phoneNumber));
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
                    // The token is saved and the language updated before connectionLoginCompleted,
                    // so both hold by the time the view reacts. Unlike refreshLoginCode, a
                    // platform error here offers no retry action.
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

    public boolean isLoggedIn() {
        return authService.isLoggedIn();
    }

}
