/*
 * Builds the Retrofit services the way NetworkModule provides them, with its logging interceptor
 * and OkHttp client, and checks that they reach the test backend. It checks the church list, one
 * church's config with its buttons and splash URL, a 404 for an unknown church, and a video config
 * whose last progressive file is the expected one.
 */
package com.zalnetra.bulletinplusandroid.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnetra.bulletinplusandroid.BackendTest;
import com.zalnetra.bulletinplusandroid.TestBackend;
import com.zalnetra.bulletinplusandroid.model.ChurchConfig;
import com.zalnetra.bulletinplusandroid.model.ShortChurchInfo;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;
import com.zalnetra.bulletinplusandroid.network.model.Progressive;

import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest extends BackendTest {

    @Test
    public void theServicesReachTheBackendThatTheSettingsName() {
        NetworkModule module = new NetworkModule();
        OkHttpClient client = module.provideOkHttpClient(module.provideLoggingInterceptor(), RuntimeEnvironment.getApplication());
        BulletinApi api = module.provideBulletinService(client);

        List<ShortChurchInfo> churches = api.getChurchList().blockingFirst();
        assertEquals(2, churches.size());

        ChurchConfig config = api.getChurchData("101").blockingFirst();
        assertEquals("Riverside Community Church", config.name);
        assertEquals(9, config.buttons.size());
        // The splash URL must start with the running backend's root, so a reply that held a fixed
        // host would fail here.
        assertTrue(config.splashScreenUrl.iphone.startsWith(TestBackend.backend.serverUrl()));

        // An HTTP error comes out of blockingFirst as an HttpException. The AssertionError is an
        // Error, outside the catch's type, so it still fails the test when no error comes.
        try {
            api.getChurchData("999").blockingFirst();
            throw new AssertionError("an unknown church has no config");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }

        List<Progressive> files = module.provideVimeoService(client).getVideoConfig("76979871").blockingFirst().getRequest().getFiles().getProgressive();
        // Only the last progressive entry is checked, so the test depends on the order of that
        // list.
        assertTrue(files.get(files.size() - 1).getUrl().endsWith("video_76979871_720.mp4"));
    }
}
