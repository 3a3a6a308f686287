/*
 * Sets the platformService and authService fields of a DeviceActivationSmsPresenter from two
 * Providers, in Dagger's MembersInjector shape. The providers are kept from construction. Every
 * injectMembers call fetches one value from each provider and writes it directly into the
 * presenter's package-private fields. Each static inject helper sets a single field, so the two
 * fields can also be filled independently.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceActivationSmsPresenter_MembersInjector implements MembersInjector<DeviceActivationSmsPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public DeviceActivationSmsPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<DeviceActivationSmsPresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new DeviceActivationSmsPresenter_MembersInjector(platformServiceProvider, authServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceActivationSmsPresenter instance) {
    // Rejecting null first means neither provider is asked for a value on a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are filled in one pass: platformService first, then authService, each from its
    // own provider.
    DeviceActivationSmsPresenter_MembersInjector.injectPlatformService(instance, platformServiceProvider);
    DeviceActivationSmsPresenter_MembersInjector.injectAuthService(instance, authServiceProvider);
  }

  public static void injectPlatformService(DeviceActivationSmsPresenter instance,
      Provider<PlatformService> platformServiceProvider) {
    // Each call to get happens at injection time, not when this injector is constructed.
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectAuthService(DeviceActivationSmsPresenter instance,
      Provider<AuthService> authServiceProvider) {
    // Same direct field write as for platformService, relying on the shared package.
    instance.authService = authServiceProvider.get();
  }
}
