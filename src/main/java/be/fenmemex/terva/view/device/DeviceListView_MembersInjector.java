/*
 * Implements Dagger's MembersInjector for DeviceListView. injectMembers rejects a null instance
 * with a NullPointerException and otherwise sets imageService from the provider, calling get()
 * once per injection. The static injectImageService sets the same field without that null check.
 */
package be.fenmemex.terva.view.device;

import be.fenmemex.terva.service.ImageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListView_MembersInjector implements MembersInjector<DeviceListView> {
  private final Provider<ImageService> imageServiceProvider;

  public DeviceListView_MembersInjector(Provider<ImageService> imageServiceProvider) {
    this.imageServiceProvider = imageServiceProvider;
  }

  public static MembersInjector<DeviceListView> create(Provider<ImageService> imageServiceProvider) {
    return new DeviceListView_MembersInjector(imageServiceProvider);
  }

  @Override
  public final void injectMembers(DeviceListView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.imageService = imageServiceProvider.get();
    }
  }

  public static void injectImageService(
      DeviceListView instance, Provider<ImageService> imageServiceProvider) {
    instance.imageService = imageServiceProvider.get();
  }
}
