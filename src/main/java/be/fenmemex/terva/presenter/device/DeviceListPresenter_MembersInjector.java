/*
 * Fills the three service fields of a DeviceListPresenter from Dagger providers. A caller builds
 * the injector through create or the constructor, with one provider per service, and then calls
 * injectMembers on each presenter. The static inject methods each set a single field without
 * needing an injector instance. Every assignment calls get() on its provider at that moment, so
 * whether presenters share a service object depends on how the provider is bound.
 */
package be.fenmemex.terva.presenter.device;

import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListPresenter_MembersInjector implements MembersInjector<DeviceListPresenter> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public DeviceListPresenter_MembersInjector(Provider<DeviceService> deviceServiceProvider, Provider<PlatformService> platformServiceProvider, Provider<AuthService> authServiceProvider) {  
    this.deviceServiceProvider = deviceServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<DeviceListPresenter> create(Provider<DeviceService> deviceServiceProvider, Provider<PlatformService> platformServiceProvider, Provider<AuthService> authServiceProvider) {  
      return new DeviceListPresenter_MembersInjector(deviceServiceProvider, platformServiceProvider, authServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceListPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceService = deviceServiceProvider.get();
    instance.platformService = platformServiceProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * These static helpers set one field each and skip the null check that injectMembers does.
   */
  public static void injectDeviceService(DeviceListPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectPlatformService(DeviceListPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectAuthService(DeviceListPresenter instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
