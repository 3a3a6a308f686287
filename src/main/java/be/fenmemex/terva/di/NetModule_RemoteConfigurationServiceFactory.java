/*
 * Dagger factory that calls the module's remoteConfigurationService method on each get to obtain
 * an AndroidConfigurationService and turns a null result into a NullPointerException carrying the
 * given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.AndroidConfigurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_RemoteConfigurationServiceFactory implements Factory<AndroidConfigurationService> {
  private final NetModule module;

  public NetModule_RemoteConfigurationServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public final AndroidConfigurationService get() {
    // Every call invokes the module method afresh; no instance is kept here, so sharing one
    // depends on the graph.
    return Preconditions.checkNotNull(module.remoteConfigurationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidConfigurationService> create(NetModule module) {
    return new NetModule_RemoteConfigurationServiceFactory(module);
  }
}
