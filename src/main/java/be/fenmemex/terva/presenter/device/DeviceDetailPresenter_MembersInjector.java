/*
 * Dagger member injector that fills DeviceDetailPresenter's seven @Inject fields from providers.
 * injectMembers assigns all of them at once, and the static inject methods each set a single
 * field. Every assignment calls the provider's get(), so whether instances are shared or new is
 * decided by the provider, not here.
 */
package be.fenmemex.terva.presenter.device;

import be.fenmemex.terva.di.IntentManager;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.NotificationService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Built through create with one provider per injected field of the presenter.
 */
public final class DeviceDetailPresenter_MembersInjector
    implements MembersInjector<DeviceDetailPresenter> {
  /**
   * Stored once and read each time injectMembers runs.
   */
  private final Provider<DeviceService> deviceServiceProvider;
  private final Provider<PlatformService> platformServiceProvider;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<NotificationService> notificationServiceProvider;
  private final Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<PermissonsService> permissonsServiceProvider;

  /**
   * The parameter order must match create's parameter order. The two swapped providers would not
   * be caught if they had the same type, but all seven types here differ.
   */
  public DeviceDetailPresenter_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider, Provider<IntentManager> intentManagerProvider, Provider<PermissonsService> permissonsServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.bluetoothLocationDiscoveryServiceProvider = bluetoothLocationDiscoveryServiceProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.permissonsServiceProvider = permissonsServiceProvider;
  }

  /**
   * Static factory that only forwards the providers to the constructor.
   */
  public static MembersInjector<DeviceDetailPresenter> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider,
      Provider<IntentManager> intentManagerProvider, Provider<PermissonsService> permissonsServiceProvider) {
    return new DeviceDetailPresenter_MembersInjector(
        deviceServiceProvider,
        platformServiceProvider,
        authServiceProvider,
        notificationServiceProvider,
        bluetoothLocationDiscoveryServiceProvider,
        intentManagerProvider, permissonsServiceProvider);
  }

  /**
   * Assigns the presenter's package-visible fields directly, which is why this class must stay in
   * the presenter's package.
   */
  @Override
  public final void injectMembers(DeviceDetailPresenter instance) {
    // Fails fast with a clear message rather than assigning into a null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() here runs once per injected presenter.
    instance.deviceService = deviceServiceProvider.get();
    instance.platformService = platformServiceProvider.get();
    instance.authService = authServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
    instance.bluetoothLocationDiscoveryService = bluetoothLocationDiscoveryServiceProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.permissonsService = permissonsServiceProvider.get();
  }

  /**
   * This and the methods below each set one field from its provider and leave the others
   * untouched.
   */
  public static void injectDeviceService(
      DeviceDetailPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectPlatformService(
      DeviceDetailPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectAuthService(
      DeviceDetailPresenter instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectNotificationService(
      DeviceDetailPresenter instance,
      Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectBluetoothLocationDiscoveryService(
      DeviceDetailPresenter instance,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider) {
    instance.bluetoothLocationDiscoveryService = bluetoothLocationDiscoveryServiceProvider.get();
  }

  /**
   * Same pattern as the methods above, for the field that starts the location service.
   */
  public static void injectIntentManager(
      DeviceDetailPresenter instance,
      Provider<IntentManager> intentManagerProvider) {
    instance.intentManager = intentManagerProvider.get();
  }

  public static void injectPermissonsService(
      DeviceDetailPresenter instance,
      Provider<PermissonsService> permissonsServiceProvider) {
    instance.permissonsService = permissonsServiceProvider.get();
  }
}
