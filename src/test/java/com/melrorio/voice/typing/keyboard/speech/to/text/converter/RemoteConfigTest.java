package com.melrorio.voice.typing.keyboard.speech.to.text.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.google.android.gms.tasks.Task;

import testsupport.Background;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.remoteconfig.RemoteConfigFetcher;
import stubserver.StubServer;
import stubserver.TestServer;

/** App's settings come from the config service at start; without it they stay as they were. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.get();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        Background.await(done, 400);
    }

    @Test
    public void servedConfigFillsAppAtStart() throws Exception {
        App.updateVersionRemoteConfig = 0;
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        waitFor(() -> App.updateVersionRemoteConfig == 2);
        assertEquals(2, App.updateVersionRemoteConfig);
        assertEquals(4, App.interstitialClickRemoteConfig);
        assertEquals(2, App.inAppPkgSelectionRemoteConfig);
        assertEquals(1, App.inAppScreenSelection);
    }

    @Test
    public void unreachableServiceLeavesTheValues() throws Exception {
        App.updateVersionRemoteConfig = 0; // the start's own fetch lands only when the main looper runs
        waitFor(() -> App.updateVersionRemoteConfig == 2);
        System.setProperty("remote.config.url", "http://127.0.0.1:1/config.json");
        try {
            App.interstitialClickRemoteConfig = 9;
            Task<Boolean> task = RemoteConfigFetcher.INSTANCE.getRemoteConfig().fetchAndActivate()
                    .addOnCompleteListener(t -> RemoteConfigFetcher.INSTANCE.onFetchComplete(RuntimeEnvironment.getApplication(), t));
            waitFor(task::isComplete);
            assertFalse(task.isSuccessful());
            assertEquals(9, App.interstitialClickRemoteConfig);
        } finally {
            System.setProperty("remote.config.url", server.baseUrl() + "config.json");
        }
    }
}
