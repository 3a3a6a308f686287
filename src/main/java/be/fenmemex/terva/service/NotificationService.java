/*
 * Builds and posts Android notifications. Construction registers three channels (alarm, info and
 * various) on Android O and later, each with its own light colour, vibration pattern, sound and Do
 * Not Disturb setting. On older versions, which have no channels, sendNotification instead sets
 * vibration and sound on each notification based on its priority. The channel IDs chosen at send
 * time are limited by the StringDef annotation, and cancelNotification removes a notification
 * through the same int-cast id used to post it.
 */
package be.fenmemex.terva.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.StringDef;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.BuildConfig;
import be.fenmemex.terva.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotificationService {

    private static final String LOG_TAG = NotificationService.class.getSimpleName();

    /**
     * Android keeps a channel's sound, vibration and lights under its ID once created, so changes
     * in createChannels reach existing installs only through a new ID.
     */
    public static final String ALARM_CHANNEL_ID = "Zembro-Alarm-Channel";
    public static final String INFO_CHANNEL_ID = "Zembro-Info-Channel";
    public static final String VARIOUS_CHANNEL_ID = "Zembro-Various-Channel";

    /**
     * Source retention means this is only a lint check; any string still compiles and runs.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ALARM_CHANNEL_ID,
            INFO_CHANNEL_ID,
            VARIOUS_CHANNEL_ID})
    public @interface NotificationChannelId {
    }

    /**
     * getSoundUri matches these names case-insensitively.
     */
    private static final String PUSH_SOUND_DEFAULT = "default";
    private static final String PUSH_SOUND_SOS = "morse-sos.caf";

    /**
     * These fields must stay declared above the pattern arrays, since instance initializers run in
     * textual order and the arrays would otherwise read zeros.
     */
    private int dot = 100;      // Length of a Morse Code "dot" in milliseconds
    private int dash = 250;     // Length of a Morse Code "dash" in milliseconds
    private int short_gap = 100;    // Length of Gap Between dots/dashes
    private int medium_gap = 250;   // Length of Gap Between Letters
    private int long_gap = 500;    // Length of Gap Between Words

    /**
     * Alternates off and on durations in milliseconds, starting with an off delay; the whole
     * pattern lasts 500 + 250 + 950 + 250 + 500 + 500 = 2950 ms.
     */
    private long[] patternSos = { 0,  // Start immediately
            dot, short_gap, dot, short_gap, dot,  // s
            medium_gap,
            dash, short_gap, dash, short_gap, dash, // o
            medium_gap,
            dot, short_gap, dot, short_gap, dot, // s
            long_gap
    };

    /**
     * Off 0, on 250, off 100, on 100, off 100, on 250, so it lasts 800 ms.
     */
    private long[] patternNormal = { 0,  // Start immediately
            dash, short_gap,
            dot, short_gap,
            dash
    };

    private final Context context;

    public NotificationService(Context context) {
        this.context = context;
        // Runs on every construction; re-creating an existing channel ID does not replace its
        // earlier sound or vibration settings.
        createChannels();
    }

    /**
     * The annotation only silences lint; the SDK check inside keeps older devices from touching
     * NotificationChannel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createChannels() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // create a NotificationChannel (alarm)
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(ALARM_CHANNEL_ID,
                    "" + context.getString(R.string.const_channel_name_alarm), importance);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setBypassDnd(true);        // ignore Do Not Disturb mode setting
            notificationChannel.setVibrationPattern(patternSos);
            // The alarm channel plays the raw Morse SOS resource on the alarm stream, unlike the
            // other two channels, which use the default notification sound.
            notificationChannel.setSound(getSoundUri(PUSH_SOUND_SOS),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_ALARM)
                            .build());
            getNotificationManager().createNotificationChannel(notificationChannel);

            // create a NotificationChannel (Info)
            notificationChannel = new NotificationChannel(INFO_CHANNEL_ID,
                    "" + context.getString(R.string.const_channel_name_info), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setBypassDnd(true);        // ignore Do Not Disturb mode setting
            notificationChannel.setVibrationPattern(patternNormal);
            notificationChannel.setSound(getSoundUri(PUSH_SOUND_DEFAULT),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                            .build());
            getNotificationManager().createNotificationChannel(notificationChannel);

            // create a NotificationChannel (Various)
            notificationChannel = new NotificationChannel(VARIOUS_CHANNEL_ID,
                    "" + context.getString(R.string.const_channel_name_various), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setBypassDnd(false);        // do not ignore Do Not Disturb mode setting
            notificationChannel.setVibrationPattern(patternNormal);
            notificationChannel.setSound(getSoundUri(PUSH_SOUND_DEFAULT),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                            .build());
            getNotificationManager().createNotificationChannel(notificationChannel);
        }
    }

    private Uri getSoundUri(String soundString) {
        // TextUtils.isEmpty accepts null, so a null name falls through to the final branch.
        if (!TextUtils.isEmpty(soundString) && soundString.equalsIgnoreCase(PUSH_SOUND_DEFAULT))
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        else if (!TextUtils.isEmpty(soundString) && soundString.equalsIgnoreCase(PUSH_SOUND_SOS)) {
            // Builds an android.resource URI from the application ID and the integer resource ID.
            return Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://" + BuildConfig.APPLICATION_ID + "/"
                            + R.raw.morse_sos);
        } else {
            // Any other name, including null, yields no sound URI.
            return null;
        }
    }

    private int getSoundStream(int priority) {
        // In develop debug builds even PRIORITY_MAX notifications use the notification stream
        // rather than the alarm stream.
        if (BuildConfig.FLAVOR.equalsIgnoreCase("develop") && BuildConfig.BUILD_TYPE.equalsIgnoreCase("debug"))
            return AudioManager.STREAM_NOTIFICATION;
        else if (priority == NotificationCompat.PRIORITY_MAX)
            return AudioManager.STREAM_ALARM;
        else
            return AudioManager.STREAM_NOTIFICATION;
    }

    public void sendNotification(Context context,
                                 final long id,
                                 @NotificationChannelId String channelId,
                                 PendingIntent launchPendingIntent,
                                 String title,
                                 String message,
                                 String bigTextMessage,
                                 int priority,
                                 String sound,
                                 boolean repeatSound,
                                 boolean cancelAfterTap,
                                 NotificationCompat.Action... actions) {

        ZLog.d(LOG_TAG, "Sending notification with id " + String.valueOf(id));
        ZLog.d(LOG_TAG, "Title: " + String.valueOf(title));
        ZLog.d(LOG_TAG, "Message: " + String.valueOf(message));
        ZLog.d(LOG_TAG, "BigMessage: " + String.valueOf(bigTextMessage));
        ZLog.d(LOG_TAG, "ChannelId: " + String.valueOf(channelId));
        ZLog.d(LOG_TAG, "Priority: " + String.valueOf(priority));
        ZLog.d(LOG_TAG, "Sound: " + String.valueOf(sound));
        ZLog.d(LOG_TAG, "RepeatSound: " + String.valueOf(repeatSound));
        ZLog.d(LOG_TAG, "AutoCancel: " + String.valueOf(cancelAfterTap));

        // setAutoCancel is called twice, and the later call wins, so cancelAfterTap decides
        // whether a tap dismisses the notification.
        NotificationCompat.Builder mBuilder = getBuilder(channelId)
                .setSmallIcon(R.drawable.logo_navbar_white)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bigTextMessage))
                .setPriority(priority)
                .setAutoCancel(true)
                .setContentIntent(launchPendingIntent)
                .setAutoCancel(cancelAfterTap);

        // With no actions passed, the varargs array is empty and the loop does nothing.
        for (NotificationCompat.Action action : actions) {
            ZLog.d(LOG_TAG, "Adding action with title \"" + action.getTitle() + "\" to notification");
            mBuilder.addAction(action);
        }

        // From Android O the channel supplies vibration and sound, so the sound argument and the
        // priority-based choices below only apply on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // PRIORITY_MAX selects the SOS pattern here and the alarm stream in getSoundStream.
            if (priority == NotificationCompat.PRIORITY_MAX)
                mBuilder.setVibrate(patternSos);
            else
                mBuilder.setVibrate(patternNormal);
            mBuilder.setSound(getSoundUri(sound), getSoundStream(priority));
        }

        Notification notification = mBuilder.build();

        if (repeatSound) {
            ZLog.d(LOG_TAG, "Should repeat alarm!");
            // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or the
            // notification shade is opened.
            notification.flags |= Notification.FLAG_INSISTENT;
        }

        // The cast keeps only the low 32 bits, so for example 4294967297L posts as id 1 and can
        // replace another notification with that id.
        getNotificationManager().notify((int) id, notification);

    }

    private NotificationCompat.Builder getBuilder(@NotificationChannelId String channelId) {
        // Older versions get the channel-less builder constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return new NotificationCompat.Builder(context, channelId);
        else
            return new NotificationCompat.Builder(context);
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancelNotification(Context context, long id) {
        ZLog.d(LOG_TAG, "Cannceling notification with id " + String.valueOf(id));
        // Uses the same int cast as sendNotification, so a long id cancels whatever was posted
        // under its truncated value.
        getNotificationManager().cancel((int) id);
    }

}
