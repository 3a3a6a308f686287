/*
 * Fills the four injected fields of ZembroFirebaseMessagingService from javax.inject providers,
 * either together through injectMembers or one at a time through the static inject methods. Each
 * field gets the value returned by its provider's get() at the moment of injection, so whether the
 * service shares an instance or gets a fresh one depends on how that provider is bound.
 */
package be.fenmemex.terva.intentservice;

import be.fenmemex.terva.di.IntentManager;
import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.NotificationService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZembroFirebaseMessagingService_MembersInjector implements MembersInjector<ZembroFirebaseMessagingService> {
  /**
   * Providers are kept instead of values, so nothing is created until injection is requested.
   */
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider;

  public ZembroFirebaseMessagingService_MembersInjector(
      Provider<IntentManager> intentManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
    this.bluetoothLocationDiscoveryServiceProvider = bluetoothLocationDiscoveryServiceProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ZembroFirebaseMessagingService> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider) {
    return new ZembroFirebaseMessagingService_MembersInjector(
        intentManagerProvider,
        notificationServiceProvider,
        platformServiceProvider,
        bluetoothLocationDiscoveryServiceProvider);
  }

  @Override
  public final void injectMembers(ZembroFirebaseMessagingService instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the fields set before it keep their new
    // values.
    instance.intentManager = intentManagerProvider.get();
    instance.notificationService = notificationServiceProvider.get();
    instance.platformService = platformServiceProvider.get();
    instance.bluetoothLocationDiscoveryService = bluetoothLocationDiscoveryServiceProvider.get();
  }

  /**
   * Sets a single field without the null check that injectMembers performs.
   */
  public static void injectIntentManager(
      ZembroFirebaseMessagingService instance, Provider<IntentManager> intentManagerProvider) {
    instance.intentManager = intentManagerProvider.get();
  }

  public static void injectNotificationService(
      ZembroFirebaseMessagingService instance,
      Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }

  public static void injectPlatformService(
      ZembroFirebaseMessagingService instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectBluetoothLocationDiscoveryService(
      ZembroFirebaseMessagingService instance,
      Provider<BluetoothLocationDiscoveryService> bluetoothLocationDiscoveryServiceProvider) {
    instance.bluetoothLocationDiscoveryService = bluetoothLocationDiscoveryServiceProvider.get();
  }
}
