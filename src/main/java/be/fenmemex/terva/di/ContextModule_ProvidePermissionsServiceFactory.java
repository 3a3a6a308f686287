/*
 * Dagger factory that calls providePermissionsService on the held ContextModule on each get and
 * turns a null result into a NullPointerException carrying the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.PermissonsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvidePermissionsServiceFactory implements Factory<PermissonsService> {
  private final ContextModule module;

  public ContextModule_ProvidePermissionsServiceFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public final PermissonsService get() {
    // A fresh module call happens on every get; this class stores no result, so reuse of one
    // instance depends on the graph.
    return Preconditions.checkNotNull(module.providePermissionsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PermissonsService> create(ContextModule module) {
    return new ContextModule_ProvidePermissionsServiceFactory(module);
  }
}
