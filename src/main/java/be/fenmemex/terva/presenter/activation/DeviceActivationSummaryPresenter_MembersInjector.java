/*
 * Fills the platformService field of a DeviceActivationSummaryPresenter from a Provider, following
 * Dagger's MembersInjector contract. The provider is stored at construction. Each injectMembers
 * call fetches a value from it and assigns it directly to the package-private field.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceActivationSummaryPresenter_MembersInjector implements MembersInjector<DeviceActivationSummaryPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  public DeviceActivationSummaryPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
  }

  public static MembersInjector<DeviceActivationSummaryPresenter> create(
      Provider<PlatformService> platformServiceProvider) {
    return new DeviceActivationSummaryPresenter_MembersInjector(platformServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceActivationSummaryPresenter instance) {
    // A null target fails here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DeviceActivationSummaryPresenter_MembersInjector.injectPlatformService(instance, platformServiceProvider);
  }

  public static void injectPlatformService(DeviceActivationSummaryPresenter instance,
      Provider<PlatformService> platformServiceProvider) {
    // The value is taken from the provider on every injection, so the binding decides whether
    // instances are shared.
    instance.platformService = platformServiceProvider.get();
  }
}
