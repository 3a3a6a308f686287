/*
 * Looks for an activation code in SMS messages in two independent ways. With receive permission,
 * it registers a broadcast receiver for incoming messages on the activity. With read permission,
 * it scans the inbox on a background thread. Both paths send message bodies to processZembroSms,
 * which pulls out a four-digit number and passes it to the listener. Because the paths are
 * independent, the listener can be called more than once. The caller keeps the returned receiver,
 * can pass it back in to reuse it, and must unregister it.
 */
package be.fenmemex.terva.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.ApplicationController;
import be.fenmemex.terva.service.PermissonsService;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.everything.providers.android.telephony.Sms;
import me.everything.providers.android.telephony.TelephonyProvider;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

public class SMSUtils {
    private static final String LOG_TAG = SMSUtils.class.getSimpleName();

    /**
     * Receives the extracted code string.
     */
    public interface SmsValidationCodeFoundListener {
        void onActivationCodeFound(String activationCode);
    }

    /**
     * Returns the receiver that was passed in, or a new one if null was passed and receive
     * permission is granted. Without receive permission, a passed receiver is returned without
     * being registered.
     */
    @Nullable
    public static BroadcastReceiver readIncomingSmsForActivationCode(
            @NonNull final Activity activity,
            @Nullable BroadcastReceiver receiver,
            @NonNull PermissonsService permissonsService,
            @NonNull final SmsValidationCodeFoundListener activationCodeFoundListener) {

        if (permissonsService.hasSmsReceivePermissions()) {
            // A new receiver is built only when none is supplied; a supplied one is registered
            // unchanged.
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public final void onReceive(Context context, Intent intent) {
                        Bundle bundle = intent.getExtras();

                        // The SMS_RECEIVED extras carry "pdus", an array of raw byte arrays, and
                        // "format". Both must be present even on older API levels, where format is
                        // not used.
                        if (bundle != null && bundle.containsKey("pdus") && bundle.containsKey("format")) {

                            Object[] pdus = (Object[]) bundle.get("pdus");
                            final String format = bundle.getString("format");

                            if (pdus == null || TextUtils.isEmpty(format)) {
                                return;
                            }

                            SmsMessage[] messages = new SmsMessage[pdus.length];
                            for (int i = 0; i < messages.length; i++) {
                                // The format-aware createFromPdu exists only from API 23 (M);
                                // older devices use the single-argument overload.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                                } else {
                                    messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                                }
                                // Each PDU body is checked on its own, and the loop stops at the
                                // first body that yields a code.
                                if (messages[i] != null) {
                                    final String body = messages[i].getMessageBody();
                                    if (processZembroSms(body, activationCodeFoundListener)) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                };

            }

            IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            // The receiver is tied to the activity, so the caller must unregister it, using the
            // returned reference, before the activity goes away.
            activity.registerReceiver(receiver, intentFilter);
        } else {
            ZLog.d(LOG_TAG, "No permission to read the incoming SMS messages");
        }

        if (permissonsService.hasSmsReadPermissions()) {
            // Queries the inbox off the main thread, then hands the candidates to runOnUiThread
            // for parsing and the listener call.
            final Runnable smsInboxScannerRunnable = () -> {
                TelephonyProvider provider = new TelephonyProvider(activity);
                List<Sms> smses = provider.getSms(TelephonyProvider.Filter.INBOX).getList();
                if (smses != null && !smses.isEmpty()) {
                    // Takes at most the first ten entries of the provider's list; 25 messages give
                    // indices 0 to 9.
                    final List<Sms> latestSmsListToScan = smses.subList(0, Math.min(smses.size(), 10));
                    ApplicationController.runOnUiThread(() -> {
                        final int smsListSize = latestSmsListToScan.size();
                        for (int i = 0; i < smsListSize; ++i) {
                            Sms sms = latestSmsListToScan.get(i);
                            if (!sms.read) {
                                // Only unread messages sent within the last 30 seconds count.
                                // Example: if now is 100000 ms, the deadline is 70000, so a
                                // message sent at 75000 is checked. The deadline is recomputed for
                                // each message.
                                final long deadline = Instant.now().minus(30, ChronoUnit.SECONDS).toEpochMilli();
                                if (sms.sentDate >= deadline) {
                                    if (processZembroSms(sms.body, activationCodeFoundListener)) {
                                        return;
                                    }
                                }
                            }
                        }
                    });
                }
            };

            Thread smsInboxScanner = new Thread(smsInboxScannerRunnable);
            smsInboxScanner.start();
        } else {
            ZLog.d(LOG_TAG, "No permission to read the SMS inbox");
        }

        return receiver;
    }

    /**
     * Returns true once a code has been found and sent to the listener, so both callers can stop
     * scanning.
     */
    private static boolean processZembroSms(String body, @NonNull SmsValidationCodeFoundListener activationCodeFoundListener) {
        final String activationCode = fetchValidationCodeFromSms(body);
        if (!TextUtils.isEmpty(activationCode)) {
            activationCodeFoundListener.onActivationCodeFound(activationCode);
            return true;
        }
        return false;
    }

    /**
     * The text is lowercased so the keyword match ignores case. The method then returns the first
     * match of -?\d+ that is exactly four characters long, and a leading minus counts toward that
     * length. Example: a body with the keyword plus 12345 and 4821 returns 4821. Without the
     * keyword, it returns null.
     */
    private static String fetchValidationCodeFromSms(String body) {
        final String smsLower = body.toLowerCase();

        Pattern p = Pattern.compile("-?\\d+");
        Matcher m = p.matcher(smsLower);
        if (smsLower.contains("zembro")) {
            while (m.find()) {
                final String code = m.group();
                if (code.length() == 4) {
                    return code;
                }
            }
        }
        return null;
    }
}
