/*
 * Fills the permissonsService field of a WelcomePhoneNumberActivity from a Dagger Provider. It
 * assigns the field directly, so that field must be visible from this package.
 */
package be.fenmemex.terva.activity.startup;

import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePhoneNumberActivity_MembersInjector implements MembersInjector<WelcomePhoneNumberActivity> {
  private final Provider<PermissonsService> permissonsServiceProvider;

  public WelcomePhoneNumberActivity_MembersInjector(
      Provider<PermissonsService> permissonsServiceProvider) {
    this.permissonsServiceProvider = permissonsServiceProvider;
  }

  public static MembersInjector<WelcomePhoneNumberActivity> create(
      Provider<PermissonsService> permissonsServiceProvider) {
    return new WelcomePhoneNumberActivity_MembersInjector(permissonsServiceProvider);
  }

  @Override
  public final void injectMembers(WelcomePhoneNumberActivity instance) {
    // A null target is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() runs on every injection, so whether activities share one PermissonsService
    // depends on the provider's scope.
    instance.permissonsService = permissonsServiceProvider.get();
  }
}
