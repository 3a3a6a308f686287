/*
 * Fills the package-private platformService and deviceService fields of a
 * ProfileAngelNotWornPresenter from two providers. injectMembers sets both at once after a null
 * check, and the static helpers set one field each. Each provider is asked again on each
 * injection.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileAngelNotWornPresenter_MembersInjector implements
    MembersInjector<ProfileAngelNotWornPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public ProfileAngelNotWornPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public final void injectMembers(ProfileAngelNotWornPresenter instance) {
    // Fails before any provider is called, so no field is written for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  public static MembersInjector<ProfileAngelNotWornPresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new ProfileAngelNotWornPresenter_MembersInjector(platformServiceProvider, deviceServiceProvider);
  }

  /**
   * The helper has no null check; with a null instance the provider is still called before the
   * assignment throws NullPointerException.
   */
  public static void injectPlatformService(
      ProfileAngelNotWornPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  /**
   * Sets only deviceService, so platformService keeps whatever value it had.
   */
  public static void injectDeviceService(
      ProfileAngelNotWornPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
