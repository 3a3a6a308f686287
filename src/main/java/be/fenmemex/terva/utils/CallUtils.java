package be.fenmemex.terva.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone call helpers.
 */
public class CallUtils {

    /**
     * Opens the dialer with phoneNumber filled in; the user starts the call.
     */
    public static void callNumber(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        context.startActivity(intent);
    }
}
