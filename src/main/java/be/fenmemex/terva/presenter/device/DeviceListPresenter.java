/*
 * Runs a device list screen. Devices are shown with those in an alarm state first, then those with
 * a low battery. loadDevices fetches the platform's list and picks a view callback from the device
 * count. A countdown timer repeats that fetch only while the screen is resumed. onResume starts
 * the countdown rather than loading at once, so the first reload comes one full interval later. A
 * 401 logs out.
 */
package be.fenmemex.terva.presenter.device;

import android.os.CountDownTimer;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.ApplicationController;
import be.fenmemex.terva.activity.device.DeviceListActivity;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.net.FetchDevicesResponse;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.LogoutService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.view.device.DeviceListView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceListPresenter extends BaseZembroPresenter<DeviceListActivity, DeviceListView> {
    private final static String LOG_TAG = DeviceListPresenter.class.getSimpleName();


    /**
     * Package-visible so that the DI component can set them.
     */
    @Inject DeviceService deviceService;

    @Inject PlatformService platformService;

    @Inject AuthService authService;

    private CountDownTimer refreshTimer;

    /**
     * Set in onResume and cleared in onPause. restartRefreshTimer checks it so the timer never
     * runs while the screen is paused.
     */
    private boolean resumed;

    public DeviceListPresenter(DeviceListActivity activity) {
        super(activity);
        activity.getDI().inject(this);
    }

    /**
     * Sorts the list returned by the service in place and returns that same list.
     */
    public List<Device> getDevices() {
        List<Device> devices = deviceService.getDevices();
        Collections.sort(devices, new DeviceComparator());

        return devices;
    }

    public void loadDevices() {
        cancelRefreshTimer();

        platformService.fetchDevices().enqueue(new Callback<FetchDevicesResponse>() {
            @Override
            public void onResponse(Call<FetchDevicesResponse> call, Response<FetchDevicesResponse> response) {
                if (response.isSuccessful()) {
                    List<Device> devices = response.body().getDevices();
                    int deviceCount = devices.size();
                    // No devices: the user is logged out and the view is told. The timer is still
                    // restarted below.
                    if (deviceCount == 0) {
                        LogoutService.logout(deviceService, authService);
                        view.noMoreDevices();
                    } else if (deviceCount == 1) {
                        deviceService.setDevices(devices);
                        deviceService.pickFirst();
                        view.devicesReducedToOne();
                    } else {
                        Collections.sort(devices, new DeviceComparator());
                        view.devicesUpdated(deviceService.getDevices(), devices);
                    }
                } else if (response.code() == 401) {
                    LogoutService.logout(deviceService, authService);
                    view.logout();
                } else {
                    view.deviceUpdateFailed();
                }

                // Runs after every response, including logout, so that polling continues while
                // resumed.
                restartRefreshTimer();
            }

            @Override
            public void onFailure(Call<FetchDevicesResponse> call, Throwable t) {
                view.deviceUpdateFailed();
                restartRefreshTimer();
            }
        });
    }

    /**
     * Makes the given device the current selection in the service.
     */
    public void selectDevice(Device device) {
        deviceService.pick(device);
    }

    /**
     * Always cancels first, then starts a new countdown only when resumed. Its finish calls
     * loadDevices.
     */
    private void restartRefreshTimer() {
        cancelRefreshTimer();
        if (!resumed) {
            return;
        }
        refreshTimer = new CountDownTimer(ApplicationController.DEVICE_REFRESH_TIMER_MILLIS, 1000) {

            public void onTick(long millisUntilFinished) {
                ZLog.d(LOG_TAG, millisUntilFinished + "ms until device refresh");
            }

            public void onFinish() {
                loadDevices();
            }

        }.start();
    }

    private void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Sets the flag after super.onResume() and then starts the countdown. No immediate fetch
     * happens here.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

        restartRefreshTimer();
    }

    /**
     * Clears the flag before cancelling so that a callback finishing later cannot restart the
     * timer.
     */
    @Override
    public void onPause() {
        resumed = false;
        cancelRefreshTimer();

        super.onPause();
    }

    /**
     * Alarm status decides first, then low battery. Ties return 0, and Collections.sort is stable,
     * so ties keep their order. For example, [ok, lowBattery, alarm] sorts to [alarm, lowBattery,
     * ok].
     */
    private class DeviceComparator implements Comparator<Device> {
        @Override
        public int compare(Device o1, Device o2) {
            if (o1.getStatus().isAlarmStatus() && !o2.getStatus().isAlarmStatus()) {
                return -1;
            } else if (!o1.getStatus().isAlarmStatus() && o2.getStatus().isAlarmStatus()) {
                return 1;
            } else if (o1.isLowBattery() && !o2.isLowBattery()) {
                return -1;
            } else if (!o1.isLowBattery() && o2.isLowBattery()) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
