/*
 * Populates countryService and platformService on a ConnectionRegistrationPresenter. The
 * constructor and create store one provider per field. injectMembers pulls a value from each,
 * countryService first, and the two static helpers each set one field from a caller-supplied
 * provider. Every injection calls get() again, so the providers decide whether instances are
 * shared.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionRegistrationPresenter_MembersInjector implements MembersInjector<ConnectionRegistrationPresenter> {
  private final Provider<CountryService> countryServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  public ConnectionRegistrationPresenter_MembersInjector(Provider<CountryService> countryServiceProvider,
      Provider<PlatformService> platformServiceProvider) {
    this.countryServiceProvider = countryServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
  }

  public static MembersInjector<ConnectionRegistrationPresenter> create(
      Provider<CountryService> countryServiceProvider,
      Provider<PlatformService> platformServiceProvider) {
    return new ConnectionRegistrationPresenter_MembersInjector(countryServiceProvider, platformServiceProvider);
  }

  @Override
  public final void injectMembers(ConnectionRegistrationPresenter instance) {
    // The explicit null check stops injection before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.countryService = countryServiceProvider.get();
    instance.platformService = platformServiceProvider.get();
  }

  /**
   * Leaves platformService untouched; call both helpers to match what injectMembers does.
   */
  public static void injectCountryService(ConnectionRegistrationPresenter instance, Provider<CountryService> countryServiceProvider) {
    instance.countryService = countryServiceProvider.get();
  }

  public static void injectPlatformService(ConnectionRegistrationPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }
}
