/*
 * Fills the platformService and deviceService fields of a ProfileAngelAlarmEscalationPresenter
 * from two providers held by the injector. Fields can only be set through injectMembers, which
 * sets both at once, and create is a static factory that matches the constructor.
 */
package be.fenmemex.terva.presenter.profile;

import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileAngelAlarmEscalationPresenter_MembersInjector implements
    MembersInjector<ProfileAngelAlarmEscalationPresenter> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  public ProfileAngelAlarmEscalationPresenter_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public final void injectMembers(ProfileAngelAlarmEscalationPresenter instance) {
    // Throws before any provider is called, so no field is written for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks each provider again on every injection instead of caching the value in the injector.
    instance.platformService = platformServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
  }

  public static MembersInjector<ProfileAngelAlarmEscalationPresenter> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<DeviceService> deviceServiceProvider) {
    return new ProfileAngelAlarmEscalationPresenter_MembersInjector(platformServiceProvider, deviceServiceProvider);
  }
}
