/*
 * Dagger factory for the Retrofit client. On each get it resolves the AuthService provider and
 * passes that service into provideRetrofit, where the interceptors read from it on every request.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<AuthService> authServiceProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public final Retrofit get() {
    // The AuthService is resolved once per call and captured by the interceptors of the client
    // built by that call.
    return Preconditions.checkNotNull(module.provideRetrofit(authServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wires the module and the auth provider into a new factory without resolving the provider.
   */
  public static Factory<Retrofit> create(NetModule module, Provider<AuthService> authServiceProvider) {
    return new NetModule_ProvideRetrofitFactory(module, authServiceProvider);
  }
}
