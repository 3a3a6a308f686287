/*
 * Fills the @Inject fields of AddConnectionPresenter from javax.inject Providers, as a Dagger
 * MembersInjector. The constructor, or create, stores one provider per service. injectMembers then
 * calls get on each provider and assigns the country, platform and device services in that order.
 * Each static inject method sets a single field, for callers that need only one dependency.
 * Because the fields are written directly, the presenter's fields must stay non-private and
 * non-final, and this class must sit in the same package.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddConnectionPresenter_MembersInjector implements MembersInjector<AddConnectionPresenter> {
  private final Provider<CountryService> countryServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public AddConnectionPresenter_MembersInjector(
      Provider<CountryService> countryServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.countryServiceProvider = countryServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  /**
   * Same as calling the constructor. It checks nothing, so a null provider only fails later, when
   * get is called on it during injection.
   */
  public static MembersInjector<AddConnectionPresenter> create(
      Provider<CountryService> countryServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new AddConnectionPresenter_MembersInjector(
        countryServiceProvider, platformServiceProvider, deviceServiceProvider);
  }

  @Override
  public final void injectMembers(AddConnectionPresenter instance) {
    // A null presenter fails here with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new instance or a shared one, depending on how the provider is scoped;
    // the presenter keeps whatever it receives.
    instance.countryService = countryServiceProvider.get();
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  /**
   * Sets only the country service and leaves the other two fields as they are.
   */
  public static void injectCountryService(
      AddConnectionPresenter instance, Provider<CountryService> countryServiceProvider) {
    instance.countryService = countryServiceProvider.get();
  }

  public static void injectPlatformService(
      AddConnectionPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(
      AddConnectionPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
