/*
 * Fills the two injected service fields of ProfileLanguagePresenter from Dagger providers. The
 * providers are stored once at construction, and injectMembers asks each one for a value when
 * injection runs. The static helpers set a single field from a given provider without needing an
 * instance of this class.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLanguagePresenter_MembersInjector implements MembersInjector<ProfileLanguagePresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public ProfileLanguagePresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<ProfileLanguagePresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new ProfileLanguagePresenter_MembersInjector(
        platformServiceProvider, deviceServiceProvider);
  }

  @Override
  public final void injectMembers(ProfileLanguagePresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call to injectMembers calls get again, so whether repeated injections share one
    // service depends on how the provider is bound.
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectPlatformService(
      ProfileLanguagePresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(
      ProfileLanguagePresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
