/*
 * Runs a device detail screen: it keeps the selected device in step with the platform's device
 * list, keeps that device's events in a newest-first cache, and sends alarm commands. A device
 * fetch usually chains into an event fetch, and most outcomes of those calls restart a countdown
 * timer whose finish starts the cycle again. onPause stops the timer and blocks restarts until
 * onResume clears the flag and refreshes at once. A 401 from any call logs out and tells the view.
 * The refresh path adds newer events to the front of the shared cache, and the paging path adds
 * older events to the end.
 */
package be.fenmemex.terva.presenter.device;

import android.os.CountDownTimer;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.ApplicationController;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.device.DeviceDetailActivity;
import be.fenmemex.terva.di.IntentManager;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.Event;
import be.fenmemex.terva.model.net.FetchDevicesResponse;
import be.fenmemex.terva.model.net.FetchEventsBody;
import be.fenmemex.terva.model.net.FetchEventsResponse;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.LogoutService;
import be.fenmemex.terva.service.NotificationService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.service.PlatformService;
import be.fenmemex.terva.utils.DateUtils;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;
import be.fenmemex.terva.view.device.DeviceDetailView;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.threeten.bp.Instant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceDetailPresenter extends BaseZembroPresenter<DeviceDetailActivity, DeviceDetailView> {
	final static String LOG_TAG = DeviceDetailPresenter.class.getSimpleName();
	/**
	 * Page size for event requests, and also the cache size below which loadMoreEvents treats the
	 * history as complete.
	 */
	public static final long EVENTS_PAGE_SIZE_LIMIT = 100;

	@Inject
	NotificationService notificationService;

	@Inject
	DeviceService deviceService;

	@Inject
	PlatformService platformService;

	@Inject
	AuthService authService;

	@Inject
	BluetoothLocationDiscoveryService bluetoothLocationDiscoveryService;

	@Inject
	IntentManager intentManager;

	@Inject
	PermissonsService permissonsService;

	/**
	 * Ordered newest first and kept across refreshes. Callbacks lock on it while they change it,
	 * and the view is handed this same list instance.
	 */
	final List<Event> cachedEvents = new ArrayList<>();
	private CountDownTimer refreshTimer;
	/**
	 * True between onPause and onResume. While it is set, restartRefreshTimer does nothing, so
	 * calls that finish after the pause cannot start a new countdown.
	 */
	private boolean paused;

	public DeviceDetailPresenter(DeviceDetailActivity activity) {
		super(activity);
		activity.getDI().inject(this);
	}

	public void startBackgroundLocationUpdates() {
		intentManager.startLocationService();
	}

	/**
	 * Falls back to deviceService.pickFirst() when nothing is selected, then reads the selection
	 * back from the service.
	 */
	public Device getDevice() {
		if (deviceService.getDevice() == null) {
			deviceService.pickFirst();
		}

		return deviceService.getDevice();
	}

	public int getDeviceCount() {
		return deviceService.getDevices().size();
	}

	/**
	 * Stops the pending countdown so that no timer-driven refresh overlaps this one. The device
	 * selected before the fetch is compared by equals with the fetched list to choose which view
	 * callback runs.
	 */
	public void refreshDevices() {
		stopRefreshTimer();

		platformService.fetchDevices().enqueue(new Callback<FetchDevicesResponse>() {
			@Override
			public void onResponse(Call<FetchDevicesResponse> call, Response<FetchDevicesResponse> response) {
				if (response.isSuccessful()) {
					Device oldDevice = deviceService.getDevice();
					List<Device> fetchedDevices = response.body().getDevices();
					int newDeviceCount = fetchedDevices.size();

					// No devices left: the user is logged out. This path returns without fetching
					// events or restarting the timer.
					if (newDeviceCount == 0) {
						LogoutService.logout(deviceService, authService);
						view.noMoreDevices();
						return;
					} else if (newDeviceCount == 1) {
						Device newDevice = fetchedDevices.get(0);
						deviceService.setDevices(fetchedDevices);
						deviceService.pick(newDevice);
						// With exactly one device, that device is always selected. The view only
						// hears of a switch when it differs from the previous selection.
						if (!oldDevice.equals(newDevice)) {
							view.onDeviceSwitched(newDevice);
						} else {
							view.onDeviceLoaded(newDevice);
						}
					} else if (fetchedDevices.contains(oldDevice) && newDeviceCount == getDeviceCount()) {
						deviceService.setDevices(fetchedDevices);
						Device newDevice = fetchedDevices.get(fetchedDevices.indexOf(oldDevice));
						deviceService.pick(newDevice);
						view.onDeviceLoaded(newDevice);
					} else {
						// Captured before setDevices replaces the list that getDeviceCount reads,
						// so it holds the old count.
						int oldDeviceCount = getDeviceCount();
						deviceService.setDevices(fetchedDevices);
						if (!fetchedDevices.contains(oldDevice)) {
							//current device has been removed
							view.currentDeviceRemoved();
							// Returns without fetching events or restarting the timer, leaving the
							// next step to the view.
							return;
						} else if (newDeviceCount > oldDeviceCount) {
							view.deviceCountIncreased(oldDeviceCount, newDeviceCount, fetchedDevices.get(fetchedDevices.indexOf(oldDevice)));

							if (oldDeviceCount == 1) {
								//a single device grew to several: stop here without refreshing events
								return;
							}
						} else if (newDeviceCount < oldDeviceCount) {
							view.deviceCountDecreased(oldDeviceCount, newDeviceCount, fetchedDevices.get(fetchedDevices.indexOf(oldDevice)));
						}
					}

					// refreshEvents restarts the timer when it finishes, so this return skips the
					// restart below.
					DeviceDetailPresenter.this.refreshEvents();
					return;
				} else if (response.code() == 401) {
					LogoutService.logout(deviceService, authService);
					view.logout();
				} else {
					view.refreshDevicesFailed();
				}

				// Reached only after a 401 or another unsuccessful response.
				restartRefreshTimer();
			}

			@Override
			public void onFailure(Call<FetchDevicesResponse> call, Throwable t) {
				view.refreshDevicesFailed();
				restartRefreshTimer();
			}
		});
	}

	private void refreshEvents() {
		stopRefreshTimer();

		// Asks for events up to now, with a limit of at least one page and at least the cache
		// size, so a refresh can cover every cached event. For example, 250 cached events give a
		// limit of 250, and 30 give 100.
		FetchEventsBody fetchEvents = new FetchEventsBody(Instant.now(), Math.max(EVENTS_PAGE_SIZE_LIMIT, cachedEvents.size()));
		platformService.fetchEvents(getDevice().getImsi(), fetchEvents).enqueue(new Callback<List<FetchEventsResponse>>() {
			@Override
			public void onResponse(Call<List<FetchEventsResponse>> call, Response<List<FetchEventsResponse>> response) {
				if (response.isSuccessful()) {
					synchronized (cachedEvents) {
						// Negating compareTo sorts by date in descending order, which matches the
						// newest-first order of the cache.
						List<Event> refreshedEvents = StreamSupport.stream(response.body())
								.map(event -> new Event(event.getDate(), event.getMessage(), event.getType(), event.getCategory()))
								.sorted((o1, o2) -> o1.getDate().compareTo(o2.getDate()) * -1)
								.collect(Collectors.toList());
						ZLog.d(LOG_TAG, "Events loaded: " + refreshedEvents.size());

						if (cachedEvents.isEmpty()) {
							cachedEvents.addAll(refreshedEvents);
						} else if (!refreshedEvents.isEmpty() && !cachedEvents.get(0).equals(refreshedEvents.get(0))) {
							List<Event> additionalEvents = StreamSupport.stream(refreshedEvents)
									.filter(event -> !cachedEvents.contains(event))
									.sorted((o1, o2) -> o1.getDate().compareTo(o2.getDate()) * -1)
									.collect(Collectors.toList());
							cachedEvents.addAll(0, additionalEvents);
						}

						// Runs after every successful response, even when the cache did not
						// change.
						view.eventsLoaded(cachedEvents);
					}
				} else if (response.code() == 401) {
					LogoutService.logout(deviceService, authService);
					view.logout();
				} else {
					view.refreshEventsFailed();
				}

				restartRefreshTimer();
			}

			@Override
			public void onFailure(Call<List<FetchEventsResponse>> call, Throwable t) {
				view.refreshEventsFailed();
				restartRefreshTimer();
			}
		});
	}

	/**
	 * Fetches the page of events older than the oldest cached one. It does not touch the refresh
	 * timer.
	 */
	public void loadMoreEvents() {
		// A cache of fewer than 100 events, for example 60, is taken to mean the first fetch
		// already returned the whole history.
		if (cachedEvents.isEmpty() || cachedEvents.size() < EVENTS_PAGE_SIZE_LIMIT) {
			ZLog.d(LOG_TAG, "No loading more events as the list of events is smaller than the max allowed list");
			return;
		}

		Event event = cachedEvents.get(cachedEvents.size() - 1);
		// The date of the oldest cached event, which is the last entry, is the starting point for
		// the older page.
		FetchEventsBody fetchEvents = new FetchEventsBody(event.getDate(), EVENTS_PAGE_SIZE_LIMIT);
		ZLog.d(LOG_TAG, "Last event: " + event.getType() + " - " + event.getCategory().name() + " - " + DateUtils.format(context, event.getDate(), "dd/MM/yyyy HH:mm"));

		platformService.fetchEvents(getDevice().getImsi(), fetchEvents).enqueue(new Callback<List<FetchEventsResponse>>() {
			@Override
			public void onResponse(Call<List<FetchEventsResponse>> call, Response<List<FetchEventsResponse>> response) {
				if (response.isSuccessful()) {
					synchronized (cachedEvents) {
						// An empty page ends paging: the view is told and the cache stays as it
						// is.
						if (response.body().isEmpty()) {
							ZLog.d(LOG_TAG, "No more events have been found");
							view.noMoreEvents();
							return;
						}

						List<Event> refreshedEvents = StreamSupport.stream(response.body())
																   .map(eventResponse -> new Event(eventResponse.getDate(), eventResponse.getMessage(), eventResponse.getType(), eventResponse.getCategory()))
																   .sorted((o1, o2) -> o1.getDate().compareTo(o2.getDate()) * -1)
																   .collect(Collectors.toList());
						ZLog.d(LOG_TAG, "Extra events loaded: " + refreshedEvents.size());

						Event firstEvent = refreshedEvents.get(0);
						ZLog.d(LOG_TAG, "Next event: " + firstEvent.getType() + " - " + firstEvent.getCategory().name() + " - " + DateUtils.format(context, firstEvent.getDate(), "dd/MM/yyyy HH:mm"));

						// The page is older than everything cached, so adding it at the end keeps
						// the newest-first order.
						cachedEvents.addAll(refreshedEvents);

						view.eventsAdded(cachedEvents);
					}
				} else if (response.code() == 401) {
					LogoutService.logout(deviceService, authService);
					view.logout();
				} else {
					view.loadMoreEventsFailed();
				}
			}

			@Override
			public void onFailure(Call<List<FetchEventsResponse>> call, Throwable t) {
				view.loadMoreEventsFailed();
			}
		});
	}

	/**
	 * Does nothing while paused. Otherwise it cancels any running countdown before starting a new
	 * one, so only one timer is live. Ticks every second only log the time left, and the finish
	 * calls refreshDevices.
	 */
	final void restartRefreshTimer() {
		if (paused) {
			return;
		}

		if (refreshTimer != null) {
			refreshTimer.cancel();
		}

		refreshTimer = new CountDownTimer(ApplicationController.DEVICE_REFRESH_TIMER_MILLIS, 1000) {

			public void onTick(long millisUntilFinished) {
				ZLog.d(LOG_TAG, millisUntilFinished + "ms until device refresh");
			}

			public void onFinish() {
				refreshDevices();
			}

		}.start();
	}

	/**
	 * Clears the field as well, so a later restart starts from nothing.
	 */
	private void stopRefreshTimer() {
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
	}

	/**
	 * Clears the pause flag before refreshing so that the refresh callbacks can start the timer
	 * again.
	 */
	@Override
	public void onResume() {
		paused = false;
		super.onResume();

		refreshDevices();
	}

	/**
	 * Sets the flag before stopping the timer, so network callbacks that finish while paused leave
	 * the timer stopped.
	 */
	@Override
	public void onPause() {
		paused = true;
		stopRefreshTimer();

		super.onPause();
	}

	/**
	 * Dismisses the notification keyed by the selected device's id, if a device is selected.
	 */
	public void cancelNotification() {
		Device device = getDevice();
		if (device != null) {
			notificationService.cancelNotification(context, device.getId());
		}
	}

	/**
	 * Calls the selected device by its IMSI. None of the outcomes change the refresh timer.
	 */
	public void confirmAlarm() {
		platformService.callDevice(getDevice().getImsi()).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				if (response.isSuccessful()) {
					view.alarmConfirmed();
				} else if (response.code() == 401) {
					LogoutService.logout(deviceService, authService);
					view.logout();
				} else {
					view.cannotConfirmAlarm(getDevice());
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				view.cannotConfirmAlarm(getDevice());
			}
		});
	}

	/**
	 * Sends an empty object as the request body. On success it runs a full device refresh so the
	 * view shows the new state.
	 */
	public void cancelAlarm() {
		platformService.cancelAlarm(getDevice().getImsi(), new Object())
					   .enqueue(new Callback<ResponseBody>() {
						   @Override
						   public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
							   if (response.isSuccessful()) {
								   DeviceDetailPresenter.this.refreshDevices();
							   } else if (response.code() == 401) {
								   LogoutService.logout(deviceService, authService);
								   view.logout();
							   } else {
								   view.cannotCancelAlarm();
							   }
						   }

						   @Override
						   public void onFailure(Call<ResponseBody> call, Throwable t) {
							   view.cannotCancelAlarm();
						   }
					   });
	}

	/**
	 * Starts Bluetooth-based location discovery for the selected device.
	 */
	public void reportOwnerSmartPhoneLocationInAlarm() {
		bluetoothLocationDiscoveryService.discover(getDevice());
	}

	/**
	 * Returns true when permission is already granted. Otherwise it returns the stored "already
	 * requested" flag and then sets that flag. So the first call without permission returns false
	 * and every later call returns true.
	 */
	public boolean askedLocationPermissionForInstallation() {
		if (permissonsService.hasLocationPermission()) {
			return true;
		} else {
			boolean alreadyRequestedLocation = new ObscuredSharedPrefs(context).getBoolean(context.getString(R.string.const_location_permissions_requested), false);
			new ObscuredSharedPrefs(context).edit().putBoolean(context.getString(R.string.const_location_permissions_requested), true).commit();

			return alreadyRequestedLocation;
		}
	}
}
