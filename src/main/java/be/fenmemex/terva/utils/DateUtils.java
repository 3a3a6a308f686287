package be.fenmemex.terva.utils;

import android.content.Context;

import be.fenmemex.terva.R;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Date time util.
 */
public class DateUtils {
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * Format for date.
     */
    public static final String dateMonthYearFmt = "dd/MM/yyyy";

    /**
     * Format for hour and minute.
     */
    public static final String hourMinuteFmt = "HH:mm";

    /**
     * Format for day month year hour minute.
     */
    public static final String full = "dd/MM/yyyy HH:mm";

    /**
     * Get the time ago text based on the timestamp (in MILLISECONDS).
     *
     * @param context   Context, cannot be null.
     * @param timestamp Timestamp in MILLISECONDS.
     * @return Time ago text.
     */
    public static String getTimeAgo(Context context, long timestamp) {

        // Values below 1,000,000,000,000 are taken to be seconds, e.g. 1,500,000,000 becomes
        // 1,500,000,000,000 ms.
        if (timestamp < 1000000000000L) {
            // Timestamp given in seconds, convert to milliseconds
            timestamp *= 1000;
        }

        long now = System.currentTimeMillis();
        // Timestamps in the future or not positive are clamped to now, giving a difference of 0
        // and the single-minute text.
        if (timestamp > now || timestamp <= 0) {
            timestamp = now;
        }

        final long diff = now - timestamp;

        // Bands: under 2 min gives the single-minute text; 2 to 49 min gives a minute count; 50 to
        // 89 min gives one hour. Below 24 h the hours are floored (150 min gives 2). Below 48 h
        // gives "yesterday". Beyond that the days are floored (72 h gives 3).
        if (diff < MINUTE_MILLIS * 2) {
            return context.getString(R.string.terva_history_time_ago_minute_single);
        } else if (diff < 50 * MINUTE_MILLIS) {
            return context.getString(R.string.terva_history_time_ago_minute_multi, Long.toString(diff / MINUTE_MILLIS));
        } else if (diff < 90 * MINUTE_MILLIS) {
            return context.getString(R.string.terva_history_time_ago_hour_single);
        } else if (diff < 24 * HOUR_MILLIS) {
            final long hour = diff / HOUR_MILLIS;
            if (hour == 1) {
                return context.getString(R.string.terva_history_time_ago_hour_single);
            } else {
                return context.getString(R.string.terva_history_time_ago_hour_multi, Long.toString(hour));
            }
        } else if (diff < 48 * HOUR_MILLIS) {
            return context.getString(R.string.yesterday);
        } else {
            final long day = diff / DAY_MILLIS;
            if (day == 1) {
                return context.getString(R.string.terva_history_time_ago_day_single);
            } else {
                return context.getString(R.string.terva_history_time_ago_day_multi, Long.toString(day));
            }
        }
    }

    /**
     * Format the instant value in the defined pattern using the locale of the context and the system default time zone.
     *
     * @param context       Context, cannot be null.
     * @param instant       Instant, cannot be null.
     * @param formatPattern Pattern, cannot be null.
     * @return Formatted instant text.
     */
    public static String format(Context context, Instant instant, String formatPattern) {
        // The locale comes from the current resource configuration and the zone is the system
        // default. Both are read on every call, so changes show up on the next format.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(formatPattern)
            .withLocale(context.getResources().getConfiguration().locale)
            .withZone(ZoneId.systemDefault());
        return formatter.format(instant);
    }

}
