/*
 * Fills the permissonsService field of a GeofenceWizardView from a Dagger provider, either through
 * an injector built by create or through the static injectPermissonsService call.
 */
package be.fenmemex.terva.view.geofence;

import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceWizardView_MembersInjector implements MembersInjector<GeofenceWizardView> {
	private final Provider<PermissonsService> permissonsServiceProvider;

	public GeofenceWizardView_MembersInjector(Provider<PermissonsService> permissonsServiceProvider) {
		this.permissonsServiceProvider = permissonsServiceProvider;
	}

	@Override
	public final void injectMembers(GeofenceWizardView instance) {
		// A null instance is rejected with a NullPointerException before the provider is asked for
		// a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.permissonsService = permissonsServiceProvider.get();
	}

	public static MembersInjector<GeofenceWizardView> create(Provider<PermissonsService> permissonsServiceProvider) {
		return new GeofenceWizardView_MembersInjector(permissonsServiceProvider);
	}

	/**
	 * Calls the provider once per call and assigns the result directly, without building an
	 * injector instance.
	 */
	public static void injectPermissonsService(GeofenceWizardView instance, Provider<PermissonsService> permissonsServiceProvider) {
		instance.permissonsService = permissonsServiceProvider.get();
	}
}
