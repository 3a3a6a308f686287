/*
 * Dagger factory for PlatformService. On each get it resolves the Retrofit provider and passes the
 * client to providePlatformService, then turns a null result into a NullPointerException carrying
 * the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.PlatformService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidePlatformServiceFactory implements Factory<PlatformService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidePlatformServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final PlatformService get() {
    // The Retrofit provider is read on every call before the module builds the interface, so any
    // failure in building the client shows up first.
    return Preconditions.checkNotNull(module.providePlatformService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the Retrofit provider without resolving the provider; no client is built
   * until get runs.
   */
  public static Factory<PlatformService> create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidePlatformServiceFactory(module, retrofitProvider);
  }
}
