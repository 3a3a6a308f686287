/*
 * Sets the package-private permissonsService field of DeviceScannerView from a provider.
 * injectMembers throws NullPointerException for a null target, and both it and the static
 * injectPermissonsService take a fresh value from the provider on each call.
 */
package be.fenmemex.terva.view.activation;

import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeviceScannerView_MembersInjector implements MembersInjector<DeviceScannerView> {
  private final Provider<PermissonsService> permissonsServiceProvider;

  public DeviceScannerView_MembersInjector(Provider<PermissonsService> permissonsServiceProvider) {
    this.permissonsServiceProvider = permissonsServiceProvider;
  }

  public static MembersInjector<DeviceScannerView> create(
      Provider<PermissonsService> permissonsServiceProvider) {
    return new DeviceScannerView_MembersInjector(permissonsServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceScannerView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, so the field must stay visible within the package.
    instance.permissonsService = permissonsServiceProvider.get();
  }

  public static void injectPermissonsService(
      DeviceScannerView instance, Provider<PermissonsService> permissonsServiceProvider) {
    instance.permissonsService = permissonsServiceProvider.get();
  }
}
