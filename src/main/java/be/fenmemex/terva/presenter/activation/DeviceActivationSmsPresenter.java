/*
 * Drives the SMS step of device activation: requesting a new login code for a phone number and
 * exchanging a received code for an API token. Both requests go out asynchronously through the
 * injected PlatformService, and their callbacks report back to the view. The view gets a success
 * call, a server-supplied error message when getPlatformError can read one, or a generic error
 * dialog otherwise. Network failures also end in the generic dialog. A successful login stores the
 * bearer token in AuthService and applies the language returned with the response.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.model.net.ConnectionLoginBody;
import be.fenmemex.terva.model.net.ValidateLoginResponse;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.LanguageService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.activation.DeviceActivationSmsView;

import java8.util.Optional;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class DeviceActivationSmsPresenter extends BaseZembroPresenter<DeviceActivationActivity, DeviceActivationSmsView> {

    @Inject
    PlatformService platformService;

    @Inject
    AuthService authService;


    public DeviceActivationSmsPresenter(DeviceActivationActivity activity) {
        super(activity);
        activity.getDI().inject(this);
    }


    /**
     * The phone number is captured by the callback, so a retry reuses exactly the number first
     * given.
     */
    public void refreshLoginCode(String phoneNumber) {

        platformService.renewLoginCode(phoneNumber).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    view.onLogincodeRefreshed();
                } else {
                    // Only responses outside the successful range reach this branch. When
                    // getPlatformError cannot produce a PlatformError, the generic dialog is the
                    // fallback.
                    Optional<PlatformError> platformError = getPlatformError(response);
                    if (platformError.isPresent()) {
                        // The retry action calls refreshLoginCode again with the same number, so
                        // each retry issues a fresh request and may bring this dialog back.
                        view.showErrorMessage(null, platformError.get().getMessage(), () -> refreshLoginCode(phoneNumber));
                    } else {
                        view.showGenericErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                view.showGenericErrorDialog();
            }
        });
    }


    /**
     * The code is wrapped in a ConnectionLoginBody. The outcome arrives only through the view
     * callbacks below, never as a return value.
     */
    public void login(String loginCode) {
        platformService.connectionLogin(new ConnectionLoginBody(loginCode)).enqueue(new Callback<ValidateLoginResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ValidateLoginResponse> call, retrofit2.Response<ValidateLoginResponse> response) {
                if (response.isSuccessful()) {
                    // The token is stored and the language applied before
                    // connectionLoginCompleted, so whatever the view starts from that call already
                    // finds both in place.
                    authService.setBearerToken(response.body().getApiToken());
                    // A new LanguageService is built from the presenter's context for each
                    // successful login; the language comes from the angel in the response body.
                    new LanguageService(context).updateLanguage(response.body().getAngel().getLanguage());
                    view.connectionLoginCompleted();
                } else {
                    Optional<PlatformError> platformError = getPlatformError(response);
                    if (platformError.isPresent()) {
                        // Unlike the refresh error, this overload is given no retry action, so the
                        // user has to submit a code again.
                        view.showErrorMessage(null, platformError.get().getMessage());
                    } else {
                        view.showGenericErrorDialog();
                    }
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ValidateLoginResponse> call, Throwable t) {
                view.showGenericErrorDialog();
            }
        });
    }

    /**
     * Delegates entirely to AuthService, so the answer reflects that service's state, including a
     * token set by login.
     */
    public boolean isLoggedIn() {
        return authService.isLoggedIn();
    }

}
