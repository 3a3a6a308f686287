package be.fenmemex.terva.view.geofence;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.utils.Pixels;
import be.fenmemex.mvp.utils.SoftKeyboardUtils;
import be.fenmemex.mvp.utils.TypefaceUtils;
import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.geofence.GeofenceWizardActivity;
import be.fenmemex.terva.databinding.ActivityGeofenceWizardBinding;
import be.fenmemex.terva.model.GeofenceSettings;
import be.fenmemex.terva.presenter.geofence.GeofenceWizardPresenter;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.utils.MapUtils;
import be.fenmemex.terva.view.base.ZembroToolbarView;
import be.fenmemex.terva.widget.CustomTypefaceSpan;
import be.fenmemex.terva.widget.GoogleMapsOverlaySwitcher;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import eu.vranckaert.android.material.stepper.OnStepChangeListener;
import eu.vranckaert.android.material.stepper.OnStepChangedListener;
import eu.vranckaert.android.material.stepper.OnStepperCompletionListener;
import eu.vranckaert.android.material.stepper.Step;
import eu.vranckaert.android.material.stepper.vertical.VerticalStepper;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen used for creating / updating a geofence alarm.
 */
public class GeofenceWizardView extends ZembroToolbarView<GeofenceWizardActivity, ActivityGeofenceWizardBinding, GeofenceWizardPresenter> implements SeekBar.OnSeekBarChangeListener, OnStepChangeListener, OnStepChangedListener, OnStepperCompletionListener {

	private static final String LOG_TAG = "GeofenceWizardView";

	/**
	 * Maximum radius value for the geofence (seekbar maximum plus the minimum radius)
	 */
	private final int maximumRadius;

	/**
	 * Minimum radius value for the geofence (corresponds to the 0 value in the seekbar)
	 */
	private final int minimumRadius;

	/**
	 * Radius above which the big step size is used on the seekbar
	 */
	private static final int RADIUS_SMALL_STEP_SIZE_BOUNDARY = 1000;

	/**
	 * Define radius step size for the logarithmic function (used with snapping)
	 */
	private static final int RADIUS_STEP_SIZE = 10;

	/**
	 * Define radius big step size for the logarithmic function (used with snapping)
	 */
	private static final int RADIUS_BIG_STEP_SIZE = 100;

	private final Typeface boldTypeface;

	private GoogleMap centerPointMap;

	private GoogleMap alarmZoneMap;

	private GoogleMap confirmationMap;

	/**
	 * The radius used when zooming the center point map
	 */
	private static final int CENTER_POINT_RADIUS = 500;

	@Inject
	PermissonsService permissonsService;

	/**
	 * Current geofence alarm setup.
	 */
	private GeofenceSettings geofenceSettings;

	@SuppressWarnings("unchecked")
	public GeofenceWizardView(GeofenceWizardActivity context, Bundle savedInstanceState) {
		super(context, R.layout.activity_geofence_wizard, new GeofenceWizardPresenter(context));

		// The presenter is attached and the service injected before any map callback runs, because
		// configureMaps reads permissonsService.
		presenter.attach(this);
		context.getDI().inject(this);

		enableToolbarBackButton();
		setTitle(R.string.geofence_wizard_title);

		binding.mapCenterPoint.onCreate(savedInstanceState);
		binding.mapAlarmZone.onCreate(savedInstanceState);
		binding.mapConfirmation.onCreate(savedInstanceState);

		minimumRadius = context.getResources().getInteger(R.integer.geofence_minimum_radius);
		// The seekbar covers 0..(maximum - minimum), so the stored maximum is the resource value
		// plus the minimum.
		maximumRadius = context.getResources().getInteger(R.integer.geofence_maximum_radius) + minimumRadius;

		boldTypeface = TypefaceUtils.load(context, R.font.montserrat_bold);

		// On startup the focus is cleared 100 ms later instead of on the next queue pass.
		clearSearchFocus(true);
		initAddressTextualSearch();

		// The three maps and the settings can arrive in any order; each callback calls setupUI,
		// which acts only once all four are present.
		binding.mapCenterPoint.getMapAsync(googleMap -> {
			configureMaps(googleMap, binding.overlayCenterPoint, true);

			googleMap.setOnMyLocationButtonClickListener(() -> {
				presenter.updateDeviceLocation();
				return true;
			});

			centerPointMap = googleMap;
			setupUI();
		});

		binding.mapAlarmZone.getMapAsync(googleMap -> {
			configureMaps(googleMap, binding.overlayAlarmZone, false);

			alarmZoneMap = googleMap;
			setupUI();
		});

		binding.mapConfirmation.getMapAsync(googleMap -> {
			configureMaps(googleMap, binding.overlayConfirmation, false);

			confirmationMap = googleMap;
			setupUI();
		});

		// This is called after the map callbacks are registered, so whichever of the four arrives
		// last triggers setupUI.
		presenter.loadSettings();
	}

