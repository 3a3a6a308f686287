/*
 * Runs the SMS activation-code screen. The user enters a code, which is checked locally before
 * presenter.login sends it. The resend button stays hidden during a 30 second countdown, and
 * resendActivationCode asks the presenter for a new code. A broadcast receiver fills in a code
 * that arrives by SMS. It is registered on creation and on resume, and removed on pause. The
 * presenter reports back through loginCodeRequested, which restarts the countdown, and through
 * connectionLoginCompleted, which restarts the activity.
 */
package be.fenmemex.terva.view.activation;

import android.content.BroadcastReceiver;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.mvp.utils.SoftKeyboardUtils;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.ApplicationActivationActivity;
import be.fenmemex.terva.databinding.ActivityApplicationActivationBinding;
import be.fenmemex.terva.presenter.activation.ApplicationActivationPresenter;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.utils.SMSUtils;
import be.fenmemex.terva.view.base.ZembroToolbarView;

import javax.inject.Inject;

public class ApplicationActivationView extends ZembroToolbarView<ApplicationActivationActivity,
        ActivityApplicationActivationBinding,
        ApplicationActivationPresenter> {

    private static final String LOG_TAG = ApplicationActivationView.class.getSimpleName();
    /**
     * Wait before resend is offered, in milliseconds; 30000 makes the countdown start at 30
     * seconds.
     */
    private static final long MILLIS_UNTIL_REFRESH = 30000;

    /**
     * Kept so restartCountdown and onDestroy can cancel the running timer before it fires onTick
     * or onFinish again.
     */
    private CountDownTimer countDownTimer;

    /**
     * Handed back to SMSUtils on each listenForIncomingSms call and unregistered in onPause; null
     * until the first registration.
     */
    private BroadcastReceiver smsBroadcastReceiver;
    private String phoneNumber;

    @Inject
    PermissonsService permissonsService;

    public ApplicationActivationView(ApplicationActivationActivity context, String phoneNumber) {
        super(context, R.layout.activity_application_activation, new ApplicationActivationPresenter(context), true);

        this.phoneNumber = phoneNumber;
        presenter.attach(this);

        // Must run before listenForIncomingSms below, because that call passes permissonsService,
        // which stays null until injected.
        context.getDI().inject(this);

        binding.validate.setOnClickListener(v -> validateCodeAndProceed());

        binding.resend.setOnClickListener(v -> resendActivationCode());

        listenForIncomingSms();
        restartCountdown();

    }

    private View[] getUIElements() {
        return new View[]{binding.validate, binding.resend};
    }

    private void validateCodeAndProceed() {
        SoftKeyboardUtils.hideKeyboard(context, binding.validate);
        String code = binding.activationCode.getText().toString();
        // Only the length is checked: "1234" and "123456" pass, while "" and "12345" fail and show
        // the invalid message.
        boolean valid = !TextUtils.isEmpty(code) && (code.length() == 4 || code.length() == 6);
        binding.activationCodeInvalid.setVisibility(valid ? View.GONE : View.VISIBLE);

        if (valid) {
            // Both buttons from getUIElements enter the progress state while the presenter's login
            // runs.
            showProgressForClick(getUIElements());
            presenter.login(code);
        }
    }

    private void resendActivationCode() {
        SoftKeyboardUtils.hideKeyboard(context, binding.resend);

        showProgressForClick(getUIElements());

        presenter.renewLoginCode(phoneNumber);
    }

    /**
     * Presenter callback after a new code was requested: ends the progress, restarts the wait that
     * hides resend, and clears any earlier invalid-code message.
     */
    public void loginCodeRequested() {
        stopProgress();
        restartCountdown();

        binding.activationCodeInvalid.setVisibility(View.GONE);
    }

    private void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // During the countdown only the countdown text shows; onFinish swaps it back for the
        // resend button.
        binding.countdown.setVisibility(View.VISIBLE);
        binding.resend.setVisibility(View.GONE);

        // Sets the text to the starting value before the timer is started.
        updateCountdown(MILLIS_UNTIL_REFRESH);
        countDownTimer = new CountDownTimer(MILLIS_UNTIL_REFRESH, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ZLog.d(LOG_TAG, millisUntilFinished + "ms until refresh is available");
                updateCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                binding.countdown.setVisibility(View.GONE);
                binding.resend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void updateCountdown(long millisUntilFinished) {
        // Whole seconds, rounded down: 29400 ms gives 29 and 1999 ms gives 1. Only 1 swaps in the
        // singular string; 0 keeps the plural one.
        int seconds = (int) millisUntilFinished / 1000;
        String countText = getString(R.string.application_activation_await_sms_countdown_multi, seconds);
        if (seconds == 1) {
            countText = getString(R.string.application_activation_await_sms_countdown_single);
        }
        binding.countdown.setText(countText);
    }

    /**
     * Presenter callback after a successful login; control goes back to the activity by restarting
     * it.
     */
    public void connectionLoginCompleted() {
        context.restart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers a login that completed while the screen was paused; otherwise the SMS receiver
        // removed in onPause is registered again.
        if (presenter.isLoggedIn()) {
            context.restart();
        } else {
            listenForIncomingSms();
        }
    }

    @Override
    public void onPause() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is logged so pausing still reaches super.onPause.
        if (smsBroadcastReceiver != null) {
            try {
                context.unregisterReceiver(smsBroadcastReceiver);
            } catch (Exception e) {
                CrashLog.logException(e);
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops further onTick and onFinish calls, which write to binding views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void listenForIncomingSms() {
        smsBroadcastReceiver = SMSUtils.readIncomingSmsForActivationCode(context, smsBroadcastReceiver, permissonsService, code -> {
            // Fill in the received code after a short delay
            binding.activationCode.postDelayed(() -> {
                binding.activationCode.setText(code);
                binding.activationCode.setSelection(code.length());
            }, 1000);
        });

    }

}
