/*
 * Fills the four @Inject fields declared on DeviceAlarmPresenter itself from stored providers,
 * taking one get() from each provider per injectMembers call. It does not touch the base class's
 * private service fields, which the base constructor fills through its own holder. The static
 * helpers each set one field on their own.
 */
package be.fenmemex.terva.presenter.device;

import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAlarmPresenter_MembersInjector implements MembersInjector<DeviceAlarmPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider;

  /**
   * Only stores the four providers. None is called until injection.
   */
  public DeviceAlarmPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.bluetoothLocationDiscoveryServiceProvider = bluetoothLocationDiscoveryServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the instance as a
   * MembersInjector.
   */
  public static MembersInjector<DeviceAlarmPresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider) {
    return new DeviceAlarmPresenter_MembersInjector(
        platformServiceProvider,
        deviceServiceProvider,
        authServiceProvider,
        bluetoothLocationDiscoveryServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceAlarmPresenter instance) {
    // A null presenter fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order is fixed. If a provider throws partway through, the earlier fields stay
    // set and the later ones stay null.
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
    instance.authService = authServiceProvider.get();
    instance.bluetoothLocationDiscoveryService = bluetoothLocationDiscoveryServiceProvider.get();
  }

  /**
   * Sets only platformService. Like the three helpers below, it does not check the instance for
   * null.
   */
  public static void injectPlatformService(
      DeviceAlarmPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(
      DeviceAlarmPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectAuthService(
      DeviceAlarmPresenter instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectBluetoothLocationDiscoveryService(
      DeviceAlarmPresenter instance,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider) {
    instance.bluetoothLocationDiscoveryService = bluetoothLocationDiscoveryServiceProvider.get();
  }
}
