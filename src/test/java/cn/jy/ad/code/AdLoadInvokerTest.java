/*
 * Checks that AdLoadInvoker finds a plugin recorded under a "dataType_loadMode" key, calls its
 * load method with the context, the load mode and a map of app facts, and passes back its boolean
 * result. Records that are missing or cannot be loaded must give false.
 */
package cn.jy.ad.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AdLoadInvokerTest {

    /**
     * Its load signature matches the one JsonUtils.invoke looks up; static fields capture the last
     * call and set the reply, so each test sets answer before calling.
     */
    public static class Plugin {
        static Object[] received;
        static boolean answer;

        public boolean load(Context context, int flag, Map info) {
            received = new Object[]{context, flag, info};
            return answer;
        }
    }

    private Application app;

    @Before
    public void startSdk() throws Exception {
        app = TestSupport.freshSdk();
        // The device id and version name are set before AdSdk.init, and the first test expects
        // both in the map handed to the plugin.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5";
        AdSdk.init(app, "k1", false, null);
        // Written after init to the same preferences file JsonUtils reads; 4_1 is left without a
        // record, which noPluginMeansFalse depends on.
        app.getSharedPreferences(JsonUtils.NAME, Context.MODE_PRIVATE).edit()
                .putString("3_1", Plugin.class.getName())
                .putString("5_1", "cn.jy.ad.code.NoSuchPlugin")
                .apply();
    }

    @Test
    public void loadAdHandsAppFactsToThePlugin() throws Exception {
        Plugin.answer = true;
        assertTrue(new AdLoadInvoker().loadAd(3, 1, app));

        assertSame(app, Plugin.received[0]);
        assertEquals(1, Plugin.received[1]);
        Map info = (Map) Plugin.received[2];
        assertEquals("k1", info.get(ConfigKeys.KEY_APP_ID));
        assertEquals(app.getPackageName(), info.get(ConfigKeys.KEY_PACKAGE_NAME));
        assertEquals("2.5", info.get(ConfigKeys.KEY_APP_VERSION));
        assertEquals("device-1", info.get(ConfigKeys.KEY_DEVICE_ID));
        // Load mode 1 is expected both as the flag argument and under KEY_LOAD_FLAG.
        assertEquals(1, info.get(ConfigKeys.KEY_LOAD_FLAG));
        assertEquals(20023, info.get(ConfigKeys.KEY_SDK_VERSION));
        assertNotNull(info.get(ExtraStrings.KEY_SYSTEM_INFO));
        assertEquals(Application.getProcessName(), info.get(ConfigKeys.KEY_PROCESS_NAME));

        Plugin.answer = false;
        assertFalse(new AdLoadInvoker().loadAd(3, 1, app));
    }

    @Test
    public void noPluginMeansFalse() throws Exception {
        assertFalse(new AdLoadInvoker().loadAd(4, 1, app));
        // 4_1 has no record, while 5_1 has one whose class name the test expects to yield no
        // plugin.
        assertFalse(new AdLoadInvoker().loadAd(5, 1, app));
    }
}
