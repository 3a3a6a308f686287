/*
 * Runs the SMS step of connection activation: a 30-second countdown keeps the resend button
 * hidden, an SMS receiver registered while the screen is resumed fills in the code it reads, and
 * the validate button sends a 4- or 6-character code to presenter.login. The public callbacks
 * connectionLoginCompleted and onLogincodeRefreshed end the progress that the click handlers
 * start. Resend passes whatever phoneNumber holds, which is null until setPhoneNumber is called.
 */
package be.fenmemex.terva.view.activation;

import android.content.BroadcastReceiver;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.mvp.view.BaseRegistrationFragmentView;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.ConnectionAppRegistrationActivity;
import be.fenmemex.terva.activity.activation.ConnectionRegistrationSmsFragment;
import be.fenmemex.terva.databinding.FragmentDeviceActivationSmsBinding;
import be.fenmemex.terva.presenter.activation.ConnectionRegistrationSmsPresenter;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.utils.SMSUtils;

import javax.inject.Inject;

/**
 * Screen for entering the activation code received by SMS.
 */
public class ConnectionRegistrationSmsView extends BaseRegistrationFragmentView<ConnectionAppRegistrationActivity, FragmentDeviceActivationSmsBinding, ConnectionRegistrationSmsPresenter> {

    private static final String LOG_TAG = "ConnectionRegistrationSmsView";

    /**
     * Receiver returned by SMSUtils, kept so onPause can unregister it and passed back in on each
     * resume.
     */
    private BroadcastReceiver smsBroadcastReceiver;

    @Inject
    PermissonsService permissonsService;

    /**
     * Countdown length in milliseconds (30 seconds); the timer ticks once per second.
     */
    private static final long MILLIS_UNTIL_REFRESH = 30000;
    private CountDownTimer countDownTimer;

    private String phoneNumber;

    public ConnectionRegistrationSmsView(final ConnectionAppRegistrationActivity context, ConnectionRegistrationSmsFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(context, fragment, inflater, R.layout.fragment_device_activation_sms, container, new ConnectionRegistrationSmsPresenter(context));
        this.presenter.attach(this);

        // Fills permissonsService, which listenForIncomingSms needs from onResume onward.
        context.getDI().inject(this);

        binding.resend.setOnClickListener(v -> {
            // Progress is shown for both buttons while the refresh runs; onLogincodeRefreshed
            // stops it.
            showProgressForClick(binding.resend, binding.validate);
            presenter.refreshLoginCode(phoneNumber);
        });

        binding.validate.setOnClickListener(v -> validateAndProceed());
    }

    private void validateAndProceed() {
        String code = binding.activationCode.getText().toString();
        // Only the length is checked: "1234" and "123456" pass, while "12345" and "" fail. The
        // characters themselves are not checked.
        boolean error = TextUtils.isEmpty(code) || !(code.length() == 4 || code.length() == 6);

        // A valid entry hides the label, so an error from an earlier attempt disappears.
        binding.activationCodeInvalid.setVisibility(error ? View.VISIBLE : View.GONE);
        if (!error) {
            showProgressForClick(binding.resend, binding.validate);
            presenter.login(code);
        }
    }

    public void connectionLoginCompleted() {
        stopProgress();
        context.restart();
    }

    @Override
    public void onStartView() {
        // Each start of the view begins a fresh 30-second countdown with resend hidden.
        restartCountdown();
    }

    private void listenForIncomingSms() {
        try {
            // The field is reassigned so that onPause unregisters the receiver from the latest
            // registration.
            smsBroadcastReceiver = SMSUtils.readIncomingSmsForActivationCode(context, smsBroadcastReceiver, permissonsService, smsCode -> {
                // The code is written 1000 ms after it arrives, and the cursor is placed after its
                // last character.
                binding.activationCode.postDelayed(() -> {
                    binding.activationCode.setText(smsCode);
                    binding.activationCode.setSelection(smsCode.length());
                }, 1000);
            });
        } catch (Throwable e) {
            // Any Throwable is logged and the screen carries on, leaving the code to be typed by
            // hand.
            CrashLog.logException(e);
        }
    }

    public void onLogincodeRefreshed() {
        stopProgress();
        // A successful refresh hides resend again and restarts the 30-second wait.
        restartCountdown();
    }

    private void restartCountdown() {
        // Cancelling the old timer stops two timers from toggling the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding.countdown.setVisibility(View.VISIBLE);
        binding.resend.setVisibility(View.GONE);
        // Sets the full 30-second text at once, before the first tick arrives.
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
        // The cast applies before the division, which is harmless for values up to 30000; 29500 ms
        // gives 29500 / 1000 = 29 seconds.
        int seconds = (int) millisUntilFinished / 1000;

        String countdownText = getString(R.string.app_activation_await_sms_countdown_multi, seconds);
        // Exactly 1 uses the singular string; every other count, including 0, uses the formatted
        // plural one.
        if (seconds == 1) {
            countdownText = getString(R.string.app_activation_await_sms_countdown_single);
        }

        binding.countdown.setText(countdownText);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter.isLoggedIn()) {
            // Already logged in: leave the screen without registering an SMS receiver.
            context.restart();
        } else {
            listenForIncomingSms();
        }
    }

    @Override
    public void onPause() {
        if (smsBroadcastReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered; that and any other
                // exception is logged instead of crashing the pause.
                context.unregisterReceiver(smsBroadcastReceiver);
            } catch (Exception ex) {
                CrashLog.logException(ex);
            }
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops later ticks and onFinish from touching the binding after
            // destruction.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
