/*
 * Injects the permissions service into AddConnectionView's package-visible field, taking the value
 * from the provider's get on each call. injectMembers rejects a null target with a
 * NullPointerException, while the static injectPermissonsService sets the field without that
 * check.
 */
package be.fenmemex.terva.view.profile;

import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddConnectionView_MembersInjector implements MembersInjector<AddConnectionView> {
  /**
   * Kept from creation; get is called on every injection, so whether instances are shared is up to
   * the provider.
   */
  private final Provider<PermissonsService> permissonsServiceProvider;

  public AddConnectionView_MembersInjector(Provider<PermissonsService> permissonsServiceProvider) {
    this.permissonsServiceProvider = permissonsServiceProvider;
  }

  public static MembersInjector<AddConnectionView> create(
      Provider<PermissonsService> permissonsServiceProvider) {
    return new AddConnectionView_MembersInjector(permissonsServiceProvider);
  }

  @Override
  public final void injectMembers(AddConnectionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissonsService = permissonsServiceProvider.get();
  }

  public static void injectPermissonsService(
      AddConnectionView instance, Provider<PermissonsService> permissonsServiceProvider) {
    instance.permissonsService = permissonsServiceProvider.get();
  }
}
