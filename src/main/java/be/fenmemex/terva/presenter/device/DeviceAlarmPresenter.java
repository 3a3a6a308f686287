/*
 * Presenter for the alarm screen that, while resumed, polls two location feeds for the device
 * owner on separate timers, and asks Bluetooth discovery to report the owner's phone location.
 * Each refresh cancels its own timer, fetches, and then starts a fresh timer after any response or
 * failure, so each feed has at most one pending timer. A 401 logs the user out and stops that
 * feed's polling. onResume starts both feeds; onPause stops both timers and clears the resumed
 * flag that gates rescheduling.
 */
package be.fenmemex.terva.presenter.device;

import android.os.CountDownTimer;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.activity.device.DeviceAlarmActivity;
import be.fenmemex.terva.model.AngelLocation;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.Location;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.LogoutService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.device.DeviceAlarmview;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceAlarmPresenter extends BaseZembroPresenter<DeviceAlarmActivity, DeviceAlarmview> {

    private static final String LOG_TAG = "DeviceAlarmPresenter";
    /**
     * 2 * 60 * 1000 = 120000 ms between angel location fetches.
     */
    private static final int ANGEL_REFRESH_INTERVAL = 2 * 60 * 1000;
    /**
     * 5 * 1000 = 5000 ms between owner location fetches.
     */
    private static final int OWNER_REFRESH_INTERVAL = 5 * 1000;
    private CountDownTimer angelRefreshTimer;
    private CountDownTimer ownerRefreshTimer;
    /**
     * Read by the restart methods, so a request that finishes after onPause does not schedule
     * another timer.
     */
    private boolean resumed;

    /**
     * These are the subclass's own fields. The base class keeps separate private copies, so they
     * are still null while the super constructor runs.
     */
    @Inject
    DeviceService deviceService;
    @Inject
    PlatformService platformService;
    @Inject
    AuthService authService;
    @Inject
    BluetoothLocationDiscoveryService bluetoothLocationDiscoveryService;

    public DeviceAlarmPresenter(DeviceAlarmActivity activity) {
        super(activity);
        // Injection happens after super returns, so anything in the base constructor cannot use
        // these fields.
        activity.getDI().inject(this);
    }

    public Device getDevice() {
        return deviceService.getDevice();
    }

    /**
     * Stops the timer first, so a direct call while a countdown is pending does not leave two
     * timers running. The owner id comes from the current device on every call.
     */
    public void refreshAngelLocations() {
        stopAngelRefreshTimer();
        platformService.fetchAngelLocations(getDevice().getOwner().getId()).enqueue(new Callback<List<AngelLocation>>() {
            @Override
            public void onResponse(Call<List<AngelLocation>> call, Response<List<AngelLocation>> response) {
                if (response.isSuccessful()) {
                    DeviceAlarmPresenter.this.view.angelLocationsUpdated(response.body());
                } else if (response.code() == 401) {
                    LogoutService.logout(deviceService, authService);
                    DeviceAlarmPresenter.this.view.logout();
                    // Returns without rescheduling, so polling stops after logout.
                    return;
                }
                restartAngelRefreshTimer();
            }

            @Override
            public void onFailure(Call<List<AngelLocation>> call, Throwable t) {
                restartAngelRefreshTimer();
            }
        });
    }

    public void refreshOwnerLocations() {
        stopOwnerRefreshTimer();

        platformService.fetchOwnerLocations(getDevice().getOwner().getId()).enqueue(new Callback<List<Location>>() {
            @Override
            public void onResponse(Call<List<Location>> call, Response<List<Location>> response) {
                if (response.isSuccessful()) {
                    DeviceAlarmPresenter.this.view.ownerLocationsUpdated(response.body());
                } else if (response.code() == 401) {
                    LogoutService.logout(deviceService, authService);
                    DeviceAlarmPresenter.this.view.logout();
                    return;
                }
                restartOwnerRefreshTimer();
            }

            @Override
            public void onFailure(Call<List<Location>> call, Throwable t) {
                restartOwnerRefreshTimer();
            }
        });
    }

    private void restartAngelRefreshTimer() {
        if (!resumed)
            return;
        stopAngelRefreshTimer();
        // The once-a-second tick only logs. The fetch happens in onFinish after the full interval,
        // and onFinish calls refreshAngelLocations, which starts the next cycle.
        angelRefreshTimer = new CountDownTimer(ANGEL_REFRESH_INTERVAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ZLog.d(LOG_TAG, millisUntilFinished + "ms until next angel location update...");
            }

            @Override
            public void onFinish() {
                refreshAngelLocations();
            }
        }.start();

    }

    private void restartOwnerRefreshTimer() {
        if (!resumed)
            return;
        stopOwnerRefreshTimer();
        // Same cycle as the angel timer, but over 5000 ms, so roughly five tick logs come before
        // each owner fetch.
        ownerRefreshTimer = new CountDownTimer(OWNER_REFRESH_INTERVAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ZLog.d(LOG_TAG, millisUntilFinished + "ms until next owner location update...");
            }

            @Override
            public void onFinish() {
                refreshOwnerLocations();
            }
        }.start();

    }

    private void stopAngelRefreshTimer() {
        if (angelRefreshTimer != null)
            angelRefreshTimer.cancel();
        // Set to null after cancel, so calling stop again, or before any timer exists, does
        // nothing.
        angelRefreshTimer = null;
    }

    private void stopOwnerRefreshTimer() {
        if (ownerRefreshTimer != null)
            ownerRefreshTimer.cancel();
        ownerRefreshTimer = null;
    }

    /**
     * Discovery runs for the current device on every resume, not on a timer.
     */
    public void reportOwnerSmartPhoneLocationInAlarm() {
        bluetoothLocationDiscoveryService.discover(getDevice());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the refreshes so that their callbacks are allowed to reschedule.
        resumed = true;
        refreshAngelLocations();
        refreshOwnerLocations();
        reportOwnerSmartPhoneLocationInAlarm();
    }

    @Override
    public void onPause() {
        super.onPause();
        // In-flight requests are not cancelled. Their callbacks still update the view, but they
        // see resumed as false and start no new timer.
        resumed = false;

        stopAngelRefreshTimer();
        stopOwnerRefreshTimer();
    }
}
