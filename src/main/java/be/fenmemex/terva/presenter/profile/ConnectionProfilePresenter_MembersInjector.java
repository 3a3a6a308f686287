/*
 * Dagger MembersInjector for ConnectionProfilePresenter. It holds a platform-service provider and
 * a device-service provider, and injectMembers writes both values straight into the presenter's
 * @Inject fields, platform first. Each static inject method sets a single field. Direct assignment
 * requires those fields to be non-private and in the same package.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionProfilePresenter_MembersInjector implements MembersInjector<ConnectionProfilePresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public ConnectionProfilePresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  /**
   * Same as the constructor.
   */
  public static MembersInjector<ConnectionProfilePresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new ConnectionProfilePresenter_MembersInjector(
        platformServiceProvider, deviceServiceProvider);
  }

  @Override
  public final void injectMembers(ConnectionProfilePresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from each provider on every call to injectMembers.
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectPlatformService(
      ConnectionProfilePresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(
      ConnectionProfilePresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
