/*
 * Fills the coutryService and platformService fields of WelcomePhoneNumberPresenter from two
 * Dagger providers stored at construction, calling get on each provider every time injectMembers
 * runs.
 */
package be.fenmemex.terva.presenter.startup;

import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomePhoneNumberPresenter_MembersInjector implements MembersInjector<WelcomePhoneNumberPresenter> {
  private final Provider<CountryService> coutryServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  public WelcomePhoneNumberPresenter_MembersInjector(
      Provider<CountryService> coutryServiceProvider,
      Provider<PlatformService> platformServiceProvider) {
    this.coutryServiceProvider = coutryServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
  }

  public static MembersInjector<WelcomePhoneNumberPresenter> create(
      Provider<CountryService> coutryServiceProvider,
      Provider<PlatformService> platformServiceProvider) {
    return new WelcomePhoneNumberPresenter_MembersInjector(
        coutryServiceProvider, platformServiceProvider);
  }

  @Override
  public final void injectMembers(WelcomePhoneNumberPresenter instance) {
    // A null target throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order, the country provider first; if its get throws, platformService
    // keeps its previous value.
    instance.coutryService = coutryServiceProvider.get();
    instance.platformService = platformServiceProvider.get();
  }
}
