/*
 * Implements Dagger's MembersInjector for DeviceDetailView, filling its three package-private
 * @Inject fields (the menu item, permissions and image services) from providers held since
 * construction. injectMembers rejects a null instance with a NullPointerException. Otherwise it
 * calls get() on each provider once per injection, in field order. Each static inject helper sets
 * a single field from a given provider and does no null check on the instance.
 */
package be.fenmemex.terva.view.device;

import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.service.MenuItemService;
import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailView_MembersInjector implements MembersInjector<DeviceDetailView> {
  private final Provider<MenuItemService> menuItemServiceProvider;
  private final Provider<PermissonsService> permissonsServiceProvider;
  private final Provider<ImageService> imageServiceProvider;

  public DeviceDetailView_MembersInjector(
      Provider<MenuItemService> menuItemServiceProvider,
      Provider<PermissonsService> permissonsServiceProvider,
      Provider<ImageService> imageServiceProvider) {
    this.menuItemServiceProvider = menuItemServiceProvider;
    this.permissonsServiceProvider = permissonsServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DeviceDetailView> create(
      Provider<MenuItemService> menuItemServiceProvider,
      Provider<PermissonsService> permissonsServiceProvider,
      Provider<ImageService> imageServiceProvider) {
    return new DeviceDetailView_MembersInjector(
        menuItemServiceProvider, permissonsServiceProvider, imageServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceDetailView instance) {
    // Fails fast with a descriptive message instead of leaving the fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.menuItemService = menuItemServiceProvider.get();
      instance.permissonsService = permissonsServiceProvider.get();
      instance.imageService = imageServiceProvider.get();
    }
  }

  public static void injectMenuItemService(
      DeviceDetailView instance, Provider<MenuItemService> menuItemServiceProvider) {
    instance.menuItemService = menuItemServiceProvider.get();
  }

  public static void injectPermissonsService(
      DeviceDetailView instance, Provider<PermissonsService> permissonsServiceProvider) {
    instance.permissonsService = permissonsServiceProvider.get();
  }

  public static void injectImageService(
      DeviceDetailView instance, Provider<ImageService> imageServiceProvider) {
    instance.imageService = imageServiceProvider.get();
  }
}
