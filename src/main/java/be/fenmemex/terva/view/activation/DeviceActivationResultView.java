/*
 * Shows the outcome of device activation, chosen beforehand through setSuccess or setError and
 * drawn when the view starts. Success turns the screen green, shows next and runs a 3-second
 * animation that widens a bar across the countdown area, after which its end listener finishes the
 * activation flow. Failure turns the screen red and shows the error message, or a generic one,
 * with a retry button that returns to the activation summary. The success flag is shared with
 * onResume: pausing cancels the animation without finishing the flow, and resuming restarts it
 * from zero while success is still true.
 */
package be.fenmemex.terva.view.activation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.view.BaseRegistrationFragmentView;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.databinding.FragmentDeviceActivationResultBinding;
import be.fenmemex.terva.presenter.activation.DeviceActivationResultPresenter;
import be.fenmemex.terva.service.PermissonsService;

import javax.inject.Inject;

/**
 * Screen showing the outcome of the device activation.
 */
public class DeviceActivationResultView extends BaseRegistrationFragmentView<DeviceActivationActivity, FragmentDeviceActivationResultBinding, DeviceActivationResultPresenter> {

    @Inject
    PermissonsService permissonsService;

    /**
     * Chooses the success or failure layout and whether onResume restarts the countdown.
     */
    private boolean success;
    /**
     * Null after setSuccess; an empty or null value is replaced by the generic text when the
     * failure is shown.
     */
    private String errorMessage;
    /**
     * Replaced by each startCountdownAnimation and never set back to null.
     */
    private ValueAnimator countdownAnimator;

    public DeviceActivationResultView(DeviceActivationActivity context, Fragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(context, fragment, inflater, R.layout.fragment_device_activation_result, container, new DeviceActivationResultPresenter(context));

        context.getDI().inject(this);

        this.presenter.attach(this);

        // Retry leaves this screen and starts the activation summary again.
        binding.retry.setOnClickListener(v -> context.startActivationSummary());

        binding.next.setOnClickListener(v -> proceed());
    }

    private void proceed() {
        success = false;
        // Listeners are removed only after cancel, so a running animation still reports its end,
        // and the end listener finishes the flow; next therefore finishes at once.
        cancelCountdownAnimation();
    }

    private void cancelCountdownAnimation() {
        // Null until the first success start, in which case there is nothing to cancel.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
            countdownAnimator.removeAllListeners();
        }
    }

    @Override
    public void onStartView() {
        // All three are hidden first, and then only those matching the result are shown again.
        binding.next.setVisibility(View.GONE);
        binding.retry.setVisibility(View.GONE);
        binding.countdown.setVisibility(View.GONE);

        if (success) {
            binding.resultContainer.setBackgroundColor(getResources().getColor(R.color.softgreen));
            binding.resultIcon.setImageResource(R.drawable.check_mark);
            binding.title.setTextColor(getResources().getColor(R.color.softgreen));
            binding.title.setText(R.string.self_activation_success_info_title);
            binding.message.setText(R.string.self_activation_success_info_text);

            binding.next.setVisibility(View.VISIBLE);

            startCountdownAnimation();

        } else {
            binding.resultContainer.setBackgroundColor(getResources().getColor(R.color.grapefruit));
            binding.resultIcon.setImageResource(R.drawable.retry);
            binding.title.setTextColor(getResources().getColor(R.color.grapefruit));
            binding.title.setText(R.string.self_activation_failure_info_title);
            if (TextUtils.isEmpty(errorMessage)) {
                // Stored back into the field, so later displays reuse the generic text.
                errorMessage = getString(R.string.generic_error_unknown);
            }
            binding.message.setText(errorMessage);

            binding.retry.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdownAnimation() {
        // The end value is the countdown's measured width at this moment; at 300 px the bar grows
        // from 0 to 300 over 3000 ms, about 1 px every 10 ms with the linear interpolator.
        countdownAnimator = ValueAnimator.ofInt(0, binding.countdown.getMeasuredWidth());
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.setDuration(3000);
        countdownAnimator.addUpdateListener(animation -> {
            int newWidth = (int) animation.getAnimatedValue();
            // The layout params are edited in place and set back so that the new width takes
            // effect.
            FrameLayout.LayoutParams currentLayoutParams = (FrameLayout.LayoutParams) binding.countdownProgress.getLayoutParams();
            currentLayoutParams.width = newWidth;
            ZLog.d("jdoe", "newWidth:" + newWidth);
            binding.countdownProgress.setLayoutParams(currentLayoutParams);
            binding.countdown.requestLayout();
        });
        countdownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing success first means a later onResume does not start another countdown.
                proceed();
                context.finishActivationFlow();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        binding.countdown.setVisibility(View.VISIBLE);
        countdownAnimator.start();
    }

    public void setSuccess() {
        // Clears any earlier message so that a later switch to failure starts without one.
        success = true;
        errorMessage = null;
    }

    public void setError(String errorMessage) {
        success = false;
        this.errorMessage = errorMessage;
    }

    @Override
    public void onPause() {
        // Detach the listeners first so the pause does not end the activation flow.
        if (countdownAnimator != null) {
            countdownAnimator.removeAllListeners();
        }
        // With the listeners already removed, this cancel finishes nothing; success stays true, so
        // onResume restarts the full 3 seconds.
        cancelCountdownAnimation();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (success) {
            // The restart begins again from zero width rather than continuing where the pause left
            // off.
            startCountdownAnimation();
        }
    }
}
