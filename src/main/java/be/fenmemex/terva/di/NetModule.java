/*
 * Dagger module that builds the networking stack: an auth service, a network support service, a
 * configuration service, and a Retrofit client. The Retrofit client backs the PlatformService API
 * interface. provideRetrofit adds three interceptors in order: a logging interceptor set to NONE,
 * an auth interceptor that reads login state from AuthService on every request, and an interceptor
 * that adds a fixed X-App header. Gson is registered with a ThreeTen Instant adapter, and the base
 * URL comes from a string resource.
 */
package be.fenmemex.terva.di;

import android.content.Context;

import be.fenmemex.mvp.service.NetworkSupportService;
import be.fenmemex.terva.R;
import be.fenmemex.terva.service.AndroidConfigurationService;
import be.fenmemex.terva.service.AuthService;
import be.fenmemex.terva.service.PlatformService;

import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.aaronhe.threetengson.ThreeTenGsonAdapter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {
    private final Context context;

    public NetModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public AuthService provideAuthService() {
        return new AuthService(context);
    }

    @Provides
    @Singleton
    public NetworkSupportService provideNetworkSupportService() {
        return new NetworkSupportService(context);
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(final AuthService authService) {
        // Registering the Instant adapter lets Gson read and write ThreeTen Instant fields in
        // request and response bodies.
        final GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(ThreeTenGsonAdapter.registerInstant(new GsonBuilder()).create());

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // With level NONE this interceptor passes traffic through without logging anything.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging)
                .addInterceptor(chain -> {
                    Request original = chain.request();

                    // The current login is checked first and wins over the legacy session when
                    // both are present.
                    if (authService.isLoggedIn()) {
                        return chain.proceed(original.newBuilder()
                                .header("Authorization", "Bearer " + authService.getBearerToken())
                                .method(original.method(), original.body())
                                .build());
                    } else if (authService.isLegacyLoggedIn()) {
                        // A legacy session sends its token twice: as a Bearer Authorization header
                        // and as the X-Parse-Session-Token header.
                        return chain.proceed(original.newBuilder()
                                .header("Authorization", "Bearer " + authService.getSessionToken())
                                .header("X-Parse-Session-Token", authService.getSessionToken())
                                .method(original.method(), original.body())
                                .build());
                    }

                    // With neither kind of login the request goes out unchanged, with no
                    // Authorization header.
                    return chain.proceed(original);
                });

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // The header() call replaces any X-App value already on the request rather than
                // adding a second one.
                Request request = original.newBuilder()
                        .header("X-App", "Connection-Android-2.0.37")
                        .build();

                return chain.proceed(request);
            }
        });

        OkHttpClient client = httpClient.build();

        // The base URL comes from a string resource, so it is fixed when this provider runs.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_endpoint))
                .addConverterFactory(gsonConverterFactory)
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    public PlatformService providePlatformService(Retrofit retrofit) {
        return retrofit.create(PlatformService.class);
    }

    @Provides
    @Singleton
    public AndroidConfigurationService remoteConfigurationService() {
        // The provider method's name differs from the type it returns, and its generated factory
        // takes its name from the method.
        return new AndroidConfigurationService(context);
    }
}
