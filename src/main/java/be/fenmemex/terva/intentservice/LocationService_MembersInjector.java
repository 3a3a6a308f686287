/*
 * Fills LocationService's four @Inject fields from Providers. It can set all of them at once
 * through injectMembers, or one at a time through the static inject helpers. A Provider is queried
 * on every injection, so whether two LocationService instances share a service object depends on
 * how that binding is scoped.
 */
package be.fenmemex.terva.intentservice;

import be.fenmemex.terva.service.AngelLocationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  /**
   * One Provider per injected field, held for the injector's lifetime and queried again on each
   * injectMembers call.
   */
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<AngelLocationService> angelLocationServiceProvider;

  private final Provider<PermissonsService> permissonsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public LocationService_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<AngelLocationService> angelLocationServiceProvider,
      Provider<PermissonsService> permissonsServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.angelLocationServiceProvider = angelLocationServiceProvider;
    this.permissonsServiceProvider = permissonsServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor. The four providers have distinct types,
   * so swapped arguments do not compile.
   */
  public static MembersInjector<LocationService> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<AngelLocationService> angelLocationServiceProvider,
      Provider<PermissonsService> permissonsServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new LocationService_MembersInjector(
        platformServiceProvider,
        angelLocationServiceProvider,
        permissonsServiceProvider,
        authServiceProvider);
  }

  @Override
  public final void injectMembers(LocationService instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.platformService = platformServiceProvider.get();
    instance.angelLocationService = angelLocationServiceProvider.get();
    instance.permissonsService = permissonsServiceProvider.get();
    instance.authService = authServiceProvider.get();
  }

  /**
   * These static helpers set a single field and, unlike injectMembers, skip the null check on
   * instance.
   */
  public static void injectPlatformService(
      LocationService instance, Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  public static void injectAngelLocationService(
      LocationService instance, Provider<AngelLocationService> angelLocationServiceProvider) {
    instance.angelLocationService = angelLocationServiceProvider.get();
  }

  public static void injectPermissonsService(
      LocationService instance, Provider<PermissonsService> permissonsServiceProvider) {
    instance.permissonsService = permissonsServiceProvider.get();
  }

  public static void injectAuthService(
      LocationService instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
