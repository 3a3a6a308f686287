/*
 * Sets the image and permissions service fields of OwnerProfileView from the two providers it
 * holds. injectMembers fills both fields at once, while each static helper fills a single field
 * from a provider passed in. Every field gets the value returned by its provider's get() at the
 * time of the call.
 */
package be.fenmemex.terva.view.profile;

import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.service.PermissonsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerProfileView_MembersInjector implements MembersInjector<OwnerProfileView> {
  private final Provider<ImageService> imageServiceProvider;

  private final Provider<PermissonsService> permissonsServiceProvider;

  public OwnerProfileView_MembersInjector(
      Provider<ImageService> imageServiceProvider,
      Provider<PermissonsService> permissonsServiceProvider) {
    this.imageServiceProvider = imageServiceProvider;
    this.permissonsServiceProvider = permissonsServiceProvider;
  }

  public static MembersInjector<OwnerProfileView> create(
      Provider<ImageService> imageServiceProvider,
      Provider<PermissonsService> permissonsServiceProvider) {
    return new OwnerProfileView_MembersInjector(imageServiceProvider, permissonsServiceProvider);
  }

  @Override
  public void injectMembers(OwnerProfileView instance) {
    // A null instance is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageService = imageServiceProvider.get();
    instance.permissonsService = permissonsServiceProvider.get();
  }

  /**
   * Sets only imageService and leaves permissonsService as it was.
   */
  public static void injectImageService(
      OwnerProfileView instance, Provider<ImageService> imageServiceProvider) {
    instance.imageService = imageServiceProvider.get();
  }

  public static void injectPermissonsService(
      OwnerProfileView instance, Provider<PermissonsService> permissonsServiceProvider) {
    instance.permissonsService = permissonsServiceProvider.get();
  }
}
