/*
 * Assigns the platformService and notificationService fields of a NotificationVoipService from two
 * Dagger Providers. It does this either both at once through injectMembers, or one field at a time
 * through the static helpers.
 */
package be.fenmemex.terva.activity.voip;

import be.fenmemex.terva.service.NotificationService;
import be.fenmemex.terva.service.PlatformService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationVoipService_MembersInjector implements MembersInjector<NotificationVoipService> {
  private final Provider<PlatformService> platformServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public NotificationVoipService_MembersInjector(
      Provider<PlatformService> platformServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.platformServiceProvider = platformServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  /**
   * Factory that takes the same two providers as the constructor, in the same order.
   */
  public static MembersInjector<NotificationVoipService> create(
      Provider<PlatformService> platformServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new NotificationVoipService_MembersInjector(platformServiceProvider, notificationServiceProvider);
  }

  @Override
  public final void injectMembers(NotificationVoipService instance) {
    // The null check happens here only; the static helpers below skip it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again, so instance sharing depends on each provider's
    // scope.
    instance.platformService = platformServiceProvider.get();
    instance.notificationService = notificationServiceProvider.get();
  }

  /**
   * Sets only the platform service. A null instance fails at the assignment with a
   * NullPointerException rather than the explicit message above.
   */
  public static void injectPlatformService(NotificationVoipService instance,
      Provider<PlatformService> platformServiceProvider) {
    instance.platformService = platformServiceProvider.get();
  }

  /**
   * Same as injectPlatformService, but for the notification service field.
   */
  public static void injectNotificationService(NotificationVoipService instance,
      Provider<NotificationService> notificationServiceProvider) {
    instance.notificationService = notificationServiceProvider.get();
  }
}
