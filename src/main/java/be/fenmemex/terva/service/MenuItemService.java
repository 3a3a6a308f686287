package be.fenmemex.terva.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.view.MenuItem;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Attaches actions to menu items.
 */
public class MenuItemService {

    private final Context context;

    public MenuItemService(Context context) {
        this.context = context;
    }

    /**
     * Makes the item share a Google Maps link to location, with title as subject and in the text.
     */
    public ShareActionProvider createGoogleMapsShareActionProvider(MenuItem item, LatLng location, String title) {
        // Locale.US keeps the decimal point, e.g. 50.85,4.35
        String link = String.format(Locale.US, "https://maps.google.com/maps?q=%f,%f", location.latitude, location.longitude);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + link);
        // The provider below starts the chosen app from the application context: a new task.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The menu normally declares the provider (themed by the activity); else one is made here.
        ShareActionProvider provider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        if (provider == null) {
            provider = new ShareActionProvider(context);
            MenuItemCompat.setActionProvider(item, provider);
        }
        provider.setShareIntent(shareIntent);
        return provider;
    }
}
