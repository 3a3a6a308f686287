/*
 * Restarts location tracking from a broadcast: onReceive first fills the IntentManager field and
 * then asks it to start the location service.
 */
package be.fenmemex.terva.intentservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import be.fenmemex.terva.DependencyInjection;
import be.fenmemex.terva.di.IntentManager;

import javax.inject.Inject;

public class BootReceiver extends BroadcastReceiver {
    @Inject
    IntentManager intentManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first, because intentManager is null until this call.
        DependencyInjection.get(context).inject(this);
        intentManager.startLocationService();
    }
}
