/*
 * Drives the device activation scan screen as a small state machine. The constructor injects the
 * permission service, attaches the presenter, registers as the decode listener of the shared
 * BarcodeHelper and wires the buttons. Each decoded barcode goes to presenter.checkBarcode, which
 * calls back through the presenter command methods; these store the device id and call
 * setViewState, the one place that switches layout visibility and pauses or resumes the camera.
 * Success states start a three second countdown whose end, or the Next button, calls continueFlow
 * once to open the next activity and finish. onResume works out the state again from the camera
 * permission.
 */
package be.fenmemex.terva.view.activation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.DeviceScannerActivity;
import be.fenmemex.terva.databinding.ActivityDeviceScannerBinding;
import be.fenmemex.terva.presenter.activation.DeviceScannerPresenter;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import com.google.zxing.Result;
import com.google.zxing.client.android.BarcodeHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

/**
 * View used by {@link be.fenmemex.terva.activity.activation.DeviceScannerActivity}.
 * <p>
 * Shows different screens/layouts for:
 * <ol>
 * <li>Asking the user to permit camera usage</li>
 * <li>Scanning of a Zembro code</li>
 * <li>Showing the result of a successful activation, or an error.</li>
 * </ol>
 */
public class DeviceScannerView extends ZembroToolbarView<DeviceScannerActivity, ActivityDeviceScannerBinding, DeviceScannerPresenter> implements BarcodeHelper.DecodeListener {

	/**
	 * States are plain ints, checked only by the ScannerState marker; setViewState switches over
	 * them, and any other value hides the info area.
	 */
	private static final int STATE_ACCEPT_PERMISSIONS = 0;
	private static final int STATE_BARCODE_SCANNER = 1;
	private static final int STATE_HELP = 2;
	private static final int STATE_PROCESSING = 3;
	private static final int STATE_SUCCESS = 4;
	private static final int STATE_ACTIVATED = 5;
	private static final int STATE_FAILURE = 6;

	/**
	 * Length of the countdown bar animation before continueFlow runs by itself: 3000 ms, so three
	 * seconds.
	 */
	private static final int COUNTDOWN_DURATION_MS = 3000;

	/**
	 * Kept only in source, this marker tells which ints carry a state constant but enforces
	 * nothing at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ScannerState {
	}

	/**
	 * Obtained from BarcodeHelper.getInstance; setViewState pauses it on every change and resumes
	 * it only for the scanner state.
	 */
	private final BarcodeHelper barcodeHelper;
	/**
	 * Stays null until a success state first starts a countdown; setViewState, continueFlow and
	 * onDestroy cancel it so an old countdown cannot move the flow on.
	 */
	private ValueAnimator countdownAnimator;

	/**
	 * Filled by the members injector during the constructor's inject call, before any click
	 * handler or onResume reads it.
	 */
	@Inject
	PermissonsService permissonsService;

	/**
	 * Starts as the scanner state; onResume replaces it with the permissions state when camera
	 * access is missing.
	 */
	@ScannerState
	private int currentState = STATE_BARCODE_SCANNER;

	/**
	 * Used when showing help. It allows us to set the previous layout when pressing back.
	 */
	@ScannerState
	private int previousState = STATE_BARCODE_SCANNER;

	/**
	 * Set together with codeAlreadyActivated by codeValidated or deviceAlreadyActivated;
	 * continueFlow passes it to whichever next activity that flag selects.
	 */
	private long deviceIdForActivation;
	private boolean codeAlreadyActivated;

	/**
	 * Once true, continueFlow returns at once, so whichever of the Next button or the countdown
	 * end comes second does nothing.
	 */
	private boolean flowHasBeenContinued;

	public DeviceScannerView(DeviceScannerActivity context) {
		super(context, R.layout.activity_device_scanner, new DeviceScannerPresenter(context), true);
		// Injection must come before setupView wires listeners that read permissonsService.
		context.getDI().inject(this);
		// Attaching lets the presenter call back validatingCode, invalidCode and the other command
		// methods below.
		presenter.attach(this);

		barcodeHelper = BarcodeHelper.getInstance(context);
		// From here on, each decoded frame arrives at handleDecode.
		barcodeHelper.setDecodeListener(this);

		setupView();
	}

