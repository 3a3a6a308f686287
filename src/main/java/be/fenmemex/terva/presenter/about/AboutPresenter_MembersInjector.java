/*
 * Fills the injected fields of an AboutPresenter from two providers. create or the constructor
 * stores the providers, and each injectMembers call asks both for a value and writes it straight
 * into the presenter's authService and deviceService fields.
 */
package be.fenmemex.terva.presenter.about;

import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.DeviceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public AboutPresenter_MembersInjector(Provider<AuthService> authServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  public static MembersInjector<AboutPresenter> create(Provider<AuthService> authServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new AboutPresenter_MembersInjector(authServiceProvider, deviceServiceProvider);
  }

  @Override
  public final void injectMembers(AboutPresenter instance) {
    // A null target is rejected with a NullPointerException before either provider is queried, so
    // no get() work happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }
}
