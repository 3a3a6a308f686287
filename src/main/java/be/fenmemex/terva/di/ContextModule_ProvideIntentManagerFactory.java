/*
 * Dagger factory that calls provideIntentManager on its module on each get and turns a null result
 * into a NullPointerException with the given message.
 */
package be.fenmemex.terva.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideIntentManagerFactory implements Factory<IntentManager> {
  private final ContextModule module;

  public ContextModule_ProvideIntentManagerFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public final IntentManager get() {
    // Runs the module method on every call; no instance is cached in this class.
    return Preconditions.checkNotNull(module.provideIntentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntentManager> create(ContextModule module) {
    return new ContextModule_ProvideIntentManagerFactory(module);
  }
}
