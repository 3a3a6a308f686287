/*
 * When Firebase issues a new registration token, stores it in obscured shared preferences under a
 * key taken from a string resource and then sends it, with the sender id, to the backend. The
 * local write completes before the network call is queued, so the stored token is current even if
 * the backend update fails. The backend result is only logged, with no retry.
 */
package be.fenmemex.terva.intentservice;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.DependencyInjection;
import be.fenmemex.terva.R;
import be.fenmemex.terva.model.net.MobileDeviceUpdateBody;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZembroFirebaseRegistrationService extends FirebaseInstanceIdService {

    private static final String LOG_TAG = "ZembroFirebaseRegistrationService";

    @Inject
    PlatformService platformService;

    @Override
    public void onTokenRefresh() {
        // Injection must run before platformService is used below.
        DependencyInjection.get(this).inject(this);

        // Get updated InstanceID token.
        String registrationToken = FirebaseInstanceId.getInstance().getToken();

        // Update into local settings
        ObscuredSharedPrefs sharedPreferences = new ObscuredSharedPrefs(this);
        // commit() writes synchronously, so the token is saved before the backend request is made.
        sharedPreferences.edit().putString(getString(R.string.const_fcm_token), registrationToken).commit();

        ZLog.d(LOG_TAG, "Refreshed FCM token");

        // Update into backend
        MobileDeviceUpdateBody updateBody = new MobileDeviceUpdateBody(registrationToken, getString(R.string.fcm_sender_id));
        // Asynchronous call; success, HTTP errors and network failures are only logged.
        platformService.updateMobileDevice(updateBody).enqueue(new Callback<ResponseBody>() {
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
}
