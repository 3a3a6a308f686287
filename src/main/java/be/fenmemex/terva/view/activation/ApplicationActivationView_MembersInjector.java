/*
 * Fills the permissonsService field of ApplicationActivationView from a held provider.
 * injectMembers refuses a null target, and the static helper does the same assignment for a given
 * instance.
 */
package be.fenmemex.terva.view.activation;

import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationActivationView_MembersInjector implements MembersInjector<ApplicationActivationView> {
    private final Provider<PermissonsService> permissonsServiceProvider;

    /**
     * Keeps the provider; a value is only taken from it when a view is injected.
     */
    public ApplicationActivationView_MembersInjector(Provider<PermissonsService> permissonsServiceProvider) {
        this.permissonsServiceProvider = permissonsServiceProvider;
    }

    public static MembersInjector<ApplicationActivationView> create(Provider<PermissonsService> permissonsServiceProvider) {
        return new ApplicationActivationView_MembersInjector(permissonsServiceProvider);
    }

    /**
     * Throws NullPointerException for a null instance; otherwise each call takes one value from
     * the provider and assigns it.
     */
    @Override
    public final void injectMembers(ApplicationActivationView instance) {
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
    public static void injectPermissonsService(ApplicationActivationView instance, Provider<PermissonsService> permissonsServiceProvider) {
        instance.permissonsService = permissonsServiceProvider.get();
    }
}
