/*
 * Fills the platformService field of a DeviceScannerPresenter from a Provider, following Dagger's
 * MembersInjector contract. Construction and create only keep the provider. Each injectMembers
 * call fetches a value and writes it straight into the package-private field.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceScannerPresenter_MembersInjector implements MembersInjector<DeviceScannerPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  public DeviceScannerPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
  }

  public static MembersInjector<DeviceScannerPresenter> create(
      Provider<PlatformService> platformServiceProvider) {
    return new DeviceScannerPresenter_MembersInjector(platformServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceScannerPresenter instance) {
    // A null target is refused before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DeviceScannerPresenter_MembersInjector.injectPlatformService(instance, platformServiceProvider);
  }

  public static void injectPlatformService(DeviceScannerPresenter instance,
      Provider<PlatformService> platformServiceProvider) {
    // get is called once per injection, so the provider's binding decides whether the service is
    // shared.
    instance.platformService = platformServiceProvider.get();
  }
}
