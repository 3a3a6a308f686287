/*
 * Drives the startup screen: it reports network and login state, loads the device list, upgrades a
 * session to a bearer token, activates the app with a code, and confirms opened notifications.
 * Each network action is an asynchronous Retrofit call. Its callback writes into DeviceService or
 * AuthService and then tells MainView the outcome. Device and auth state reach the rest of the app
 * through these services. For this reason rejected credentials, a failed token upgrade and an
 * empty device list all end in logout, which clears that state and asks the view to relaunch.
 * Notification confirmation only logs its outcome and never reaches the view.
 */
package be.fenmemex.terva.presenter.startup;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.mvp.service.NetworkSupportService;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.model.AndroidConfig;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.net.ConnectionLoginBody;
import be.fenmemex.terva.model.net.FetchDevicesResponse;
import be.fenmemex.terva.model.net.ValidateLoginResponse;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.AndroidConfigurationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.service.InstallationService;
import be.fenmemex.terva.service.LanguageService;
import be.fenmemex.terva.service.LogoutService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.startup.MainView;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter extends BaseZembroPresenter<MainActivity, MainView> {

    private static final String LOG_TAG = "MainPresenter";

    @Inject
    NetworkSupportService networkSupportService;
    @Inject
    AndroidConfigurationService androidConfigurationService;
    @Inject
    CountryService countryService;
    @Inject
    InstallationService installationService;
    @Inject
    PlatformService platformService;
    @Inject
    DeviceService deviceService;
    @Inject
    AuthService authService;
    @Inject
    ImageService imageService;


    /**
     * Injection runs inside the constructor, so all service fields are set before any query or
     * call below.
     */
    public MainPresenter(MainActivity context) {
        super(context);
        context.getDI().inject(this);
    }

    public boolean hasNetworkAccess() {
        return networkSupportService.hasNetworkConnection();
    }

    public boolean legacyLoginDetected() {
        return authService.isLegacyLoggedIn();
    }

    public boolean loggedIn() {
        return authService.isLoggedIn();
    }

    public AndroidConfig getAndroidConfig() {
        return androidConfigurationService.getAndroidConfiguration();
    }

    public void fetchDevices() {
        platformService.fetchDevices().enqueue(new Callback<FetchDevicesResponse>() {
            @Override
            public void onResponse(Call<FetchDevicesResponse> call, Response<FetchDevicesResponse> response) {
                // Any 2xx status counts as success here.
                if (response.isSuccessful()) {
                    List<Device> devices = response.body().getDevices();

                    // The list is stored first so that the single-device pick and the view both
                    // work from it.
                    MainPresenter.this.deviceService.setDevices(devices);

                    // Exactly one device is picked automatically; with zero, two or more devices
                    // nothing is picked here.
                    if (MainPresenter.this.deviceService.getDevices().size() == 1) {
                        MainPresenter.this.deviceService.pickFirst();
                    }

                    // Migrate stored profile pictures if necessary
                    imageService.migrateProfilePictureIfNecessary(devices);

                    // An empty list is still stored and passed to the migration, and only then
                    // causes a logout instead of devicesFetched.
                    if (devices.size() == 0) {
                        logout();
                    } else {
                        view.devicesFetched(devices);
                    }

                } else if (response.code() == 401 || response.code() == 403) {
                    // 401 and 403 clear the session; other error codes and transport failures
                    // leave it in place and only report the failure to the view.
                    logout();
                } else {
                    view.deviceFetchingFailed();
                }
            }

            @Override
            public void onFailure(Call<FetchDevicesResponse> call, Throwable t) {
                view.deviceFetchingFailed();
            }
        });
    }

    /**
     * Stores the list before picking device, the same order fetchDevices uses, so the pick refers
     * to the list just stored.
     */
    public void storeDevices(List<Device> devices, Device device) {
        deviceService.setDevices(devices);
        deviceService.pick(device);
    }

    public void upgradeSessionToBearerToken() {
        platformService.upgradeSessionToBearerToken().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The token is stored before the view is told, so the view's next step finds it
                // already in AuthService.
                if (response.isSuccessful()) {
                    String bearerToken = response.body();
                    authService.setBearerToken(bearerToken);
                    view.sessionUpgradedToBearerToken();
                } else {
                    // Any failure of the upgrade, HTTP or transport, ends the session.
                    logout();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                logout();
            }
        });
    }

    /**
     * State is cleared before the relaunch, so the relaunched screen starts logged out.
     */
    private void logout() {
        LogoutService.logout(deviceService, authService);
        view.relaunch();
    }

    public void confirmNotificationOpened(String notificationId) {
        Long id;

        // The id arrives as text: "42" becomes 42, while "abc" or null throws, is logged as a
        // warning, and no request is sent.
        try {
            id = Long.valueOf(notificationId);
        } catch (Exception e) {
            ZLog.w(LOG_TAG, "The notification id not a valid notification id: " + notificationId, e);
            return;
        }

        platformService.markNotificationOpened(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The outcome is only logged, never retried or shown; HTTP errors are logged at
                // debug level with their status code.
                if (!response.isSuccessful()) {
                    ZLog.d(LOG_TAG, "Cannot mark notification " + notificationId + " as opened due http error code \"" + response.code() + "\"");
                    return;
                }

                ZLog.i(LOG_TAG, "Notification " + notificationId + " marked opened");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ZLog.d(LOG_TAG, "Cannot mark notification " + notificationId + " as opened due to error \"" + t.getMessage() + "\"");
                // Transport errors also go to the crash log, which HTTP errors do not.
                CrashLog.logException(t);
            }
        });
    }

    public void activateDevice(String code) {
        platformService.connectionLogin(new ConnectionLoginBody(code)).enqueue(new Callback<ValidateLoginResponse>() {
            @Override
            public void onResponse(Call<ValidateLoginResponse> call, Response<ValidateLoginResponse> response) {
                if (response.isSuccessful()) {
                    // The token is stored first, then the returned angel's language becomes the
                    // app language, and only then is applicationActivated sent.
                    String bearerToken = response.body().getApiToken();
                    authService.setBearerToken(bearerToken);

                    new LanguageService(context).updateLanguage(response.body().getAngel().getLanguage());
                    view.applicationActivated();
                } else {
                    // The view gets the platform error's message when one can be read from the
                    // body, otherwise null; transport failures below also pass null, so the view
                    // must accept a missing message.
                    String errorMessage = getPlatformError(response).map(e -> e.getMessage()).orElse(null);
                    view.applicationActivationFailed(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<ValidateLoginResponse> call, Throwable t) {
                view.applicationActivationFailed(null);
            }
        });
    }

}
