package be.fenmemex.terva.activity.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import be.fenmemex.mvp.activity.BaseActivity;
import be.fenmemex.mvp.view.BaseActivityView;
import be.fenmemex.terva.DependencyInjection;
import be.fenmemex.terva.R;
import be.fenmemex.terva.activity.startup.MainActivity;
import be.fenmemex.terva.di.ZembroComponent;
import be.fenmemex.terva.service.Language;
import be.fenmemex.terva.service.LanguageService;

/**
 * Base of every screen of the app: gives access to the dependency graph, shows the screen in the
 * app's language and holds the navigation shared by several screens.
 */
public abstract class BaseZembroActivity<T extends BaseActivityView> extends BaseActivity<T> {

    /**
     * The app language this screen was created in.
     */
    protected Language activeLanguage;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The persisted language is applied to this screen's resources before it is attached.
        LanguageService languageService = new LanguageService(newBase);
        activeLanguage = languageService.getCurrentLanguage();
        super.attachBaseContext(languageService.restoreLanguage());
    }

    public ZembroComponent getDI() {
        return DependencyInjection.get(getApplicationContext());
    }

    /**
     * Starts the app over from MainActivity in a new task, dropping every open screen.
     */
    public void restart() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        close();
    }

    /**
     * Must follow startActivity directly so the slide applies to that transition.
     */
    protected void setActivityLaunchAnimations() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
    }

    /**
     * Opens this app in the store app, or on the store's website when no store app is installed.
     */
    public void launchZembroPlayStore() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
