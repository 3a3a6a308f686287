package be.fenmemex.terva.di;

import android.content.Context;

import be.fenmemex.terva.service.CountryService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies one CountryService per component, built from the Context given here.
 */
@Module
public class LocalisationModule {
    private final Context context;

    public LocalisationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public CountryService provideCountryService() {
        return new CountryService(context);
    }
}
