/*
 * Builds the app's PlatformService through NetModule, the way the app wires it, and runs the SMS
 * login against the local PlatformServer. The device list is refused until a texted code is
 * exchanged for an API token, which is then stored in the same AuthService the Retrofit instance
 * was built with.
 */
package be.fenmemex.terva.service;

import be.fenmemex.terva.di.NetModule;
import be.fenmemex.terva.model.Device;
import be.fenmemex.terva.model.net.ConnectionLoginBody;
import be.fenmemex.terva.model.net.ValidateLoginResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import platform.PlatformServer;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's PlatformService, built as NetModule builds it, against the platform replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServiceTest {

    private PlatformServer server;
    private AuthService authService;
    private PlatformService platformService;

    @Before
    public void setUp() throws IOException {
        server = PlatformServer.getOrStart();
        // reset restores the server's data and clears state such as the last issued code, so each
        // test starts the same.
        server.reset();
        NetModule netModule = new NetModule(RuntimeEnvironment.getApplication());
        authService = netModule.provideAuthService();
        platformService = netModule.providePlatformService(netModule.provideRetrofit(authService));
    }

    @Test
    public void logsInWithTheTextedCodeThenFetchesTheDevices() throws IOException {
        // Without a stored token, the server answers 401.
        assertEquals(401, platformService.fetchDevices().execute().code());

        assertTrue(platformService.renewLoginCode("+32470123456").execute().isSuccessful());
        // lastCode returns the code the server generated for the last renewal, the one the SMS
        // would carry.
        Response<ValidateLoginResponse> login = platformService.connectionLogin(new ConnectionLoginBody(server.lastCode())).execute();
        assertEquals(Language.nl_BE, login.body().getAngel().getLanguage());
        // Later requests use this token because the Retrofit instance was built with this same
        // AuthService.
        authService.setBearerToken(login.body().getApiToken());

        List<Device> devices = platformService.fetchDevices().execute().body().getDevices();
        // This number has two devices on the server; the first one is in an alarm state.
        assertEquals(2, devices.size());
        assertTrue(devices.get(0).getStatus().isAlarmStatus());
        assertEquals("Oma Maria", devices.get(0).getOwner().getAlias());
    }
}
