/*
 * Handles one notification intent for a device. It injects its services, cancels that device's
 * notification and asks the platform to call the device by its IMSI. The Retrofit request is
 * enqueued asynchronously. A success, an HTTP error and a network failure all end in
 * onConfirmAlarmResult. That method opens the confirmation activity in a fresh task with the
 * success flag and the device's phone number as the backup to dial.
 */
package be.fenmemex.terva.activity.voip;

import android.app.IntentService;
import android.content.Intent;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.DependencyInjection;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.service.NotificationService;
import be.fenmemex.terva.service.PlatformService;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Confirms the call request to the backend system.
 */
public class NotificationVoipService extends IntentService {
    private static final String LOG_TAG = NotificationVoipService.class.getSimpleName();

    /**
     * Key for a Device wrapped with Parceler; onHandleIntent reads it back with Parcels.unwrap.
     */
    public static final String EXTRA_DEVICE = "device";

    /**
     * Package-private so the members injector can assign it. Null until the injection at the start
     * of onHandleIntent.
     */
    @Inject
    PlatformService platformService;

    @Inject
    NotificationService notificationService;

    /**
     * IntentService requires a name for its worker thread; the class name is used.
     */
    public NotificationVoipService() {
        super(NotificationVoipService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection runs for each intent, before either service field is read below.
        DependencyInjection.get(this).inject(this);

        // Each intent keeps its own device: the asynchronous callbacks below read it after this
        // method returns, when a later intent may already be handled.
        final Device device = Parcels.unwrap(intent.getParcelableExtra(EXTRA_DEVICE));
        // The notification is cancelled before the request is sent, so it goes away whatever the
        // platform answers.
        notificationService.cancelNotification(this, device.getId());
        platformService.callDevice(device.getImsi())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Retrofit counts 2xx codes as successful. Any other code, for example
                        // 500, shows the failure dialog with the backup number.
                        if (response.isSuccessful()) {
                            onConfirmAlarmResult(true, device.getPhone());
                        } else {
                            ZLog.e(LOG_TAG, "Could not confirm the alarm due to http error code " + response.code() + ", not sure if the phone call is going to start!");
                            onConfirmAlarmResult(false, device.getPhone());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Reached on network or conversion errors, where no HTTP response exists.
                        // This path also shows the failure dialog.
                        ZLog.e(LOG_TAG, "Could not confirm the alarm, not sure if the phone call is going to start!", t);
                        onConfirmAlarmResult(false, device.getPhone());
                    }
                });
    }

    /**
     * Also called from Retrofit's callback after onHandleIntent has returned; it needs only this
     * service as a Context.
     */
    private void onConfirmAlarmResult(boolean success, String backupPhoneNumber) {
        Intent voipConfirmationIntent = new Intent(this, NotificationVoipConfirmationActivity.class);
        voipConfirmationIntent.putExtra(NotificationVoipConfirmationActivity.EXTRA_SUCCESS, success);
        voipConfirmationIntent.putExtra(NotificationVoipConfirmationActivity.EXTRA_BACKUP_PHONE_NUMBER, backupPhoneNumber);
        // A service may only start an activity in a new task. CLEAR_TASK also removes any
        // activities already in that task, so the dialog is shown on its own.
        voipConfirmationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(voipConfirmationIntent);
    }
}
