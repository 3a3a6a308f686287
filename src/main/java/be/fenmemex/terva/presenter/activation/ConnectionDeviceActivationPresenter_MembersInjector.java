/*
 * Fills the countryService field of a ConnectionDeviceActivationPresenter in one of two ways:
 * injectMembers uses the provider held since construction, and the static injectCountryService
 * uses a provider given per call.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.CountryService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class ConnectionDeviceActivationPresenter_MembersInjector implements MembersInjector<ConnectionDeviceActivationPresenter> {
  private final Provider<CountryService> countryServiceProvider;

  public ConnectionDeviceActivationPresenter_MembersInjector(Provider<CountryService> countryServiceProvider) {
    this.countryServiceProvider = countryServiceProvider;
  }

  public static MembersInjector<ConnectionDeviceActivationPresenter> create(Provider<CountryService> countryServiceProvider) {
    return new ConnectionDeviceActivationPresenter_MembersInjector(countryServiceProvider);
  }

  @Override
  public final void injectMembers(ConnectionDeviceActivationPresenter instance) {
    // A null presenter raises a NullPointerException with a message before the provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.countryService = countryServiceProvider.get();
  }

  /**
   * Calls get() each time, so every call may assign a fresh service if the provider creates one.
   */
  public static void injectCountryService(ConnectionDeviceActivationPresenter instance, Provider<CountryService> countryServiceProvider) {
    instance.countryService = countryServiceProvider.get();
  }
}
