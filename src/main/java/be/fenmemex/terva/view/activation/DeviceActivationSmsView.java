/*
 * Drives the SMS step of device activation. The user types a code, or an incoming SMS fills it in,
 * and a code of valid length goes to the presenter's login. A 30-second countdown hides the resend
 * button until it may be pressed again; resend asks the presenter for a new code for the number
 * stored through setPhoneNumber, and onLogincodeRefreshed restarts the countdown. The SMS receiver
 * is set up on each resume that is not already logged in, and removed on pause. A finished login,
 * or a login already present at resume, restarts the activity.
 */
package be.fenmemex.terva.view.activation;

import android.content.BroadcastReceiver;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.crash.CrashLog;
import be.fenmemex.mvp.view.BaseRegistrationFragmentView;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.activation.DeviceActivationActivity;
import be.fenmemex.terva.databinding.FragmentDeviceActivationSmsBinding;
import be.fenmemex.terva.presenter.activation.DeviceActivationSmsPresenter;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.utils.SMSUtils;

import javax.inject.Inject;

public class DeviceActivationSmsView extends BaseRegistrationFragmentView<DeviceActivationActivity, FragmentDeviceActivationSmsBinding, DeviceActivationSmsPresenter> {

    private static final String LOG_TAG = DeviceActivationSmsView.class.getSimpleName();

    /**
     * Used both as the timer length and as the first value shown, so the label reads 30 seconds as
     * soon as a countdown starts.
     */
    private static final long MILLIS_UNTIL_REFRESH = 30000;

    @Inject
    PermissonsService permissonsService;

    /**
     * Kept so that a restart can cancel the running timer; two live timers would both write the
     * label and toggle the resend button.
     */
    private CountDownTimer countDownTimer;
    /**
     * Passed back into SMSUtils on each listen and replaced by its return value; onPause
     * unregisters whichever receiver is current.
     */
    private BroadcastReceiver smsBroadcastReceiver;

    /**
     * Stays null until setPhoneNumber is called, and resend passes it on unchanged.
     */
    private String phoneNumber;

    public DeviceActivationSmsView(DeviceActivationActivity context, Fragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(context, fragment, inflater, R.layout.fragment_device_activation_sms, parent, new DeviceActivationSmsPresenter(context));
        // Fills permissonsService, which listenForIncomingSms hands to SMSUtils when the view
        // resumes.
        context.getDI().inject(this);
        presenter.attach(this);

        binding.resend.setOnClickListener(v -> {
            // The progress started here is stopped by onLogincodeRefreshed once the presenter
            // reports a new code.
            showProgressForClick(binding.resend, binding.validate);
            presenter.refreshLoginCode(phoneNumber);
        });
        binding.validate.setOnClickListener(v -> {
            validateAndProceed();
        });
    }

    private void validateAndProceed() {
        String code = binding.activationCode.getText().toString();
        // Only lengths 4 and 6 pass, and the characters themselves are not checked; for example
        // "12345" has length 5, shows the error label and makes no login call.
        boolean isCodeInvalidDueToInput = TextUtils.isEmpty(code) || !(code.length() == 4 || code.length() == 6);

        // A valid entry hides the label again, so an error from an earlier attempt disappears.
        binding.activationCodeInvalid.setVisibility(isCodeInvalidDueToInput ? View.VISIBLE : View.GONE);

        if (!isCodeInvalidDueToInput) {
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
        restartCountdown();
    }

    public void onLogincodeRefreshed() {
        stopProgress();
        restartCountdown();
    }

    private void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        binding.countdown.setVisibility(View.VISIBLE);
        binding.resend.setVisibility(View.GONE);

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
        // The cast applies before the integer division, which truncates; for example 29400 ms
        // gives 29 seconds.
        int countdownSeconds = (int) millisUntilFinished / 1000;
        String multi = getString(R.string.app_activation_await_sms_countdown_multi, countdownSeconds);
        // The singular string is used only at exactly 1 second; every other count, including 0,
        // uses the formatted plural.
        String text = countdownSeconds == 1
                ? getString(R.string.app_activation_await_sms_countdown_single)
                : multi;
        binding.countdown.setText(text);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private void listenForIncomingSms() {
        try {
            // The found code is written 1 second later, and the cursor is moved to its end so that
            // further typing appends.
            smsBroadcastReceiver = SMSUtils.readIncomingSmsForActivationCode(context, smsBroadcastReceiver, permissonsService, code -> binding.activationCode.postDelayed(() -> {
                binding.activationCode.setText(code);
                binding.activationCode.setSelection(code.length());
            }, 1000));
        } catch (Throwable e) {
            // Any throwable from the SMS setup is logged and not rethrown, so the screen still
            // resumes, only without automatic filling.
            CrashLog.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's login check decides between leaving this step and listening for the
        // code.
        if (presenter.isLoggedIn()) {
            context.restart();
        } else {
            listenForIncomingSms();
        }
    }

    @Override
    public void onPause() {
        if (smsBroadcastReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered; here that is logged
                // and the pause goes on.
                context.unregisterReceiver(smsBroadcastReceiver);
            } catch (Exception e) {
                CrashLog.logException(e);
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops further ticks from writing to the binding after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
