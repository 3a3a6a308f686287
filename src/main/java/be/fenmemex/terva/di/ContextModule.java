/*
 * Dagger module that builds app-wide singletons for permissions, images, intent scheduling,
 * notifications, menu items and Bluetooth location discovery. It builds each one around the single
 * Context passed in at construction. The Bluetooth discovery service also takes a permissions
 * service and a platform service that the graph resolves from other provider methods.
 */
package be.fenmemex.terva.di;

import android.content.Context;

import be.fenmemex.terva.service.BluetoothLocationDiscoveryService;
import be.fenmemex.terva.service.ImageService;
import be.fenmemex.terva.service.MenuItemService;
import be.fenmemex.terva.service.NotificationService;
import be.fenmemex.terva.service.PermissonsService;
import be.fenmemex.terva.service.PlatformService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ContextModule {
    /**
     * Shared by every provider method here, so all built services hold the same Context instance.
     */
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public PermissonsService providePermissionsService() {
        return new PermissonsService(context);
    }

    @Provides
    @Singleton
    public ImageService providesImageService() {
        return new ImageService(context);
    }

    @Provides
    @Singleton
    public IntentManager provideIntentManager() {
        return new IntentManager(context);
    }

    @Provides
    @Singleton
    public NotificationService provideNotificationService() {
        return new NotificationService(context);
    }

    @Provides
    @Singleton
    public BluetoothLocationDiscoveryService provideBluetoothLocationDiscoveryService(PermissonsService permissionsService, PlatformService platformService) {
        return new BluetoothLocationDiscoveryService(context, permissionsService, platformService);
    }

    @Provides
    @Singleton
    public MenuItemService provideMenuItemService() {
        return new MenuItemService(context);
    }
}
