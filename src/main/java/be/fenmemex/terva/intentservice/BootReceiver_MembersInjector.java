/*
 * Sets BootReceiver's IntentManager field from a Provider. It can fill a whole instance through
 * injectMembers, or use the static helper, which takes the provider directly.
 */
package be.fenmemex.terva.intentservice;

import be.fenmemex.terva.di.IntentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<IntentManager> intentManagerProvider;

  public BootReceiver_MembersInjector(Provider<IntentManager> intentManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<IntentManager> intentManagerProvider) {
    return new BootReceiver_MembersInjector(intentManagerProvider);
  }

  @Override
  public final void injectMembers(BootReceiver instance) {
    // A null target is rejected with NullPointerException up front, instead of failing later
    // inside the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.intentManager = intentManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does no null check on instance.
   */
  public static void injectIntentManager(
      BootReceiver instance, Provider<IntentManager> intentManagerProvider) {
    instance.intentManager = intentManagerProvider.get();
  }
}
