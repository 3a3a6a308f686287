/*
 * A Dagger members injector that fills the two @Inject fields of DeviceAlarmview, which the
 * injector can set directly because it is in the same package. injectMembers rejects a null
 * instance with NullPointerException, then assigns permissonsService and menuItemService from
 * fresh provider.get() calls. The static inject methods set one field each, without a null check.
 */
package be.fenmemex.terva.view.device;

import be.fenmemex.terva.service.MenuItemService;
import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceAlarmview_MembersInjector implements MembersInjector<DeviceAlarmview> {
  private final Provider<PermissonsService> permissonsServiceProvider;

  private final Provider<MenuItemService> menuItemServiceProvider;

  public DeviceAlarmview_MembersInjector(
      Provider<PermissonsService> permissonsServiceProvider,
      Provider<MenuItemService> menuItemServiceProvider) {
    this.permissonsServiceProvider = permissonsServiceProvider;
    this.menuItemServiceProvider = menuItemServiceProvider;
  }

  /**
   * Factory that only wraps the two providers; nothing is fetched until injection.
   */
  public static MembersInjector<DeviceAlarmview> create(
      Provider<PermissonsService> permissonsServiceProvider,
      Provider<MenuItemService> menuItemServiceProvider) {
    return new DeviceAlarmview_MembersInjector(permissonsServiceProvider, menuItemServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceAlarmview instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider decides whether instances are shared.
    instance.permissonsService = permissonsServiceProvider.get();
    instance.menuItemService = menuItemServiceProvider.get();
  }

  public static void injectPermissonsService(
      DeviceAlarmview instance, Provider<PermissonsService> permissonsServiceProvider) {
    instance.permissonsService = permissonsServiceProvider.get();
  }

  public static void injectMenuItemService(
      DeviceAlarmview instance, Provider<MenuItemService> menuItemServiceProvider) {
    instance.menuItemService = menuItemServiceProvider.get();
  }
}
