/*
 * Reports whether the device has an active, connected network, asking the ConnectivityManager from
 * the stored context on each call.
 */
package be.fenmemex.mvp.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkSupportService {

    private final Context context;

    public NetworkSupportService(final Context context) {
        this.context = context;
    }

    public boolean hasNetworkConnection() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager or a null active NetworkInfo both count as offline.
        if(connectivityManager != null) {
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } else {
            return false;
        }
    }
}
