/*
 * Dagger MembersInjector for OwnerProfilePresenter. It keeps one Provider for the platform service
 * and one for the device service. injectMembers sets both fields on the presenter, platform first,
 * and each static inject method sets a single field. The fields are assigned directly, so they
 * must remain non-private and in this package.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerProfilePresenter_MembersInjector implements MembersInjector<OwnerProfilePresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public OwnerProfilePresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  /**
   * Same as calling the constructor with both providers.
   */
  public static MembersInjector<OwnerProfilePresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new OwnerProfilePresenter_MembersInjector(
        platformServiceProvider, deviceServiceProvider);
  }

  @Override
  public final void injectMembers(OwnerProfilePresenter instance) {
    // A null presenter fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched from the providers on each call to injectMembers.
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectPlatformService(
      OwnerProfilePresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(
      OwnerProfilePresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
