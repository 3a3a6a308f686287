package be.fenmemex.terva;

import android.content.Context;
import android.provider.Settings;

import be.fenmemex.terva.observable.AndroidConfigObservable;
import be.fenmemex.terva.observable.NotificationObservable;
import be.fenmemex.terva.presenter.base.BaseZembroPresenter;
import be.fenmemex.terva.service.AndroidConfigurationService;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.robolectric.Shadows.shadowOf;

/**
 * ApplicationController as Robolectric's device runs it (robolectric.properties names it). That device has no
 * ANDROID_ID, which every phone has and the obscured preferences salt with (eight characters: the JVM's PBE cipher
 * takes an eight-byte salt only); each test is a new process, so the app's singletons and observer lists start anew
 * (a screen a test leaves open would still hear the next test's pushes), and the calls a test leaves running end with
 * it, so that no late reply lands in the next test.
 */
public class TestApplicationController extends ApplicationController implements TestLifecycleApplication {

    @Override
    protected void attachBaseContext(Context base) {
        Settings.Secure.putString(base.getContentResolver(), Settings.Secure.ANDROID_ID, "5f8e1c3a");
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        clear(DependencyInjection.class, "zembroComponent");
        clear(AndroidConfigurationService.class, "instance");
        clearLists(NotificationObservable.class);
        clearLists(AndroidConfigObservable.class);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        BaseZembroPresenter.BasePresenterWrapper services = new BaseZembroPresenter.BasePresenterWrapper();
        DependencyInjection.get(this).inject(services);
        try {
            Field retrofit = services.getClass().getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(services)).callFactory()).dispatcher();
            calls.cancelAll();
            for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) {
                Thread.sleep(10);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(getMainLooper()).idle();
    }

    private static void clearLists(Class<?> owner) {
        try {
            for (Field field : owner.getDeclaredFields()) {
                if (List.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    ((List<?>) field.get(null)).clear();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
