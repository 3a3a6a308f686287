/*
 * Keeps a remote configuration as JSON in obscured preferences and turns each update into app-wide
 * notifications through AndroidConfigObservable. updateRemoteConfig stores the config, then
 * compares the installed version code with the minimum supported version to block or release the
 * app. Only when the app is not blocked does it pick a non-intrusive or an intrusive upgrade
 * message, based on how close the shutdown date is. A preference flag, kept per minimum version,
 * records that the non-intrusive message was shown, and clearData removes that flag together with
 * the stored config.
 */
package be.fenmemex.terva.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.mvp.utils.AbstractObsucredSharedPrefs;
import be.fenmemex.terva.model.AndroidConfig;
import be.fenmemex.terva.observable.AndroidConfigObservable;
import be.fenmemex.terva.utils.ObscuredSharedPrefs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;

public class AndroidConfigurationService {

    private final static String REMOTE_CONFIG = "remote_config";
    private static final String INSTALLATION_UPGRADE_MESSAGE_SHOWN = "force_installation_upgrade_message_show";
    private static final String LOG_TAG = AndroidConfigurationService.class.getSimpleName();
    private ObscuredSharedPrefs prefs;
    private Context context;
    private static AndroidConfigurationService instance;

    public AndroidConfigurationService(Context context) {
        this.prefs = new ObscuredSharedPrefs(context);
        this.context = context;
    }

    /**
     * Returns null when nothing has been stored, so callers must treat null as no remote config;
     * otherwise a fresh Gson parses the stored JSON.
     */
    public AndroidConfig getAndroidConfiguration() {
        final Gson gson = new GsonBuilder().create();

        String remoteConfigJson = prefs.getString(REMOTE_CONFIG, "");
        if (TextUtils.isEmpty(remoteConfigJson)) {
            return null;
        }

        return gson.fromJson(remoteConfigJson, AndroidConfig.class);
    }

    /**
     * The removal is committed before observers are notified, so any observer that reads the
     * config back already finds it gone.
     */
    private void removeRemoteConfig() {
        prefs.edit().remove(REMOTE_CONFIG).commit();
        AndroidConfigObservable.notifyNoRemoteConfig();
    }

    public void updateRemoteConfig(AndroidConfig androidConfig) {
        ZLog.d(LOG_TAG, "Storing an updated version of the remote config...");

        // A null config means the remote side has no configuration: the stored copy is dropped and
        // observers get notifyNoRemoteConfig instead of the block or message notifications.
        if (androidConfig == null) {
            removeRemoteConfig();
            return;
        }

        // Now store the GMT timestamp to the app so it accepts easily compatible with Date()
        androidConfig.setShutdownDate(androidConfig.getShutdownDate() * 1000);

        // The shutdown date was multiplied by 1000 just above, turning seconds into milliseconds
        // (86400 becomes 86400000), so the stored JSON and isShutdownDateInIntrusivePeriod both
        // work in milliseconds.
        final Gson gson = new GsonBuilder().create();

        String remoteConfigJson = gson.toJson(androidConfig);
        prefs.edit().putString(REMOTE_CONFIG, remoteConfigJson).commit();

        // A blocked version returns early, so no upgrade message is chosen; otherwise the release
        // notification is sent on every update, even when the app was not blocked before.
        if (isAppVersionBlocked(androidConfig)) {
            AndroidConfigObservable.notifyAllForBlockingApp(androidConfig);
            return;
        } else {
            AndroidConfigObservable.notifyAllForReleasingAppBlock();
        }

        // The two checks cannot both be true, because one needs the shutdown date outside the
        // 14-day window and the other needs it inside, so at most one message notification is
        // sent.
        if (showNonIntrusiveUpgradeMessage(androidConfig)) {
            AndroidConfigObservable.notifyForNonIntrusiveUpgradeMessage(androidConfig);
        } else if (showIntrusiveUpgradeMessage(androidConfig)) {
            AndroidConfigObservable.notifyForIntrusiveUpgradeMessage(androidConfig);
        }
    }

