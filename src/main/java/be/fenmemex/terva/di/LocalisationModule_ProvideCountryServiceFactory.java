package be.fenmemex.terva.di;

import be.fenmemex.terva.service.CountryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the module on every get call and keeps no instance of its own.
 */
public final class LocalisationModule_ProvideCountryServiceFactory implements Factory<CountryService> {
  private final LocalisationModule module;

  public LocalisationModule_ProvideCountryServiceFactory(LocalisationModule module) {
    this.module = module;
  }

  @Override
  public final CountryService get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideCountryService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountryService> create(LocalisationModule module) {
    return new LocalisationModule_ProvideCountryServiceFactory(module);
  }
}
