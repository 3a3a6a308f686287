/*
 * Dagger factory for the Bluetooth location discovery service. It holds the module and two
 * providers, one for the permissions service and one for the platform service. On each get it
 * resolves both providers, hands their values to the module method and fails with a
 * NullPointerException if the result is null.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.service.PlatformService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideBluetoothLocationDiscoveryServiceFactory implements Factory<BluetoothLocationDiscoveryService> {
  private final ContextModule module;

  private final Provider<PermissonsService> permissonsServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  public ContextModule_ProvideBluetoothLocationDiscoveryServiceFactory(ContextModule module, Provider<PermissonsService> permissonsServiceProvider, Provider<PlatformService> platformServiceProvider) {
    this.module = module;
    this.permissonsServiceProvider = permissonsServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
  }

  @Override
  public final BluetoothLocationDiscoveryService get() {
    // Both providers are read on every call before the module method runs, so a failure there
    // surfaces before any service is built. Nothing is cached in this class.
    return Preconditions.checkNotNull(module.provideBluetoothLocationDiscoveryService(permissonsServiceProvider.get(), platformServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wires the module and both providers into a new factory without
   * resolving either provider yet.
   */
  public static Factory<BluetoothLocationDiscoveryService> create(ContextModule module, Provider<PermissonsService> permissonsServiceProvider, Provider<PlatformService> platformServiceProvider) {
    return new ContextModule_ProvideBluetoothLocationDiscoveryServiceFactory(module, permissonsServiceProvider, platformServiceProvider);
  }
}
