/*
 * Dagger module that builds singleton device, location and installation services, each around the
 * Context given at construction. It logs when the module itself is created and when the device
 * service is created. Those log lines show how often the graph rebuilds either one.
 */
package be.fenmemex.terva.di;

import android.content.Context;

import be.fenmemex.mvp.ZLog;
import be.fenmemex.terva.service.AngelLocationService;
import be.fenmemex.terva.service.DeviceService;
import be.fenmemex.terva.service.InstallationService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataModule {
    private final Context context;

    public DataModule(Context context) {
        // Logged in the constructor, so each new DataModule instance leaves one entry.
        ZLog.i("DAGGER", "DAGGER: Recreating the data module");
        this.context = context;
    }

    @Provides
    @Singleton
    public DeviceService provideDeviceService() {
        // Logged before construction, so a repeated entry means this provider method ran again.
        ZLog.i("DAGGER|DEVICESERVICE", "DAGGER: Recreating the device service");
        return new DeviceService(context);
    }

    @Provides
    @Singleton
    public AngelLocationService provideAngelLocationService() {
        return new AngelLocationService(context);
    }

    @Provides
    @Singleton
    public InstallationService providesInstallationService() {
        return new InstallationService(context);
    }
}
