/*
 * Startup screen that decides where the app goes next. The constructor starts the location
 * service, keeps any activation link, confirms an opened notification, and goes straight to a
 * device screen when devices are passed in. While resumed, it listens for Android config events. A
 * missing config or a released block starts an 800 ms delay, after which handleAppStartup chooses
 * among offline mode, fetching devices, upgrading a legacy session, activating, and the welcome
 * flow. Presenter callbacks run that decision again, and a failed activation shows a retry and
 * cancel panel.
 */
package be.fenmemex.terva.view.startup;

import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.databinding.ActivityMainBinding;
import be.fenmemex.terva.di.IntentManager;
import be.fenmemex.terva.model.AndroidConfig;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.observable.AndroidConfigObservable;
import be.fenmemex.terva.presenter.startup.MainPresenter;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import java.util.List;

import javax.inject.Inject;

public class MainView extends ZembroToolbarView<MainActivity, ActivityMainBinding, MainPresenter>
		implements AndroidConfigObservable.AndroidConfigAppBlockedObserver,
		AndroidConfigObservable.AndroidConfigReleaseAppBlockObserver,
		AndroidConfigObservable.NoAndroidConfigObserver
{

	private static final String LOG_TAG = "MainView";

	@Inject
	IntentManager intentManager;
	private CountDownTimer delayedTimer;
	private Uri activationUri;

	public MainView(MainActivity context, Uri activationUri, List<Device> devices, Device startDetailDevice, String notificationKey) {
		super(context, R.layout.activity_main, new MainPresenter(context), true);
		presenter.attach(this);
		// Injection must happen before intentManager is used on the next line.
		context.getDI().inject(this);

		intentManager.startLocationService();
		this.activationUri = activationUri;

		if (!TextUtils.isEmpty(notificationKey))
			presenter.confirmNotificationOpened(notificationKey);

		if (devices != null && !devices.isEmpty()) {
			presenter.storeDevices(devices, startDetailDevice);
			if (startDetailDevice != null)
				context.startDeviceDetail(startDetailDevice);
			else
				this.context.startDeviceList(devices);
		}

		// Retry reads the constructor's activationUri parameter, not the field, so it still holds
		// the original link even after cancel or a successful activation has cleared the field.
		binding.activationFailureRetry.setOnClickListener(v -> {
			binding.loading.setVisibility(View.VISIBLE);
			binding.activationFailure.setVisibility(View.GONE);
			presenter.activateDevice(getActivationCode(activationUri));
		});

		binding.activationFailureCancel.setOnClickListener(v -> {
			binding.loading.setVisibility(View.VISIBLE);
			binding.activationFailure.setVisibility(View.GONE);
			// Clearing the field makes handleAppStartup skip activation and fall through to the
			// welcome flow.
			this.activationUri = null;
			handleAppStartup();
		});

		binding.activationFailure.setVisibility(View.GONE);
	}

	private String getActivationCode(Uri uri) {
		// Takes the last path segment as the code. For example, a path of /activate/ABC123 yields
		// "ABC123".
		return uri == null ? null : uri.getPathSegments().get(uri.getPathSegments().size() - 1);
	}

	@Override
	public void onResume() {
		AndroidConfigObservable.register(this);
		super.onResume();
	}

	private void onDeviceConfigLoaded() {
		// With the interval equal to the total time, the timer acts as a single 800 ms delay. It
		// is kept in a field so onPause can cancel it.
		delayedTimer = new CountDownTimer(800, 800) {

			@Override
			public void onTick(long millisUntilFinished) {
				//No-Op for now.
			}

			@Override
			public void onFinish() {
				handleAppStartup();
			}
		}.start();
	}

	private void handleAppStartup() {
		// Checks run in this order: network, then a current login, then a legacy login, then a
		// pending activation link, and only after all of those the welcome flow.
		if (!presenter.hasNetworkAccess()) {
			ZLog.d(LOG_TAG, "NO NETWORK ACCESS");
			ZLog.d(LOG_TAG, "Device seems to have no active internet connection... Going in offline mode!");
			this.context.offlineMode();
		} else {
			if (presenter.loggedIn()) {
				// The link is dropped once logged in so that a later pass through this method
				// never activates again.
				activationUri = null;
				ZLog.d(LOG_TAG, "LOGGED IN... FETCHING DATA...");
				presenter.fetchDevices();
			} else {
				if (presenter.legacyLoginDetected()) {
					ZLog.d(LOG_TAG, "LEGACY LOGIN... SHOULD UPGRADE");
					presenter.upgradeSessionToBearerToken();
				} else{
					if(activationUri != null) {
						final String activationCode = getActivationCode(activationUri);
						presenter.activateDevice(activationCode);
					} else {
						ZLog.d(LOG_TAG, "NEED TO REGISTER DEVICE FIRST");
						context.startWelcomeFlow();
					}
				}
			}
		}
	}

	/**
	 * An empty list matches neither branch, so the screen stays where it is.
	 */
	public void devicesFetched(List<Device> devices) {
		if (devices.size() == 1)
			context.startDeviceDetail(devices.get(0));
		if (devices.size() > 1)
			context.startDeviceList(devices);
	}

	@Override
	public void onPause() {
		AndroidConfigObservable.unregister(this);
		// Cancelling stops a delay started before the pause from running handleAppStartup
		// afterwards.
		if (delayedTimer != null)
			delayedTimer.cancel();
		super.onPause();
	}

	@Override
	public void noRemoteConfig() {
		onDeviceConfigLoaded();
	}

	@Override
	public void blockApp(AndroidConfig config) {
		context.blockApp();
	}

	@Override
	public void releaseAppBlock() {
		onDeviceConfigLoaded();
	}

	public void relaunch() {
		handleAppStartup();
	}

	public void deviceFetchingFailed() {

	}

	public void logout() {
		handleAppStartup();
	}

	public void sessionUpgradedToBearerToken() {
		handleAppStartup();
	}

	public void applicationActivated() {
		// The link is cleared before re-running startup, so the next pass takes the logged-in or
		// welcome path instead of activating twice.
		activationUri = null;
		handleAppStartup();
	}

	public void applicationActivationFailed(String error) {
		// Hides the spinner and shows the failure panel with the presenter's error text. Retry and
		// cancel in that panel restore the spinner.
		binding.loading.setVisibility(View.GONE);
		binding.activationFailure.setVisibility(View.VISIBLE);
		binding.activationFailureMessage.setText(error);
	}
}
