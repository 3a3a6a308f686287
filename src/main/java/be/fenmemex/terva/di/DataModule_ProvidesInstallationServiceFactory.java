/*
 * Dagger factory that calls providesInstallationService on the held DataModule on each get and
 * turns a null result into a NullPointerException carrying the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.InstallationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidesInstallationServiceFactory implements Factory<InstallationService> {
  private final DataModule module;

  public DataModule_ProvidesInstallationServiceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public final InstallationService get() {
    // The module method runs on every get; no result is stored here, so a single shared instance
    // depends on the graph.
    return Preconditions.checkNotNull(module.providesInstallationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstallationService> create(DataModule module) {
    return new DataModule_ProvidesInstallationServiceFactory(module);
  }
}
