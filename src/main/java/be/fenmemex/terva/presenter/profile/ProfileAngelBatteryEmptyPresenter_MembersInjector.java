/*
 * Fills the package-private platformService and deviceService fields of a
 * ProfileAngelBatteryEmptyPresenter from two providers. injectMembers sets both fields after a
 * null check, and the static helpers set one field each. The providers are asked again on each
 * injection, so nothing is cached here.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileAngelBatteryEmptyPresenter_MembersInjector implements
    MembersInjector<ProfileAngelBatteryEmptyPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public ProfileAngelBatteryEmptyPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public final void injectMembers(ProfileAngelBatteryEmptyPresenter instance) {
    // Throws before either provider is called, so a null target leaves no provider used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  public static MembersInjector<ProfileAngelBatteryEmptyPresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new ProfileAngelBatteryEmptyPresenter_MembersInjector(platformServiceProvider, deviceServiceProvider);
  }

  /**
   * The helper has no null check; a null instance throws NullPointerException only after the
   * provider has been called.
   */
  public static void injectPlatformService(
      ProfileAngelBatteryEmptyPresenter instance,
      Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  /**
   * Sets only deviceService and leaves platformService as it was.
   */
  public static void injectDeviceService(
      ProfileAngelBatteryEmptyPresenter instance,
      Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
