// Stands in for the everything.me TelephonyProvider: reads text messages from Android's SMS content provider, newest first.
package me.everything.providers.android.telephony;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class TelephonyProvider {
    private final Context context;

    public TelephonyProvider(Context context) {
        this.context = context;
    }

    /**
     * Without an SMS provider or the permission to read it the list is empty.
     */
    public Data<Sms> getSms(Filter filter) {
        List<Sms> messages = new ArrayList<>();
        String[] columns = {"body", "date_sent", "read"};
        try (Cursor cursor = context.getContentResolver().query(filter.uri, columns, null, null, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Sms sms = new Sms();
                sms.body = cursor.getString(0);
                sms.sentDate = cursor.getLong(1);
                sms.read = cursor.getInt(2) != 0;
                messages.add(sms);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            messages.clear();
        }
        return new Data<>(messages);
    }

    public enum Filter {
        INBOX("content://sms/inbox");

        final Uri uri;

        Filter(String uri) {
            this.uri = Uri.parse(uri);
        }
    }
}
