/*
 * Dagger factory that calls provideMenuItemService on the held ContextModule on each get and turns
 * a null result into a NullPointerException with the given message.
 */
package be.fenmemex.terva.di;

import be.fenmemex.terva.service.MenuItemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideMenuItemServiceFactory implements Factory<MenuItemService> {
  private final ContextModule module;

  public ContextModule_ProvideMenuItemServiceFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public final MenuItemService get() {
    // Each call invokes the module method again, so any single-instance behaviour comes from
    // outside this class.
    return Preconditions.checkNotNull(module.provideMenuItemService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuItemService> create(ContextModule module) {
    return new ContextModule_ProvideMenuItemServiceFactory(module);
  }
}