	/**
	 * Setup of the view
	 * <p>
	 * Listeners for all buttons and clickable items
	 */
	private void setupView() {
		binding.noBracelet.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		// Keeps the display awake while the camera scans and while the countdown runs.
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		DeviceScannerView view = this;
		// Measured sizes are zero until layout has happened, so the framing boundaries are pushed
		// on each layout pass that reports a non-zero size; setupFramedView later sizes views from
		// the camera manager's framing rect.
		binding.previewArea.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			// Make sure we get the width and height
			int width = binding.previewArea.getMeasuredWidth();
			int height = binding.previewArea.getMeasuredHeight();

			if (width > 0 && height > 0) {
				view.barcodeHelper.getCameraManager().setFramingBoundaries(width, height);
			}
		});

		// All three buttons go through requestCameraPermission, which switches straight to the
		// scanner state when access is already granted.
		binding.requestCameraPermissionAllow.setOnClickListener(v -> view.requestCameraPermission());
		binding.requestCameraPermissionDeny.setOnClickListener(v -> view.requestCameraPermission());
		binding.activateCamera.setOnClickListener(v -> view.requestCameraPermission());

		// Help stores nothing itself; setViewState keeps the state being left in previousState,
		// which helpClose and onBackPressed go back to.
		binding.help.setOnClickListener(v -> view.setViewState(STATE_HELP));
		binding.noBracelet.setOnClickListener(v -> view.context.launchWebsite(view.presenter.getLocaleForWeb()));
		binding.helpClose.setOnClickListener(v -> view.setViewState(view.previousState));
		binding.helpCall.setOnClickListener(v -> view.context.callHelpdesk());
		// Retry returns to live scanning, and that state resumes the camera.
		binding.retry.setOnClickListener(v -> view.setViewState(STATE_BARCODE_SCANNER));

		binding.next.setOnClickListener(v -> view.continueFlow());
	}

	/**
	 * Shows a {@link ZembroDialog} in which the user may key in an activation code instead of scanning it.
	 *
	 * @param v the clicked view, not used
	 * @return true
	 */
	private boolean showBypassCodeDialog(View v) {
		// The field upper-cases typed characters and starts with a fixed text already filled in.
		final EditText codeEditText = new EditText(context);
		codeEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		codeEditText.setText("zgBPJiKpPV");
		codeEditText.setHint("Activation Code");

		DeviceScannerView view = this;
		new ZembroDialog(context).setHeader("Bypass activation code")
						.setContent(codeEditText)
						.setPositiveButton(R.string.OK, v2 -> {
							String code = codeEditText.getText().toString();
							// The keyed code gets a "zbr-" prefix and is wrapped in a Result
							// passed to handleDecode, so it takes the same presenter check as a
							// scanned code; the bitmap and scale factor are not read there.
							view.handleDecode(new Result("zbr-" + code, new byte[1], null, null), null, 0);
						}).show();
		return true;
	}

	/**
	 * Requests user's permission to use the camera.
	 */
	private void requestCameraPermission() {
		if (!permissonsService.hasCameraPermission()) {
			// Asks the system with request code 2; the screen does not change here, and onResume
			// checks the permission again and switches to the scanner once it is granted.
			permissonsService.requestCameraPermission(context, 2);
		} else {
			// The permission has been given by the user
			setViewState(STATE_BARCODE_SCANNER);
		}
	}

	/**
	 * Sets the current view state, so the layout can be updated.
	 *
	 * @param state the new state of the view
	 */
	private void setViewState(@ScannerState int state) {
		// The camera is paused first on every change; only the scanner case resumes it, so no
		// other state shows a live preview or decodes.
		barcodeHelper.onPause();
		// The title colour is reset to green each time because only the failure case changes it.
		binding.infoTitle.setTextColor(getResources().getColor(R.color.softgreen));
		// These defaults are the baseline; each case flips only what differs, and all visibilities
		// are applied together after the switch.
		boolean showInfo = true;
		boolean showPermissionsView = false;
		boolean showHelpLink = true;
		boolean showPreview = false;
		boolean showHelpContainer = false;
		boolean showNoBracelet = true;
		boolean showNext = false;
		boolean showRetry = false;
		boolean showResultView = false;
		boolean showStartCountdown = false;
		boolean showLoadingView = false;
		// A running countdown is cancelled, and its listener marks itself cancelled, so leaving a
		// success state never triggers continueFlow.
		if (countdownAnimator != null) {
			countdownAnimator.cancel();
		}
		binding.info.setVisibility(View.VISIBLE);
		switch (state) {
			case STATE_BARCODE_SCANNER: {
				barcodeHelper.onResume(binding.previewView, binding.viewfinder);
				// Schedules a restart of the preview 100 ms later so decoding starts again.
				BarcodeHelper.getInstance(context).restartPreviewAfterDelay(100);
				binding.infoTitle.setText(R.string.self_activation_scanner_info_title);
				binding.infoText.setText(R.string.self_activation_scanner_info_text);
				showPreview = true;
				break;
			}
			case STATE_HELP: {
				binding.infoTitle.setText(R.string.self_activation_help_info_title);
				binding.infoText.setText(R.string.self_activation_help_info_text);
				showHelpContainer = true;
				showHelpLink = false;
				showNoBracelet = false;
				break;
			}
			case STATE_PROCESSING: {
				binding.infoTitle.setText(R.string.self_activation_scanner_info_title);
				binding.infoText.setText(R.string.self_activation_scanner_info_text);
				showHelpLink = true;
				showLoadingView = true;
				break;
			}
			// Success and already activated share the green check mark, the countdown and the Next
			// button; only the title and text differ.
			case STATE_SUCCESS:
			case STATE_ACTIVATED: {
				binding.resultContainer.setBackgroundColor(getResources().getColor(R.color.softgreen));
				binding.resultIcon.setImageResource(R.drawable.check_mark);
				if (state == STATE_ACTIVATED) {
					binding.infoTitle.setText(R.string.self_activation_activated_info_title);
					binding.infoText.setText(R.string.self_activation_activated_info_text);
				} else {
					binding.infoTitle.setText(R.string.self_activation_success_info_title);
					binding.infoText.setText(R.string.self_activation_success_info_text);
				}
				showResultView = true;
				showStartCountdown = true;
				showHelpLink = false;
				showNext = true;
				showNoBracelet = false;
				break;
			}
			case STATE_FAILURE: {
				binding.resultContainer.setBackgroundColor(getResources().getColor(R.color.grapefruit));
				binding.resultIcon.setImageResource(R.drawable.retry);
				binding.infoTitle.setText(R.string.self_activation_failure_info_title);
				binding.infoText.setText(R.string.self_activation_failure_info_text);
				binding.infoTitle.setTextColor(getResources().getColor(R.color.darkcoral));
				showHelpLink = true;
				showResultView = true;
				showRetry = true;
				showNoBracelet = false;
				break;
			}
			case STATE_ACCEPT_PERMISSIONS: {
				binding.infoTitle.setText(R.string.self_activation_permissions_info_title);
				binding.infoText.setText(R.string.self_activation_permissions_info_text);
				showHelpLink = false;
				showPermissionsView = true;
				break;
			}
			// An unknown value hides the info area, and every flag keeps its default.
			default: {
				showInfo = false;
				break;
			}
		}
		binding.info.setVisibility(showInfo ? View.VISIBLE : View.GONE);
		binding.help.setVisibility(showHelpLink ? View.VISIBLE : View.GONE);
		binding.permissionsContainer.setVisibility(showPermissionsView ? View.VISIBLE : View.GONE);
		binding.activateCamera.setVisibility(showPermissionsView ? View.VISIBLE : View.GONE);
		binding.previewView.setVisibility(showPreview ? View.VISIBLE : View.GONE);
		binding.viewfinder.setVisibility(showPreview ? View.VISIBLE : View.GONE);
		// This second write to the help link decides its final visibility: GONE while the help
		// container shows, INVISIBLE when the link is off otherwise, so on the result screens it
		// still keeps its space.
		binding.help.setVisibility(showHelpLink ? View.VISIBLE : showHelpContainer ? View.GONE : View.INVISIBLE);
		binding.noBracelet.setVisibility(showNoBracelet ? View.VISIBLE : View.GONE);
		binding.helpCall.setVisibility(showHelpContainer ? View.VISIBLE : View.GONE);
		binding.helpClose.setVisibility(showHelpContainer ? View.VISIBLE : View.GONE);
		binding.helpContainer.setVisibility(showHelpContainer ? View.VISIBLE : View.GONE);
		binding.next.setVisibility(showNext ? View.VISIBLE : View.GONE);
		binding.retry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
		binding.resultContainer.setVisibility(showResultView ? View.VISIBLE : View.GONE);
		// Framed views are resized only when the state is entered, so onResume applying the same
		// state again does not resize them.
		if (showResultView && state != currentState) {
			setupFramedView(binding.resultIcon);
		}
		binding.loadingContainer.setVisibility(showLoadingView ? View.VISIBLE : View.GONE);
		if (showLoadingView && state != currentState) {
			setupFramedView(binding.loading);
		}
		binding.countdown.setVisibility(showStartCountdown ? View.VISIBLE : View.GONE);
		if (showStartCountdown) {
			// Posted so the countdown view has been laid out and has a measured width before the
			// animation reads it.
			binding.countdown.post(() -> this.startCountdownAnimation());
		}
		// previousState changes only on a real transition, so applying help again while in help
		// keeps the way back.
		if (currentState != state) {
			previousState = currentState;
		}
		currentState = state;
	}

	/**
	 * Sets up the view that frames a part of the barcode view.
	 *
	 * @param view the view that needs to be resized to match the barcode frame view.
	 */
	@TargetApi(23)
	private void setupFramedView(View view) {
		// This gives us the section of the screen that matches the Zembro code card.
		Rect frame = barcodeHelper.getCameraManager().getFramingRect();

		// The result icon or loading view is given the framing rect's width and height, so it
		// covers the area where the code card was framed; its parent must give FrameLayout params
		// or the cast fails.
		FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) view.getLayoutParams();
		params1.width = frame.width();
		params1.height = frame.height();
		view.setLayoutParams(params1);
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * Starts a countdown animation, so the user can read the message before moving on.
	 */
	private void startCountdownAnimation() {

		int startWidth = 0;
		// The progress bar grows from 0 to the countdown's full measured width; for a 600 px bar
		// the linear interpolator adds 100 px every 500 ms.
		int endWidth = binding.countdown.getMeasuredWidth();

		countdownAnimator = ValueAnimator.ofInt(startWidth, endWidth);
		countdownAnimator.setInterpolator(new LinearInterpolator());
		countdownAnimator.setDuration(COUNTDOWN_DURATION_MS);
		countdownAnimator.addUpdateListener(animation -> {
			int newWidth = (int) animation.getAnimatedValue();
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.countdownProgress.getLayoutParams();
			params.width = newWidth;
			ZLog.d("jdoe", "newWidth:" + newWidth);
			binding.countdownProgress.setLayoutParams(params);
			binding.countdown.requestLayout();
		});
		countdownAnimator.addListener(new Animator.AnimatorListener() {

			// ValueAnimator.cancel also calls onAnimationEnd, so this flag lets only an end that
			// was not cancelled continue the flow.
			private boolean cancelled;

			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				if (!cancelled) {
					continueFlow();
				}
			}

			@Override
			public void onAnimationCancel(Animator animator) {
				cancelled = true;
			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		countdownAnimator.start();
	}

	private void continueFlow() {
		if (flowHasBeenContinued) {
			// If the flow has already been continued, do nothing, or we'll get
			// 2 instances of the next activity.
			// This will happen when the user presses the Next button, or when the animator
			// ends.
			return;
		}
		// Set before cancelling the animator; that cancel ends the animation, whose listener then
		// sees the cancelled flag and does not call back here.
		flowHasBeenContinued = true;
		if (countdownAnimator != null) {
			countdownAnimator.cancel();
		}
		// A device that was already activated goes to connection registration, and a newly
		// validated one goes to device activation; both get the stored id.
		if (codeAlreadyActivated) {
			context.startConnectionRegistration(deviceIdForActivation);
		} else {
			context.startDeviceActivation(deviceIdForActivation);
		}
		finish();
	}

	//region BarcodeHelper.DecodeListener
	@Override
	public void handleDecode(Result rawResult, Bitmap barcodeBitmap, float scaleFactor) {
		String rawText = rawResult.getText();
		// Only the text is used; the presenter decides and calls back one of the command methods
		// below.
		presenter.checkBarcode(rawText);
	}
	//endregion

	//region presenter commands
	public void noZembroCode() {
		// For text that is not a code for this app, scanning continues in the same state after a
		// 100 ms delay.
		barcodeHelper.restartPreviewAfterDelay(100);
	}

	public void validatingCode() {
		setViewState(STATE_PROCESSING);
	}

	public void invalidCode() {
		setViewState(STATE_FAILURE);
	}

	public void codeValidated(long deviceId) {
		// Flag and id are set before setViewState, so a countdown started there continues with the
		// right values.
		codeAlreadyActivated = false;
		deviceIdForActivation = deviceId;
		setViewState(STATE_SUCCESS);
	}

	public void deviceAlreadyActivated(long deviceId) {
		codeAlreadyActivated = true;
		deviceIdForActivation = deviceId;
		setViewState(STATE_ACTIVATED);
	}
	//endregion

	//region <<activity>> lifecycle needs
	@Override
	public void onResume() {
		super.onResume();
		// Resumes the camera first; setViewState then pauses it again unless the state it applies
		// is the scanner.
		barcodeHelper.onResume(binding.previewView, binding.viewfinder);
		// Without permission, the permissions screen shows; the permissions and processing states
		// fall back to scanning once access exists; any other state is applied again as it was.
		if (!permissonsService.hasCameraPermission()) {
			setViewState(STATE_ACCEPT_PERMISSIONS);
		} else if (currentState == STATE_ACCEPT_PERMISSIONS || currentState == STATE_PROCESSING) {
			setViewState(STATE_BARCODE_SCANNER);
		} else {
			setViewState(currentState);
		}
	}

	@Override
	public void onPause() {
		// The camera stops before the base class handles the pause.
		barcodeHelper.onPause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Cancelling here stops a countdown still running from calling continueFlow after the
		// screen is destroyed.
		if (countdownAnimator != null) {
			countdownAnimator.cancel();
		}
		super.onDestroy();
	}
	//endregion

	@Override
	public boolean onBackPressed() {
		// Only the help screen consumes back, by going back to the stored state; any other state
		// returns false so the press is not handled here.
		if (currentState == STATE_HELP) {
			// If we go back from the help screen, we simply get back to the last state.
			setViewState(previousState);
			return true;
		}
		return false;
	}

}