	/**
	 * Use a text field where the user can search for an address (geocoding).
	 */
	private void initAddressTextualSearch() {
		if (!Geocoder.isPresent()) {
			binding.addressSearch.setVisibility(View.GONE);
		} else {
			binding.addressSearch.setOnEditorActionListener((v, actionId, event) -> {
				// Either the keyboard search action or the Enter key starts geocoding; returning
				// true consumes the event.
				boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
				if (actionId == EditorInfo.IME_ACTION_SEARCH || enterKey) {
					if (!enterKey || event.getAction() == KeyEvent.ACTION_DOWN) {
						clearSearchFocus(false);

						presenter.geocodeAddress(v.getText().toString());
					}

					return true;
				}

				return false;
			});
		}
	}

	private void clearSearchFocus(boolean delayed) {
		Runnable run = () -> {
			binding.addressSearch.clearFocus();
			SoftKeyboardUtils.hideKeyboard(context, binding.addressSearch);
		};

		if (delayed) {
			binding.addressSearch.postDelayed(run, 100);
		} else {
			binding.addressSearch.post(run);
		}
	}

	/**
	 * Called by controller, when the settings have been loaded. This happens right at the view is initialized. The settings will determine the initial location to be shown on the maps.
	 *
	 * @param settings the loaded geofence settings
	 */
	public void onSettingsLoaded(GeofenceSettings settings) {
		// The wizard edits this clone, and the result reaches the presenter only in
		// onStepsCompleted.
		this.geofenceSettings = settings.clone();

		setupUI();
	}

	private void setupUI() {
		// Every map and the settings must be non-null here, because the step setup dereferences
		// all of them.
		if (centerPointMap == null || alarmZoneMap == null || confirmationMap == null || geofenceSettings == null) {
			// maps should be all loaded and the settings need to be there
			return;
		}

		ZLog.d(LOG_TAG, "All maps have been loaded and geofence settings are loaded!");

		VerticalStepper stepper = binding.stepper;
		stepper.setOnStepChangeListener(this);
		stepper.setOnStepChangedListener(this);
		stepper.setOnStepperCompletionListener(this);

		setupFirstStep(true);
	}

	/**
	 * Initialize the first step of the setup wizard.
	 * <p>
	 * - Reset the selector - Load the map - Load the address
	 * </p>
	 *
	 * @param animate whether the map should be zoomed in
	 */
	private void setupFirstStep(boolean animate) {
		binding.overlayCenterPoint.resetSelection();

		loadCenterPointMap(animate);

		// get the address for this geofence
		presenter.reverseGeocodeAddress(geofenceSettings.getLocation());
	}

	/**
	 * Initialize the second step of the setup wizard.
	 * <p>
	 * - Reset the selector - Configure the center point map from the first step - Setup the radius from the geofence settings - Load the radius alarm map for the range used
	 * (draw and zoom)
	 * </p>
	 */
	private void setupSecondStep() {
		binding.overlayAlarmZone.resetSelection();
		binding.overlayCenterPoint.setGoogleMap(centerPointMap);

		updateRadius(geofenceSettings.getRadius(), false);
	}

