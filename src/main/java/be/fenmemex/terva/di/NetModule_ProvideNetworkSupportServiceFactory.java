/*
 * Dagger factory that calls provideNetworkSupportService on the held NetModule on each get and
 * turns a null result into a NullPointerException carrying the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.mvp.service.NetworkSupportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideNetworkSupportServiceFactory implements Factory<NetworkSupportService> {
  private final NetModule module;

  public NetModule_ProvideNetworkSupportServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public final NetworkSupportService get() {
    // A new module call is made on every get; keeping one shared instance depends on the graph,
    // not on this class.
    return Preconditions.checkNotNull(module.provideNetworkSupportService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkSupportService> create(NetModule module) {
    return new NetModule_ProvideNetworkSupportServiceFactory(module);
  }
}
