/*
 * Dagger factory that calls provideNotificationService on the held ContextModule on each get and
 * turns a null result into a NullPointerException carrying the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final ContextModule module;

  public ContextModule_ProvideNotificationServiceFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public final NotificationService get() {
    // The module method runs on every call; this class keeps no instance of its own, so sharing
    // depends on the surrounding graph.
    return Preconditions.checkNotNull(module.provideNotificationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationService> create(ContextModule module) {
    return new ContextModule_ProvideNotificationServiceFactory(module);
  }
}
