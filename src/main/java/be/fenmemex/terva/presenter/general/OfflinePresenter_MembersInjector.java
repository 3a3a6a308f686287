/*
 * Sets the networkSupportService field of an OfflinePresenter from a Dagger provider;
 * hasNetworkAccess then relies on that field. create wraps the provider in an injector whose
 * injectMembers does the assignment, while the static injectNetworkSupportService does the same
 * for one instance with a provider passed in directly.
 */
package be.fenmemex.terva.presenter.general;

import be.fenmemex.mvp.service.NetworkSupportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflinePresenter_MembersInjector implements MembersInjector<OfflinePresenter> {
  private final Provider<NetworkSupportService> networkSupportServiceProvider;

  public OfflinePresenter_MembersInjector(Provider<NetworkSupportService> networkSupportServiceProvider) {  
    this.networkSupportServiceProvider = networkSupportServiceProvider;
  }

  public static MembersInjector<OfflinePresenter> create(Provider<NetworkSupportService> networkSupportServiceProvider) {  
      return new OfflinePresenter_MembersInjector(networkSupportServiceProvider);
  }

  @Override
  public final void injectMembers(OfflinePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkSupportService = networkSupportServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null guard, so a null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectNetworkSupportService(OfflinePresenter instance, Provider<NetworkSupportService> networkSupportServiceProvider) {
    instance.networkSupportService = networkSupportServiceProvider.get();
  }
}
