/*
 * Sets the permissonsService field of DeviceActivationSmsView from a Provider, either through an
 * instance made by create and its injectMembers or through the static injectPermissonsService.
 */
package be.fenmemex.terva.view.activation;

import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceActivationSmsView_MembersInjector
    implements MembersInjector<DeviceActivationSmsView> {
  private final Provider<PermissonsService> permissonsServiceProvider;

  public DeviceActivationSmsView_MembersInjector(
      Provider<PermissonsService> permissonsServiceProvider) {
    this.permissonsServiceProvider = permissonsServiceProvider;
  }

  public static MembersInjector<DeviceActivationSmsView> create(
      Provider<PermissonsService> permissonsServiceProvider) {
    return new DeviceActivationSmsView_MembersInjector(permissonsServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceActivationSmsView instance) {
    if (instance == null) {
      // A null target fails here, before the provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection; whether it returns a shared instance depends on that
    // provider.
    instance.permissonsService = permissonsServiceProvider.get();
  }

  public static void injectPermissonsService(
      DeviceActivationSmsView instance,
      Provider<PermissonsService> permissonsServiceProvider) {
    // Unlike injectMembers, this form does not check for a null instance.
    instance.permissonsService = permissonsServiceProvider.get();
  }
}
