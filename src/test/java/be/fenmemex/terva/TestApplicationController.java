package be.fenmemex.terva;

import android.content.Context;
import android.provider.Settings;

import be.fenmemex.terva.service.AndroidConfigurationService;

import java.lang.reflect.Field;

/**
 * ApplicationController as Robolectric's device runs it (robolectric.properties names it). That device has no
 * ANDROID_ID, which every phone has and the obscured preferences salt with (eight characters: the JVM's PBE cipher
 * takes an eight-byte salt only); and each test is a new process, so the app's singletons start anew.
 */
public class TestApplicationController extends ApplicationController {

    @Override
    protected void attachBaseContext(Context base) {
        Settings.Secure.putString(base.getContentResolver(), Settings.Secure.ANDROID_ID, "5f8e1c3a");
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        clear(DependencyInjection.class, "zembroComponent");
        clear(AndroidConfigurationService.class, "instance");
        super.onCreate();
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
