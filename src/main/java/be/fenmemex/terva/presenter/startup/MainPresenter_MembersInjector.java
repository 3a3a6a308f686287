/*
 * Fills the eight injected service fields of MainPresenter from Dagger providers. The constructor
 * and the matching static create both keep one provider per field. injectMembers then calls get on
 * each provider in field order and assigns the result straight to the presenter's package-visible
 * field. The static inject methods each set one field from a supplied provider and need no
 * instance of this class.
 */
package be.fenmemex.terva.presenter.startup;

import be.fenmemex.mvp.service.NetworkSupportService;
import be.fenmemex.terva.service.AndroidConfigurationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.CountryService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.service.InstallationService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * Each provider is kept for the injector's lifetime and asked for a value again on every
   * injection.
   */
  private final Provider<NetworkSupportService> networkSupportServiceProvider;

  private final Provider<AndroidConfigurationService> androidConfigurationServiceProvider;

  private final Provider<CountryService> countryServiceProvider;

  private final Provider<InstallationService> installationServiceProvider;

  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ImageService> imageServiceProvider;

  /**
   * Arguments are taken by position and stored exactly as given; a null provider is not checked
   * here and only fails with a NullPointerException when injectMembers calls get on it.
   */
  public MainPresenter_MembersInjector(
      Provider<NetworkSupportService> networkSupportServiceProvider,
      Provider<AndroidConfigurationService> androidConfigurationServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<InstallationService> installationServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<ImageService> imageServiceProvider) {
    this.networkSupportServiceProvider = networkSupportServiceProvider;
    this.androidConfigurationServiceProvider = androidConfigurationServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.installationServiceProvider = installationServiceProvider;
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  /**
   * Returns a new injector holding the same eight providers, in the same order the constructor
   * takes them.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<NetworkSupportService> networkSupportServiceProvider,
      Provider<AndroidConfigurationService> androidConfigurationServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<InstallationService> installationServiceProvider,
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<ImageService> imageServiceProvider) {
    return new MainPresenter_MembersInjector(
        networkSupportServiceProvider,
        androidConfigurationServiceProvider,
        countryServiceProvider,
        installationServiceProvider,
        platformServiceProvider,
        deviceServiceProvider,
        authServiceProvider,
        imageServiceProvider);
  }

  @Override
  public final void injectMembers(MainPresenter instance) {
    // The check runs before any assignment, so a null target leaves every provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one at a time in declaration order; if a provider's get throws, the fields
    // already set keep their new values and the later ones keep their old ones.
    instance.networkSupportService = networkSupportServiceProvider.get();
    instance.androidConfigurationService = androidConfigurationServiceProvider.get();
    instance.countryService = countryServiceProvider.get();
    instance.installationService = installationServiceProvider.get();
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
    instance.authService = authServiceProvider.get();
    instance.imageService = imageServiceProvider.get();
  }

  /**
   * Each static helper does one of injectMembers' assignments on its own, for callers that supply
   * the presenter and provider directly; none checks the instance, so a null presenter throws a
   * NullPointerException at the assignment, after get has already been called.
   */
  public static void injectNetworkSupportService(
      MainPresenter instance, Provider<NetworkSupportService> networkSupportServiceProvider) {
    instance.networkSupportService = networkSupportServiceProvider.get();
  }

  public static void injectAndroidConfigurationService(
      MainPresenter instance,
      Provider<AndroidConfigurationService> androidConfigurationServiceProvider) {
    instance.androidConfigurationService = androidConfigurationServiceProvider.get();
  }

  public static void injectCountryService(
      MainPresenter instance, Provider<CountryService> countryServiceProvider) {
    instance.countryService = countryServiceProvider.get();
  }

  public static void injectInstallationService(
      MainPresenter instance, Provider<InstallationService> installationServiceProvider) {
    instance.installationService = installationServiceProvider.get();
  }

  public static void injectPlatformService(
      MainPresenter instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectDeviceService(
      MainPresenter instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectAuthService(
      MainPresenter instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  /**
   * Sets only imageService; the other seven fields keep whatever values they already had.
   */
  public static void injectImageService(
      MainPresenter instance, Provider<ImageService> imageServiceProvider) {
    instance.imageService = imageServiceProvider.get();
  }
}
