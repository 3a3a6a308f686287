/*
 * Assigns the deviceService and platformService fields of a GeofenceSettingsPresenter from Dagger
 * providers. getOwner, loadGeofenceSettings and updateSettings read deviceService, and
 * updateSettings also sends through platformService. GeofenceSettingsCallback reads deviceService
 * through the presenter as well, so both fields must be set before any of these run.
 */
package be.fenmemex.terva.presenter.geofence;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceSettingsPresenter_MembersInjector implements MembersInjector<GeofenceSettingsPresenter> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  public GeofenceSettingsPresenter_MembersInjector(Provider<DeviceService> deviceServiceProvider, Provider<PlatformService> platformServiceProvider) {  
    this.deviceServiceProvider = deviceServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
  }

  public static MembersInjector<GeofenceSettingsPresenter> create(Provider<DeviceService> deviceServiceProvider, Provider<PlatformService> platformServiceProvider) {  
      return new GeofenceSettingsPresenter_MembersInjector(deviceServiceProvider, platformServiceProvider);
  }

  @Override
  public final void injectMembers(GeofenceSettingsPresenter instance) {  
    // Null is rejected before either provider is queried. After that, each field gets its
    // provider's get() at this moment, so whether presenters share one service object depends on
    // the provider binding.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceService = deviceServiceProvider.get();
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(GeofenceSettingsPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectPlatformService(GeofenceSettingsPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }
}
