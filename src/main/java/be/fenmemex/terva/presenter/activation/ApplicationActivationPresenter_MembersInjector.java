/*
 * Writes the three injected fields of an ApplicationActivationPresenter from stored providers.
 * injectMembers fills all three in one pass. The static injectPlatformService, injectAuthService
 * and injectCountryService helpers each fill one field from a provider passed in, and skip the
 * null check, so a null instance fails at the field write instead. Providers are held for the
 * injector's lifetime and get() is called anew on every injection, so whether presenters share a
 * service depends on the providers.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class ApplicationActivationPresenter_MembersInjector implements MembersInjector<ApplicationActivationPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  public ApplicationActivationPresenter_MembersInjector(Provider<PlatformService> platformServiceProvider, Provider<AuthService> authServiceProvider, Provider<CountryService> countryServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
  }

  public static MembersInjector<ApplicationActivationPresenter> create(Provider<PlatformService> platformServiceProvider, Provider<AuthService> authServiceProvider, Provider<CountryService> countryServiceProvider) {
    return new ApplicationActivationPresenter_MembersInjector(platformServiceProvider, authServiceProvider, countryServiceProvider);
  }

  @Override
  public final void injectMembers(ApplicationActivationPresenter instance) {
    // A null target fails fast with a message before any provider is touched, so no get() side
    // effects happen for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformService = platformServiceProvider.get();
    instance.authService = authServiceProvider.get();
    instance.countryService = countryServiceProvider.get();
  }

  /**
   * Sets only platformService; the other two fields keep whatever they held.
   */
  public static void injectPlatformService(ApplicationActivationPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectAuthService(ApplicationActivationPresenter instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectCountryService(ApplicationActivationPresenter instance, Provider<CountryService> countryServiceProvider) {
    instance.countryService = countryServiceProvider.get();
  }
}
