/*
 * Injects platformService and authService into a ConnectionRegistrationSmsPresenter from providers
 * fixed at construction. injectMembers sets both, platformService first, each from a fresh get().
 * The static helpers set one field apiece from a provider passed in and do no null check of their
 * own, so a null instance fails at the field write.
 */
package be.fenmemex.terva.presenter.activation;

import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionRegistrationSmsPresenter_MembersInjector implements MembersInjector<ConnectionRegistrationSmsPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public ConnectionRegistrationSmsPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<ConnectionRegistrationSmsPresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new ConnectionRegistrationSmsPresenter_MembersInjector(platformServiceProvider, authServiceProvider);
  }

  @Override
  public final void injectMembers(ConnectionRegistrationSmsPresenter instance) {
    // Checked before any get(), so a null target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformService = platformServiceProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static void injectPlatformService(ConnectionRegistrationSmsPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  /**
   * Touches only authService; platformService keeps its current value.
   */
  public static void injectAuthService(ConnectionRegistrationSmsPresenter instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
