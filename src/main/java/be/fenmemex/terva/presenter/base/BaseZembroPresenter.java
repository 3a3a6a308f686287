/*
 * Base presenter that copies four shared services out of an injected holder, pushes the device's
 * FCM token to the backend as soon as it is built, reloads the remote Android configuration on
 * request, and turns a Retrofit response into a success, fatal, retry, plain or generic error
 * path. The constructor's order matters: super sets the context, the holder is injected and
 * copied, the preferences are opened, and only then does updateFcmToken run, because it reads
 * authService, preferences and platformService. Subclasses call handlePlatformResult from their
 * own Retrofit callbacks, and getPlatformError parses the error body that method relies on.
 */
package be.fenmemex.terva.presenter.base;

import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.presenter.BasePresenter;
import be.fenmemex.mvp.view.BaseView;
import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.base.BaseZembroActivity;
import be.fenmemex.terva.model.AndroidConfig;
import be.fenmemex.terva.model.net.MobileDeviceUpdateBody;
import be.fenmemex.terva.service.AndroidConfigurationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.PlatformError;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.lang.annotation.Annotation;

import java8.util.Optional;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BaseZembroPresenter<A extends BaseZembroActivity, V extends BaseView> extends BasePresenter<A, V> {

    private static final String LOG_TAG = "BaseZembroPresenter";

    private final PlatformService platformService;
    private final AndroidConfigurationService androidConfigurationService;
    private final Retrofit retrofit;
    private final AuthService authService;

    private final ObscuredSharedPrefs preferences;

    /**
     * Final fields cannot be filled by field injection, so a plain holder is injected through the
     * activity's graph first and its four values are copied over. Calling updateFcmToken before
     * these assignments and the preferences line would reach null fields.
     */
    public BaseZembroPresenter(A activity) {
        super(activity);
        BasePresenterWrapper basePresenterWrapper = new BasePresenterWrapper();
        activity.getDI().inject(basePresenterWrapper);
        platformService = basePresenterWrapper.platformService;
        androidConfigurationService = basePresenterWrapper.androidConfigurationService;
        retrofit = basePresenterWrapper.retrofit;
        authService = basePresenterWrapper.authService;
        this.preferences = new ObscuredSharedPrefs(this.context);
        updateFcmToken();
    }

    /**
     * On any HTTP response, body() is passed through, and Retrofit returns null for a non-2xx
     * response. On a network failure null is passed explicitly, so updateRemoteConfig gets null in
     * both error cases.
     */
    public void updateAndroidConfig() {
        platformService.androidConfig().enqueue(new Callback<AndroidConfig>() {
            @Override
            public void onResponse(Call<AndroidConfig> call, Response<AndroidConfig> response) {
                androidConfigurationService.updateRemoteConfig(response.body());
            }

            @Override
            public void onFailure(Call<AndroidConfig> call, Throwable t) {
                androidConfigurationService.updateRemoteConfig(null);
            }
        });
    }

    /**
     * The login check comes after the persisted token is read, so a logged-out user returns early
     * with nothing sent. A token already in preferences is sent as it is, without asking Firebase
     * again. Firebase is asked only when none is stored, and a token it returns is saved before
     * sending. The backend call's outcome is only logged and nothing is retried.
     */
    private void updateFcmToken() {
        String fcmTokenKey = ((BaseZembroActivity) this.context).getString(R.string.const_fcm_token);
        String firebaseToken = preferences.getString(fcmTokenKey, null);
        if (!authService.isLoggedIn()) {
            ZLog.d(LOG_TAG, "Cannot update FCM token because not logged in!");
            return;
        }
        if (TextUtils.isEmpty(firebaseToken)) {
            // no token persisted yet, so ask Firebase for the current one
            try {
                // Any exception is logged and swallowed, leaving firebaseToken null, and the check
                // below then ends the method quietly.
                firebaseToken = FirebaseInstanceId.getInstance().getToken();
            } catch (Exception e) {
                ZLog.w(LOG_TAG, "For some reason could not update the FCM token while non was persisted!", e);
            }
            // might be firebase fails again
            if (TextUtils.isEmpty(firebaseToken)) {
                ZLog.d(LOG_TAG, "No need to update the FCM token!");
                return;
            }else{
                ZLog.d(LOG_TAG, "FCM token re-fetched and stored!");
                // commit writes synchronously, so the token is saved before the network call below
                // is queued.
                preferences.edit().putString(fcmTokenKey, firebaseToken).commit();
            }
        }

        MobileDeviceUpdateBody body = new MobileDeviceUpdateBody(firebaseToken, ((BaseZembroActivity) this.context).getString(R.string.fcm_sender_id));
        platformService.updateMobileDevice(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    ZLog.d(LOG_TAG, "Update of the FCM token on backend is ok!");
                } else {
                    ZLog.e(LOG_TAG, "Could not update the FCM token on the backend. Error code = " + response.code() + " (" + response.message() + ")");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ZLog.e(LOG_TAG, "Could not update the FCM token on the backend", t);
            }

        });
    }

    /**
     * The error body is parsed with Retrofit's own converter for PlatformError, using no
     * annotations. A converter that returns null and an IOException while reading both give an
     * empty Optional, which callers treat as "no platform error".
     */
    public Optional<PlatformError> getPlatformError(Response<?> response) {
        Converter<ResponseBody, PlatformError> errorConverter =
                retrofit.responseBodyConverter(PlatformError.class, new Annotation[0]);

        try {
            return Optional.ofNullable(errorConverter.convert(response.errorBody()));
        } catch (IOException ignored) {
            return Optional.empty();
        }
    }

    /**
     * Short form that passes null for onError and onGenericError, so a plain error only shows its
     * message and a generic error only shows the dialog.
     */
    public final void handlePlatformResult(Response response, BasicHandler onSuccess,
                                              PlatformErrorHandler onFatalError,
                                              PlatformErrorHandler onRetryError) {
        handlePlatformResult(response, onSuccess, onFatalError, onRetryError, null, null);
    }

    public final void handlePlatformResult(Response response, BasicHandler onSuccess,
                                              PlatformErrorHandler onFatalError,
                                              PlatformErrorHandler onRetryError,
                                              PlatformErrorHandler onError,
                                              BasicHandler onGenericError) {
        // Only exactly 200 counts as success. For example, 201 or 204 go through error parsing,
        // and with no parsable body they end in the generic error dialog.
        if (response.code() == 200)
            onSuccess.handle();
        else {
            Optional<PlatformError> errorData = getPlatformError(response);
            if (errorData.isPresent()) {
                PlatformError platformError = errorData.get();
                if (platformError.isFatal()) {
                    // With a null onFatalError, a fatal error shows nothing at all. Otherwise the
                    // dialog's close button passes the parsed error to the handler.
                    if (onFatalError != null)
                        new ZembroDialog(context)
                                .setMessage(platformError.getMessage())
                                .setPositiveButton(R.string.Close, v -> onFatalError.handleError(platformError))
                                .show();
                } else if (platformError.isRetry()) {
                    // With a null onRetryError, a retryable error shows nothing. Otherwise the
                    // message's action reruns the handler with the same error.
                    if (onRetryError != null)
                        view.showErrorMessage(null, platformError.getMessage(),
                                () -> onRetryError.handleError(platformError));
                } else {
                    // A plain error shows its message whether or not a handler is given, and
                    // onError runs right after the message is shown, not when it is dismissed.
                    view.showErrorMessage(null, platformError.getMessage());
                    if (onError != null)
                        onError.handleError(platformError);
                }
            } else {
                view.showGenericErrorDialog();
                if (onGenericError != null)
                    onGenericError.handle();
            }
        }
    }

    /**
     * The fields are package-private so that the injector in this package can assign them
     * directly. The public no-argument constructor lets the presenter create one before injection.
     */
    public static class BasePresenterWrapper {

        @Inject
        PlatformService platformService;
        @Inject
        AndroidConfigurationService androidConfigurationService;
        @Inject
        Retrofit retrofit;
        @Inject
        AuthService authService;

        public BasePresenterWrapper() {
        }

    }

    /**
     * Callback with no arguments, used for success and for the generic error path.
     */
    public interface BasicHandler {
        void handle();
    }

    /**
     * Callback that gets the PlatformError parsed from the failed response.
     */
    public interface PlatformErrorHandler {
        void handleError(PlatformError error);
    }

}