    /**
     * Reads the installed version code and returns -1 when the lookup fails; isAppVersionBlocked
     * then treats -1 as lower than any non-negative minimum, which blocks the app.
     */
    private int getCurrentAppVersion() {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
        return info.versionCode;
    }

    /**
     * Example: installed version code 40 with minimum supported 42 gives 40 < 42, so the app is
     * blocked; at 42 or above it is not.
     */
    private boolean isAppVersionBlocked(AndroidConfig androidConfig) {
        if (androidConfig == null) {
            // We asume all is fine.
            return false;
        }

        final int currentAppVersion = getCurrentAppVersion();
        return currentAppVersion < androidConfig.getMinimumSupportedVersion();
    }

    /**
     * Unlike the non-intrusive case, the shown flag is not consulted, so this message is chosen on
     * every update while the shutdown date is inside the window.
     */
    private boolean showIntrusiveUpgradeMessage(AndroidConfig androidConfig) {
        if (!isShutdownMessageAvailable(androidConfig)) {
            return false;
        }
        return isShutdownDateInIntrusivePeriod(androidConfig);
    }

    private boolean showNonIntrusiveUpgradeMessage(AndroidConfig androidConfig) {
        if (!isShutdownMessageAvailable(androidConfig)) {
            return false;
        }

        final boolean isShutdownDateInIntrusivePeriod = isShutdownDateInIntrusivePeriod(androidConfig);
        // The key ends with the minimum supported version string, so the flag is remembered per
        // minimum version and a config with a new minimum shows the message again.
        final boolean hasUserMessageBeenShown = prefs.getBoolean(INSTALLATION_UPGRADE_MESSAGE_SHOWN + androidConfig.getMinimumSupportedVersionString(), false);

        return !isShutdownDateInIntrusivePeriod && !hasUserMessageBeenShown;
    }

    public void setNonIntrusiveUpgradeMessageShown(AndroidConfig androidConfig) {
        prefs.edit().putBoolean(INSTALLATION_UPGRADE_MESSAGE_SHOWN + androidConfig.getMinimumSupportedVersionString(), true).commit();
    }

    /**
     * Checks if the shutdown date lies within 14 days (up to the end of that day).
     */
    private boolean isShutdownDateInIntrusivePeriod(AndroidConfig androidConfig) {
        boolean isShutdownDateInntrusivePeriod = false;
        // Example: called at 10:00 on day D, the cutoff becomes day D+14 at 23:59:59.999 in the
        // default time zone; a shutdown date that has already passed also counts as inside the
        // period.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, 14);
        date.set(Calendar.HOUR_OF_DAY, date.getActualMaximum(Calendar.HOUR_OF_DAY));
        date.set(Calendar.MINUTE, date.getActualMaximum(Calendar.MINUTE));
        date.set(Calendar.SECOND, date.getActualMaximum(Calendar.SECOND));
        date.set(Calendar.MILLISECOND, date.getActualMaximum(Calendar.MILLISECOND));

        // The stored shutdown date is in milliseconds, the same unit as getTimeInMillis.
        if (androidConfig.getShutdownDate() <= (date.getTimeInMillis())) {
            isShutdownDateInntrusivePeriod = true;
        }
        return isShutdownDateInntrusivePeriod;
    }

    private boolean isShutdownMessageAvailable(AndroidConfig androidConfig) {
        if (androidConfig == null) {
            return false;
        }

        final int currentAppVersion = getCurrentAppVersion();

        // Already at or past the shutdown target version, nothing to show
        if (currentAppVersion >= androidConfig.getShutdownTargetVersion()) {
            return false;
        }

        if (!androidConfig.isShutdownShowMessage()) {
            return false;
        }

        return true;
    }

    public void clearData() {
        // Nothing is removed when no config is stored, since the flag key needs the stored minimum
        // version string; the flag is committed first, then the config is removed and observers
        // are notified.
        AndroidConfig androidConfiguration = getAndroidConfiguration();
        if (androidConfiguration != null) {
            final AbstractObsucredSharedPrefs.Editor editor = prefs.edit();
            editor.remove(INSTALLATION_UPGRADE_MESSAGE_SHOWN + androidConfiguration.getMinimumSupportedVersionString()).commit();

            removeRemoteConfig();
        }
    }
}
