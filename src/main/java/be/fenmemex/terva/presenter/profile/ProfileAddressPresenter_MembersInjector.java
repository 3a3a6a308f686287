/*
 * Fills the package-private platformService and deviceService fields of a ProfileAddressPresenter
 * from two providers. injectMembers sets both fields and rejects null, while the static helpers
 * each set one field. Each injection asks the provider again, so the value comes from the provider
 * at that moment.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileAddressPresenter_MembersInjector implements
    MembersInjector<ProfileAddressPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public ProfileAddressPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public final void injectMembers(ProfileAddressPresenter instance) {
    // Checked first so that a null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  public static MembersInjector<ProfileAddressPresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new ProfileAddressPresenter_MembersInjector(platformServiceProvider, deviceServiceProvider);
  }

  /**
   * The static helpers have no null check, so a null instance throws NullPointerException on the
   * assignment.
   */
  public static void injectPlatformService(
      ProfileAddressPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(
      ProfileAddressPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
