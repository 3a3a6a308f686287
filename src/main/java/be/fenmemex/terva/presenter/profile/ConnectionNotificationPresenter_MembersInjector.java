/*
 * Dagger MembersInjector for ConnectionNotificationPresenter. It copies a platform service and a
 * device service from stored Providers into the presenter's @Inject fields. injectMembers sets
 * both fields, the platform service first, and each static inject method sets one field. The
 * fields are written directly, so they must stay non-private and in this package.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionNotificationPresenter_MembersInjector implements MembersInjector<ConnectionNotificationPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public ConnectionNotificationPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  /**
   * Same as calling the constructor with the two providers.
   */
  public static MembersInjector<ConnectionNotificationPresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new ConnectionNotificationPresenter_MembersInjector(
        platformServiceProvider, deviceServiceProvider);
  }

  @Override
  public final void injectMembers(ConnectionNotificationPresenter instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are only asked for their values here, so each call to injectMembers fetches them
    // again.
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectPlatformService(
      ConnectionNotificationPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(
      ConnectionNotificationPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
