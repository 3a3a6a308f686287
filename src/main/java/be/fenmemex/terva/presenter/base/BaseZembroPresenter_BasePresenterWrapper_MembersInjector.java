/*
 * Fills the four package-private fields of BaseZembroPresenter.BasePresenterWrapper from providers
 * held since construction. Each injectMembers call takes one get() from each provider, so whether
 * the instances are shared depends on how the providers are bound. The static helpers set a single
 * field each, independently of injectMembers.
 */
package be.fenmemex.terva.presenter.base;

import be.fenmemex.terva.presenter.base.BaseZembroPresenter.BasePresenterWrapper;
import be.fenmemex.terva.service.AndroidConfigurationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseZembroPresenter_BasePresenterWrapper_MembersInjector
    implements MembersInjector<BasePresenterWrapper> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<AndroidConfigurationService> androidConfigurationServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * Only stores the providers. No provider is called until injection, so nothing is created here.
   */
  public BaseZembroPresenter_BasePresenterWrapper_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<AndroidConfigurationService> androidConfigurationServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthService> authServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.androidConfigurationServiceProvider = androidConfigurationServiceProvider;
    this.retrofitProvider = retrofitProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the instance as a
   * MembersInjector.
   */
  public static MembersInjector<BasePresenterWrapper> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<AndroidConfigurationService> androidConfigurationServiceProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<AuthService> authServiceProvider) {
    return new BaseZembroPresenter_BasePresenterWrapper_MembersInjector(
        platformServiceProvider,
        androidConfigurationServiceProvider,
        retrofitProvider,
        authServiceProvider);
  }

  @Override
  public final void injectMembers(BasePresenterWrapper instance) {
    // A null instance fails at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order. If a provider throws, the fields before it stay set and the
    // ones after it stay null.
    instance.platformService = platformServiceProvider.get();
    instance.androidConfigurationService = androidConfigurationServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * Sets only platformService. The other three helpers below likewise touch one field each and do
   * not check for null.
   */
  public static void injectPlatformService(
      BasePresenterWrapper instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectAndroidConfigurationService(
      BasePresenterWrapper instance,
      Provider<AndroidConfigurationService> androidConfigurationServiceProvider) {
    instance.androidConfigurationService = androidConfigurationServiceProvider.get();
  }

  public static void injectRetrofit(
      BasePresenterWrapper instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectAuthService(
      BasePresenterWrapper instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
