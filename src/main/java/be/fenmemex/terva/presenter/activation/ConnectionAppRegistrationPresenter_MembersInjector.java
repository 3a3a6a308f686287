/*
 * Sets the single countryService field of a ConnectionAppRegistrationPresenter from a stored
 * provider. injectMembers and the static injectCountryService perform the same write; the static
 * one takes its provider as an argument.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.CountryService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionAppRegistrationPresenter_MembersInjector implements MembersInjector<ConnectionAppRegistrationPresenter> {
  private final Provider<CountryService> countryServiceProvider;

  public ConnectionAppRegistrationPresenter_MembersInjector(Provider<CountryService> countryServiceProvider) {
    this.countryServiceProvider = countryServiceProvider;
  }

  public static MembersInjector<ConnectionAppRegistrationPresenter> create(Provider<CountryService> countryServiceProvider) {
    return new ConnectionAppRegistrationPresenter_MembersInjector(countryServiceProvider);
  }

  @Override
  public final void injectMembers(ConnectionAppRegistrationPresenter instance) {
    // Rejects a null presenter before calling the provider, so a failed injection leaves the
    // provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every call, so injecting twice may assign a different instance, depending on
    // the provider.
    instance.countryService = countryServiceProvider.get();
  }

  public static void injectCountryService(ConnectionAppRegistrationPresenter instance, Provider<CountryService> countryServiceProvider) {
    instance.countryService = countryServiceProvider.get();
  }
}
