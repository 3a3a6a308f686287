/*
 * Sets the package-visible permissonsService field of ConnectionRegistrationView for Dagger. The
 * constructor and create only store the Provider, and each injectMembers call fetches a value with
 * get() and rejects a null target with NullPointerException. The static injectPermissonsService
 * assigns from a caller-supplied provider without that check.
 */
package be.fenmemex.terva.view.activation;

import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionRegistrationView_MembersInjector implements MembersInjector<ConnectionRegistrationView> {
  private final Provider<PermissonsService> permissonsServiceProvider;

  public ConnectionRegistrationView_MembersInjector(Provider<PermissonsService> permissonsServiceProvider) {
    this.permissonsServiceProvider = permissonsServiceProvider;
  }

  public static MembersInjector<ConnectionRegistrationView> create(Provider<PermissonsService> permissonsServiceProvider) {
    return new ConnectionRegistrationView_MembersInjector(permissonsServiceProvider);
  }

  @Override
  public final void injectMembers(ConnectionRegistrationView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.permissonsService = permissonsServiceProvider.get();
  }

  public static void injectPermissonsService(ConnectionRegistrationView instance, Provider<PermissonsService> permissonsServiceProvider) {
    instance.permissonsService = permissonsServiceProvider.get();
  }
}
