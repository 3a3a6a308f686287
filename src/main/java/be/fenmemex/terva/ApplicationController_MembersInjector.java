/*
 * Fills the two injected fields of ApplicationController from providers: injectMembers sets both
 * in one call, while the static helpers set one field each from a given provider. Each call asks
 * the provider again with get() rather than holding on to a value.
 */
package be.fenmemex.terva;

import be.fenmemex.terva.di.IntentManager;
import be.fenmemex.terva.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationController_MembersInjector implements MembersInjector<ApplicationController> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<AuthService> authServiceProvider;

  public ApplicationController_MembersInjector(
      Provider<IntentManager> intentManagerProvider, Provider<AuthService> authServiceProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Only wraps the constructor; nothing is cached between calls.
   */
  public static MembersInjector<ApplicationController> create(
      Provider<IntentManager> intentManagerProvider, Provider<AuthService> authServiceProvider) {
    return new ApplicationController_MembersInjector(intentManagerProvider, authServiceProvider);
  }

  @Override
  public final void injectMembers(ApplicationController instance) {
    // A null target fails fast with a NullPointerException; the static helpers have no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.intentManager = intentManagerProvider.get();
    instance.authService = authServiceProvider.get();
  }

  public static void injectIntentManager(
      ApplicationController instance, Provider<IntentManager> intentManagerProvider) {
    instance.intentManager = intentManagerProvider.get();
  }

  public static void injectAuthService(
      ApplicationController instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
