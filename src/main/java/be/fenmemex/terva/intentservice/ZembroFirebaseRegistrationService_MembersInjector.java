/*
 * Fills the one injected field of ZembroFirebaseRegistrationService from a provider, through
 * injectMembers or the static injectPlatformService, calling get() at the moment of injection.
 */
package be.fenmemex.terva.intentservice;

import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZembroFirebaseRegistrationService_MembersInjector implements MembersInjector<ZembroFirebaseRegistrationService> {
  private final Provider<PlatformService> platformServiceProvider;

  public ZembroFirebaseRegistrationService_MembersInjector(
      Provider<PlatformService> platformServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
  }

  public static MembersInjector<ZembroFirebaseRegistrationService> create(
      Provider<PlatformService> platformServiceProvider) {
    return new ZembroFirebaseRegistrationService_MembersInjector(platformServiceProvider);
  }

  @Override
  public final void injectMembers(ZembroFirebaseRegistrationService instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.platformService = platformServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check the instance for null.
   */
  public static void injectPlatformService(
      ZembroFirebaseRegistrationService instance,
      Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }
}
