/*
 * Checks AdSdk.init: a repeated call keeps the first call's state, debug mode sends one start
 * message to the host logger, debug off sends none, and an empty app key throws
 * NullPointerException.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    @Test
    public void initStartsTheSdkOnce() throws Exception {
        Application app = TestSupport.freshSdk();
        // Stored before init; the test expects it split on commas into StoredKeySet.values.
        PreferenceStore.putString(app, "skah", "a,b");
        app.getApplicationInfo().nonLocalizedLabel = "Demo App";
        List<String> heard = new ArrayList<>();

        AdSdk.init(app, "k1", true, heard::add);
        AdConfig config = AdSdk.sdkState.config;
        // A second call with k2 is expected to change nothing: config stays the same object, with
        // appKey k1.
        AdSdk.init(app, "k2", true, heard::add);
        TestSupport.awaitSdkTasks();

        assertTrue(AdSdk.isInitialized());
        assertEquals(1, config.platform);
        assertEquals("k1", config.appKey);
        assertEquals("Demo App", config.appName);
        assertNotNull(config.sessionId);
        assertSame(config, AdSdk.sdkState.config);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), StoredKeySet.values);
        assertEquals(app.getPackageName(), SdkRuntime.packageName);
        assertSame(app, SdkRuntime.appContext);
        // Exactly one message containing k1 is expected, matching the start line LoggerSetupTask
        // logs when debug is on.
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).contains("k1"));
    }

    @Test
    public void debugOffKeepsTheLoggerQuiet() throws Exception {
        List<String> heard = new ArrayList<>();
        // With debug false, the logger is expected to receive nothing, even after queued tasks
        // finish.
        AdSdk.init(TestSupport.freshSdk(), "k1", false, heard::add);
        TestSupport.awaitSdkTasks();
        assertTrue(heard.isEmpty());
    }

    @Test(expected = NullPointerException.class)
    public void emptyAppKeyIsRefused() throws Exception {
        AdSdk.init(TestSupport.freshSdk(), "", true, null);
    }
}
