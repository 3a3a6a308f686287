/*
 * Reads a success flag and a backup phone number from the launch intent and shows one ZembroDialog
 * with the outcome of a VOIP call request. On success the dialog offers only OK, which finishes
 * the activity. On failure it adds a second button that dials the backup number through CallUtils
 * and then finishes.
 */
package be.fenmemex.terva.activity.voip;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.fenmemex.mvp.widget.ZembroDialog;
import be.fenmemex.terva.R;
import be.fenmemex.terva.utils.CallUtils;

/**
 * On screen confirmation dialog for the VOIP call from a push notification. A service asks the
 * platform to start the call, and launches this activity afterwards to display the confirmation message.
 */
public class NotificationVoipConfirmationActivity extends Activity {

    /**
     * Keys written by NotificationVoipService.onConfirmAlarmResult.
     */
    public static final String EXTRA_SUCCESS = "success";
    public static final String EXTRA_BACKUP_PHONE_NUMBER = "backupPhoneNumber";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of false means an intent without this extra shows the failure dialog.
        final boolean success = getIntent().getBooleanExtra(EXTRA_SUCCESS, false);
        final String backupPhoneNumber = getIntent().getStringExtra(EXTRA_BACKUP_PHONE_NUMBER);
        if(success) {
            new ZembroDialog(this)
                    .setHeader(R.string.voip_initiated_title)
                    .setMessage(R.string.voip_initiated_message)
                    .setPositiveButton(R.string.OK, view -> NotificationVoipConfirmationActivity.this.finish())
                    .show();
        } else {
            new ZembroDialog(this)
                    .setHeader(R.string.generic_error_message_title)
                    .setMessage(R.string.voip_initiated_failed_message)
                    .setPositiveButton(R.string.OK, view -> NotificationVoipConfirmationActivity.this.finish())
                    .setNegativeButton(R.string.notification_call_bracelet, view -> {
                        // Dials the number read in onCreate, then finishes so the dialog activity
                        // does not remain once the call is handed off.
                        CallUtils.callNumber(this, backupPhoneNumber);
                        NotificationVoipConfirmationActivity.this.finish();
                    })
                    .show();
        }
    }
}
