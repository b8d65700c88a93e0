package cn.jy.ad.code.example;

import android.app.Application;
import android.content.Context;

import cn.jy.ad.code.AdLoadInvoker;
import cn.jy.ad.code.AdSdk;
import cn.jy.ad.code.JsonUtils;
import cn.jy.ad.code.ThreadPools;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example caller of the library, run under Robolectric: mvn -q test -Dtest=Example
 * It starts the SDK, records a plugin for (3, 1) and loads an ad through it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    public static class HelloPlugin {
        public boolean load(Context context, int flag, Map info) {
            System.out.println("plugin got " + info);
            return true;
        }
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdSdk.init(app, "demo-key", true, message -> System.out.println("sdk log: " + message));
        ThreadPools.getExecutor().submit(() -> { }).get();
        System.out.println("initialized: " + AdSdk.isInitialized());

        app.getSharedPreferences(JsonUtils.NAME, Context.MODE_PRIVATE).edit()
                .putString("3_1", HelloPlugin.class.getName()).apply();
        System.out.println("loadAd(3, 1) returned " + new AdLoadInvoker().loadAd(3, 1, app));
    }
}
