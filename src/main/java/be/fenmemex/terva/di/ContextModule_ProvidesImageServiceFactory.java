/*
 * Dagger factory that calls providesImageService on the held ContextModule on each get and turns a
 * null result into a NullPointerException carrying the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.ImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvidesImageServiceFactory implements Factory<ImageService> {
  private final ContextModule module;

  public ContextModule_ProvidesImageServiceFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public final ImageService get() {
    // Every call re-enters the module method; no instance is kept here, so caching must come from
    // the graph.
    return Preconditions.checkNotNull(module.providesImageService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageService> create(ContextModule module) {
    return new ContextModule_ProvidesImageServiceFactory(module);
  }
}