	/**
	 * Update all layers related to radius display on the UI.
	 * <p>
	 * - Geofence settings updated - Seekbar position - TextView with numeric representation - Radius draw on the map (need the settings to be up to date) - Zoom the map (animated or not)
	 * </p>
	 *
	 * @param radius  the requested radius, clamped between the minimum and maximum radius
	 * @param animate whether the zoom is animated
	 */
	private void updateRadius(int radius, boolean animate) {
		int oldRadius = geofenceSettings.getRadius();

		// The radius is clamped to [minimumRadius, maximumRadius] before it is shown, stored or
		// drawn.
		radius = Math.max(Math.min(radius, maximumRadius), minimumRadius);

		ZLog.d(LOG_TAG, "Radius changed (OLD:" + oldRadius + " NEW:" + radius + ")");

		String radiusNumber = getString(R.string.notifications_region_radius_value_label, String.valueOf(radius));
		String inMeters = getString(R.string.notifications_region_alarm_radius_label, radiusNumber);
		SpannableStringBuilder sb = new SpannableStringBuilder(inMeters);
		CustomTypefaceSpan fontSpan = new CustomTypefaceSpan("", boldTypeface);
		int startIndexOfRadiusInMeters = inMeters.length() - radiusNumber.length();

		sb.setSpan(fontSpan, startIndexOfRadiusInMeters, inMeters.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.alarmRadius.setText(applyBoldStyleForMeters(inMeters, radiusNumber));

		// The listener is detached so setProgress does not call back into onProgressChanged and
		// re-enter updateRadius.
		binding.alarmRadiusSeekBar.setOnSeekBarChangeListener(null);
		binding.alarmRadiusSeekBar.setProgress(mapRadiusToProgress(radius)); // translate radius in seekbar progress, seekbar starts from 0 and not from minimum value
		binding.alarmRadiusSeekBar.setOnSeekBarChangeListener(this);

		// The radius is stored before drawMap, which reads it from the settings.
		geofenceSettings.setRadius(radius);

		drawMap(alarmZoneMap, true);

		zoomMap(binding.mapAlarmZone, alarmZoneMap, radius, animate);
	}

	/**
	 * This calculation is done to ease resize of the circle on the map: the first half of the seekbar covers radius values up to 1000 meters, the second half covers the
	 * larger values.
	 *
	 * @param distance the radius value
	 * @return the seekbar progress for the radius
	 */
	private int mapRadiusToProgress(int distance) {
		// Half of the seekbar range, using integer division; e.g. a range of 4950 gives 2475.
		long halfValue = (this.maximumRadius - this.minimumRadius) / 2;

		if (distance > RADIUS_SMALL_STEP_SIZE_BOUNDARY) {
			return (int) map(distance, RADIUS_SMALL_STEP_SIZE_BOUNDARY, maximumRadius, halfValue, maximumRadius - minimumRadius);
		}

		return (int) map(distance, minimumRadius, 1000, 0, halfValue);
	}

	/**
	 * This is linear interpolation with truncating long division; e.g. map(5, 0, 10, 0, 100) = 50.
	 * in_min must differ from in_max.
	 */
	private long map(long x, long in_min, long in_max, long out_min, long out_max) {
		return (x - in_min) * (out_max - out_min) / (in_max - in_min) + out_min;
	}

	/**
	 * Creates the spannable for setting the bold font on the meters part of the sentence.
	 *
	 * @param completeSentence complete sentence
	 * @param numbers          radius value in meters
	 * @return the sentence with the meters part in bold
	 */
	private Spannable applyBoldStyleForMeters(String completeSentence, String numbers) {
		SpannableStringBuilder sb = new SpannableStringBuilder(completeSentence);
		CustomTypefaceSpan fontSpan = new CustomTypefaceSpan("", boldTypeface);
		int startIndexOfRadiusInMeters = completeSentence.length() - numbers.length();

		sb.setSpan(fontSpan, startIndexOfRadiusInMeters, completeSentence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return sb;
	}

	/**
	 * Initialize the third step of the setup wizard.
	 * <p>
	 * - Reset the selector - Draw radius on the map - Zoom the map (no animation)
	 * </p>
	 */
	private void setupThirdSetp() {
		binding.overlayConfirmation.resetSelection();

		drawMap(confirmationMap, true);

		zoomMap(binding.mapConfirmation, confirmationMap, geofenceSettings.getRadius(), false);
	}

	/**
	 * Load "center point" map. Means load the map, draw the marker of the current geofence settings and select it as the center of the map. Animate flag will determine if the map should be zoomed
	 * to a closer view from a distance view.
	 */
	private void loadCenterPointMap(boolean animate) {
		drawMap(centerPointMap, false);

		if (animate) {
			zoomMap(binding.mapCenterPoint, centerPointMap, CENTER_POINT_RADIUS, true);
		}

		// click on the map does change the current location (only on first step)
		centerPointMap.setOnMapClickListener((location) -> {
			geofenceSettings.setLatitude(location.latitude);
			geofenceSettings.setLongitude(location.longitude);

			// update the address
			presenter.reverseGeocodeAddress(location);

			// update the marker
			loadCenterPointMap(false);
		});
	}

	/**
	 * Draw the map contents (display radius and the geofence location).
	 *
	 * @param googleMap  the map to draw on
	 * @param withRadius flag showing if the radius needs to be drawn
	 */
	private void drawMap(GoogleMap googleMap, boolean withRadius) {
		ZLog.d(LOG_TAG, "Drawing the map contents");

		// Clearing first keeps repeated redraws from stacking circles and markers.
		googleMap.clear();

		LatLng location = geofenceSettings.getLocation();

		if (withRadius) {
			int lineColorResId = R.color.map_radius_alert;
			int strokeColorResId = R.color.map_radius_alert_stroke;

			MapUtils.drawRadius(context, googleMap, location, geofenceSettings.getRadius(), lineColorResId, strokeColorResId);
		}

		MapUtils.drawZembroMapPointer(googleMap, location);
	}

	/**
	 * Zoom map on specific radius, per specific google map instance.
	 *
	 * @param mapContainer view that can be used to get UI information related to the map
	 * @param googleMap    the map to zoom
	 * @param radius       the radius to fit in the map
	 * @param animate      whether the zoom is animated
	 */
	private void zoomMap(View mapContainer, GoogleMap googleMap, int radius, boolean animate) {
		ZLog.d(LOG_TAG, "Zooming the map");

		// Posting to the container runs the centering on a later UI-thread pass, after the current
		// layout work.
		mapContainer.post(() -> {
			float topPadding = Pixels.toPx(40f, context);

			MapUtils.centerMap(googleMap, geofenceSettings.getLocation(), radius, animate, topPadding);
		});
	}

	/**
	 * Configure global map parameters and map related layout as well.
	 *
	 * @param googleMap              instance of the {@link GoogleMap}
	 * @param googleMapsOverlayView  instance of the {@link GoogleMapsOverlaySwitcher} custom view
	 * @param enableMyLocationButton flag used to enable my location custom icon
	 */
	@SuppressLint("MissingPermission")
	private void configureMaps(GoogleMap googleMap, GoogleMapsOverlaySwitcher googleMapsOverlayView, boolean enableMyLocationButton) {
		boolean enableMyLocation = enableMyLocationButton;
		if (enableMyLocation) {
			// Without the permission, the my-location layer stays off and the permission is
			// requested with request code 1.
			if (!permissonsService.hasLocationPermission()) {
				// no permission yet: request it instead
				enableMyLocation = false;

				binding.mapCenterPoint.post(() -> permissonsService.requestLocationPermission(context, 1));
			}
		}

		// This is only reached when the permission check passed; the lint warning is suppressed
		// because the check goes through permissonsService.
		if (enableMyLocation) {
			googleMap.setMyLocationEnabled(enableMyLocation);
		}

		googleMap.getUiSettings().setMapToolbarEnabled(false);
		googleMap.getUiSettings().setZoomControlsEnabled(true);

		googleMapsOverlayView.setGoogleMap(googleMap);
	}

	/**
	 * This re-runs the center point map configuration, switching on the my-location layer if the
	 * permission is now held.
	 */
	public void enableMyLocation() {
		configureMaps(centerPointMap, binding.overlayCenterPoint, true);
	}

	@Override
	public void onResume() {
		super.onResume();

		binding.mapCenterPoint.onResume();
		binding.mapAlarmZone.onResume();
		binding.mapConfirmation.onResume();
	}

	@Override
	public void onPause() {
		// The maps are paused before super and resumed after it, so they nest inside the parent's
		// lifecycle.
		binding.mapCenterPoint.onPause();
		binding.mapAlarmZone.onPause();
		binding.mapConfirmation.onPause();

		super.onPause();
	}

	@Override
	public void onDestroy() {
		binding.mapCenterPoint.onDestroy();
		binding.mapAlarmZone.onDestroy();
		binding.mapConfirmation.onDestroy();

		super.onDestroy();
	}

	@Override
	public boolean onStepChange(Step step) {
		// we need to set the step as completed (by default step is marked as incomplete)
		step.setCompleted(true);

		// Returning true lets the stepper move on from this step.
		return true;
	}

	@Override
	public View onStepChanged(Step step, View stepView) {
		// The listener is detached on every step change; only updateRadius in the second step
		// reattaches it.
		binding.alarmRadiusSeekBar.setOnSeekBarChangeListener(null);

		switch (step.getStepNumber()) {
			case 0:
				setupFirstStep(false);
				break;

			case 1:
				setupSecondStep();

				// fix for redrawing the canvas of the selector
				binding.overlayAlarmZone.invalidate();
				binding.overlayAlarmZone.requestLayout();
				break;

			case 2:
				setupThirdSetp();
				break;
		}

		return stepView;
	}

	@Override
	public void onStepsCompleted(List<Step> list) {
		presenter.updateSettings(geofenceSettings);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		ZLog.d(LOG_TAG, "Done changing radius");

		onSeekBarProgressChanged(seekBar, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// The current position is applied as soon as a drag starts, before any progress change.
		onSeekBarProgressChanged(seekBar, seekBar.getProgress());
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Snap the progress to the radius step size and update the radius accordingly (animated).
	 *
	 * @param seekBar  the seekbar that changed
	 * @param progress current position of the seekbar
	 */
	private void onSeekBarProgressChanged(SeekBar seekBar, int progress) {
		updateRadius(snapProgressToRadiusStepSize(progress), true);
	}

	/**
	 * Snap the digits on the set value, converting the progress (int position in the seekbar)
	 *
	 * @param progress value of progress from the {@link SeekBar} component (current position)
	 * @return normalized value on the logarithmic scale ready to snap on the round digit
	 */
	private int snapProgressToRadiusStepSize(int progress) {
		ZLog.d(LOG_TAG, "progress=" + progress);

		int stepOfLogarithmicScale = RADIUS_STEP_SIZE;
		// Progress above half maps onto [1000, maximum] with a step of 100; at or below half it
		// maps onto [minimum, 1000] with a step of 10.
		long halfValue = (this.maximumRadius - this.minimumRadius) / 2;

		int logDistance;
		if (progress > halfValue) {
			stepOfLogarithmicScale = RADIUS_BIG_STEP_SIZE;
			logDistance = (int) map(progress, halfValue, maximumRadius - minimumRadius, RADIUS_SMALL_STEP_SIZE_BOUNDARY, maximumRadius);
		} else {
			logDistance = (int) map(progress, 0, halfValue, minimumRadius, RADIUS_SMALL_STEP_SIZE_BOUNDARY);
			stepOfLogarithmicScale = RADIUS_STEP_SIZE;
		}

		ZLog.d(LOG_TAG, "logDistance=" + logDistance);

		// The snap step never exceeds minimumRadius, which must be positive or the modulo below
		// divides by zero.
		if (stepOfLogarithmicScale > minimumRadius) {
			stepOfLogarithmicScale = minimumRadius;
		}

		// The value is rounded to the nearest step multiple, with halfway rounding up; e.g. with
		// step 100, 1234 becomes 1200 and 1250 becomes 1300.
		int reminder = logDistance % stepOfLogarithmicScale;

		if (reminder == 0) {
			return logDistance;
		}

		if (reminder < stepOfLogarithmicScale / 2) {
			return logDistance - reminder;
		} else {
			return logDistance + (stepOfLogarithmicScale - reminder);
		}
	}

	public void updateLocation(LatLng location) {
		// A fixed 250 radius is used with no top padding, independent of the geofence radius.
		MapUtils.centerMap(centerPointMap, location, 250, true, 0f);
	}

	public void updateLocation(String address) {
		binding.addressSearch.setText(address);
	}

	public void closeGeofenceWizard(){
		context.close();
	}

	/**
	 * The device location is fetched through the presenter once the permission state allows it.
	 */
	public void readyToGeCurrentLocation() {
		presenter.updateDeviceLocation();
	}

	public void notReadyToGetCurrentLocation() {
		new ZembroDialog(context)
				.setHeader(R.string.generic_error_message_title)
				.setMessage(R.string.message_no_results)
				.setPositiveButton(R.string.generic_error_message_button_text, null)
				.show();
	}
}
