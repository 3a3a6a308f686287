/*
 * Dagger factory that calls provideAngelLocationService on the held DataModule on each get and
 * turns a null result into a NullPointerException carrying the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.AngelLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAngelLocationServiceFactory implements Factory<AngelLocationService> {
  private final DataModule module;

  public DataModule_ProvideAngelLocationServiceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public final AngelLocationService get() {
    // Runs the module method on every call; this class keeps no instance, so sharing comes from
    // the graph.
    return Preconditions.checkNotNull(module.provideAngelLocationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AngelLocationService> create(DataModule module) {
    return new DataModule_ProvideAngelLocationServiceFactory(module);
  }
}
