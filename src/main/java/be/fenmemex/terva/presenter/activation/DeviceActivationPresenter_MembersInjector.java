/*
 * Fills the countryService field of a DeviceActivationPresenter from a Provider, following
 * Dagger's MembersInjector contract. The constructor and create only store the provider. Each
 * injectMembers call asks the provider for a value at that moment and writes it straight into the
 * field. This direct write works because the field is package-private and both classes share a
 * package.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.CountryService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceActivationPresenter_MembersInjector implements MembersInjector<DeviceActivationPresenter> {
  private final Provider<CountryService> countryServiceProvider;

  public DeviceActivationPresenter_MembersInjector(Provider<CountryService> countryServiceProvider) {
    this.countryServiceProvider = countryServiceProvider;
  }

  public static MembersInjector<DeviceActivationPresenter> create(
      Provider<CountryService> countryServiceProvider) {
    return new DeviceActivationPresenter_MembersInjector(countryServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceActivationPresenter instance) {
    // A null instance is rejected before the provider is consulted, so get is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DeviceActivationPresenter_MembersInjector.injectCountryService(instance, countryServiceProvider);
  }

  public static void injectCountryService(DeviceActivationPresenter instance,
      Provider<CountryService> countryServiceProvider) {
    // Whether repeated injections receive the same CountryService or a new one depends on how the
    // provider is bound.
    instance.countryService = countryServiceProvider.get();
  }
}
