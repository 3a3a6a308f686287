/*
 * Fills the permissonsService field of ConnectionDeviceActivationView from a held provider.
 * injectMembers refuses a null target, while the static helper assigns the field for a given
 * instance.
 */
package be.fenmemex.terva.view.activation;

import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionDeviceActivationView_MembersInjector implements MembersInjector<ConnectionDeviceActivationView> {
    private final Provider<PermissonsService> permissonsServiceProvider;

    /**
     * Keeps the provider; a value is only taken from it when a view is injected.
     */
    public ConnectionDeviceActivationView_MembersInjector(Provider<PermissonsService> permissonsServiceProvider) {
        this.permissonsServiceProvider = permissonsServiceProvider;
    }

    public static MembersInjector<ConnectionDeviceActivationView> create(Provider<PermissonsService> permissonsServiceProvider) {
        return new ConnectionDeviceActivationView_MembersInjector(permissonsServiceProvider);
    }

    /**
     * Throws NullPointerException for a null instance; otherwise each call takes one value from
     * the provider and assigns it to the field.
     */
    @Override
    public final void injectMembers(ConnectionDeviceActivationView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.permissonsService = permissonsServiceProvider.get();
        }
    }

    /**
     * Same assignment as injectMembers but without the null check, so a null instance fails on the
     * field write.
     */
    public static void injectPermissonsService(ConnectionDeviceActivationView instance, Provider<PermissonsService> permissonsServiceProvider) {
        instance.permissonsService = permissonsServiceProvider.get();
    }
}
