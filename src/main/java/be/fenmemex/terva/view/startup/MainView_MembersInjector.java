/*
 * Fills MainView's intentManager field from a Provider, following Dagger's MembersInjector
 * contract. The create method wraps the provider. injectMembers rejects null with a
 * NullPointerException before assigning. Each injection calls get on the provider once.
 */
package be.fenmemex.terva.view.startup;

import be.fenmemex.terva.di.IntentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainView_MembersInjector implements MembersInjector<MainView> {
	private final Provider<IntentManager> intentManagerProvider;

	public MainView_MembersInjector(Provider<IntentManager> intentManagerProvider) {
		this.intentManagerProvider = intentManagerProvider;
	}

	public static MembersInjector<MainView> create(
			Provider<IntentManager> intentManagerProvider) {
		return new MainView_MembersInjector(intentManagerProvider);
	}

	@Override
	public final void injectMembers(MainView instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.intentManager = intentManagerProvider.get();
	}

	public static void injectIntentManager(MainView instance,
										   Provider<IntentManager> intentManagerProvider) {
		// Unlike injectMembers, this static form does not check the instance for null.
		instance.intentManager = intentManagerProvider.get();
	}
}
