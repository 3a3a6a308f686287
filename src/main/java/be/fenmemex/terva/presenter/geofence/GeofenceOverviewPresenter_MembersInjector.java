/*
 * Assigns the deviceService field of a GeofenceOverviewPresenter from a Dagger provider.
 * loadGeofenceSettings reads the device owner's settings through this field, so injection must
 * happen before it is called. injectMembers refuses a null instance, while the static
 * injectDeviceService sets the field for a given instance and provider.
 */
package be.fenmemex.terva.presenter.geofence;

import be.fenmemex.terva.service.DeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceOverviewPresenter_MembersInjector implements MembersInjector<GeofenceOverviewPresenter> {
  private final Provider<DeviceService> deviceServiceProvider;

  public GeofenceOverviewPresenter_MembersInjector(Provider<DeviceService> deviceServiceProvider) {  
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<GeofenceOverviewPresenter> create(Provider<DeviceService> deviceServiceProvider) {  
      return new GeofenceOverviewPresenter_MembersInjector(deviceServiceProvider);
  }

  @Override
  public final void injectMembers(GeofenceOverviewPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectDeviceService(GeofenceOverviewPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }
}
