/*
 * Slide-down banner that tells the user about an upcoming shutdown, driven by
 * AndroidConfigObservable. Each show callback stores the config and writes either an intrusive
 * message with date and target version or a short non-intrusive one. It then slides the bar in
 * from one full height above. The close button slides it back up, and the download button does the
 * same before calling the OnUpgradeListener. The open and animating flags keep opening and closing
 * from overlapping: while an animation runs, further open or close calls are ignored.
 */
package be.fenmemex.terva.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.model.AndroidConfig;
import be.fenmemex.terva.observable.AndroidConfigObservable;
import be.fenmemex.terva.service.AndroidConfigurationService;
import be.fenmemex.terva.utils.DateUtils;

import org.threeten.bp.Instant;

public class UpgradeNotificationBarView extends FrameLayout
	implements AndroidConfigObservable.AndroidConfigIntrusiveShutdownMessageObserver, AndroidConfigObservable.AndroidConfigNonIntrusiveShutdownMessageObserver
{
	private static final String LOG_TAG = UpgradeNotificationBarView.class.getSimpleName();

	private static final int ANIMATION_DURATION = 600;

	private AndroidConfig androidConfig;

	private TextView message;

	private Button upgradeButton;

	private View closeButton;

	private boolean open = false;

	private boolean animating = false;

	private ViewPropertyAnimator animator;

	private OnUpgradeListener onUpgradeListener;

	private AndroidConfigurationService androidConfigurationService;

	public UpgradeNotificationBarView(Context context) {
		this(context, null);
	}

	public UpgradeNotificationBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public UpgradeNotificationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	@TargetApi(21)
	public UpgradeNotificationBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	private void init(Context context) {
		androidConfigurationService = new AndroidConfigurationService(context);

		inflate(getContext(), R.layout.view_upgrade_notification_bar, this);
		message = (TextView) findViewById(R.id.message);
		upgradeButton = (Button) findViewById(R.id.download_button);
		upgradeButton.setOnClickListener(v -> onDownloadButtonClicked());
		closeButton = findViewById(R.id.close);
		closeButton.setOnClickListener(v -> closeView());

		setVisibility(INVISIBLE);
		AndroidConfigObservable.register(this);

		if (isInEditMode()) {
			return;
		}

		// With open still false, closeView takes its quick path: after layout it sets Y to minus
		// the height and makes the view visible, parked above its resting position until a message
		// arrives.
		closeView();
	}

	private void sync(AndroidConfig androidConfig, boolean intrusive) {
		updateUi(androidConfig, intrusive);
		openView();
	}

	private void updateUi(AndroidConfig androidConfig, boolean intrusive) {
		if (!intrusive) {
			message.setText(getContext().getString(R.string.force_upgrade_message_non_intrusive));
			return;
		}

		// The shutdown date is an epoch-millisecond value, formatted as day/month/year for the
		// intrusive message.
		String date = DateUtils.format(getContext(), Instant.ofEpochMilli(androidConfig.getShutdownDate()), "dd/MM/yyyy");
		String version = androidConfig.getShutdownTargetVersionString();
		String msg = getContext().getString(R.string.force_upgrade_message_intrusive, date, version);
		message.setText(msg);
	}

	private void openView() {
		ZLog.d(LOG_TAG, "openView");
		// A second message while the bar is shown or still animating only updates the text through
		// updateUi; the slide is not run again.
		if (animating || open) {
			return;
		}

		ZLog.d(LOG_TAG, "closeView !animating && !open");

		open = true;
		animating = true;
		if (animator != null) {
			animator.cancel();
		}

		// Posted so getHeight is read on a later UI pass, once the view has a measured height. The
		// bar then moves from minus its height down to 0.
		post(() -> {
			setY(getHeight() * -1);
			animator = UpgradeNotificationBarView
					.this
					.animate()
					.y(0)
					.withEndAction(() -> {
						afterAnimating();
						animating = false;
						// Runs after both intrusive and non-intrusive opens, passing the stored
						// config to the service.
						androidConfigurationService.setNonIntrusiveUpgradeMessageShown(androidConfig);
					})
					.setInterpolator(new LinearInterpolator())
					.setDuration(ANIMATION_DURATION);
			animator.start();
		});
	}

	private boolean closeView() {
		ZLog.d(LOG_TAG, "closeView");
		if (animating) {
			return false;
		}

		ZLog.d(LOG_TAG, "closeView !animating");

		// When the bar is not open, the posted step snaps it above with no animation instead of
		// sliding.
		boolean forceQuickClose = !open;
		if (!open && !forceQuickClose) {
			return false;
		}

		ZLog.d(LOG_TAG, "closeView open || forceQuickClose");

		animating = true;
		open = false;
		if (animator != null) {
			animator.cancel();
		}

		post(() -> {
			if (forceQuickClose) {
				setY(getHeight() * -1);
				afterAnimating();
				return;
			}

			setY(0);
			animator = UpgradeNotificationBarView
					.this
					.animate()
					.y(getHeight() * -1)
					.withEndAction(this::afterAnimating)
					.setDuration(forceQuickClose ? 0 : ANIMATION_DURATION);
			animator.start();
		});

		return true;
	}

	private void afterAnimating() {
		animating = false;
		setVisibility(VISIBLE);
	}

	public void setOnUpgradeListener(OnUpgradeListener onUpgradeListener) {
		this.onUpgradeListener = onUpgradeListener;
	}

	private void onDownloadButtonClicked() {
		// closeView returns false while an animation runs, so a click during the slide-in neither
		// closes the bar nor calls the listener.
		boolean closed = closeView();
		if (closed && onUpgradeListener != null) {
			onUpgradeListener.onUpgrade();
		}
	}

	@Override
	public void showNonIntrusiveShutdownMessage(AndroidConfig androidConfig) {
		this.androidConfig = androidConfig;
		sync(androidConfig, false);
	}

	@Override
	public void showIntrusiveShutdownMessage(AndroidConfig androidConfig) {
		this.androidConfig = androidConfig;
		sync(androidConfig, true);
	}

	public interface OnUpgradeListener {

		void onUpgrade();

	}

}
