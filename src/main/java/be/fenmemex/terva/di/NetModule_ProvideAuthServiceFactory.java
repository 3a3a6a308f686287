/*
 * Dagger factory that calls provideAuthService on the held NetModule on each get and turns a null
 * result into a NullPointerException carrying the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final NetModule module;

  public NetModule_ProvideAuthServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public final AuthService get() {
    // This class stores no instance, so the module method runs on every call.
    return Preconditions.checkNotNull(module.provideAuthService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(NetModule module) {
    return new NetModule_ProvideAuthServiceFactory(module);
  }
}
