package cn.jy.ad.code;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

/** Clears the SDK's static state, which outlives one Robolectric test, once its tasks are done. */
final class TestSupport {

    static Application freshSdk() throws Exception {
        awaitSdkTasks();
        AdSdk.sdkState = new SdkState();
        ContextHolder.appContext = null;
        StoredKeySet.loaded = false;
        StoredKeySet.values = null;
        LazyInitializer.initialized.set(false);
        return RuntimeEnvironment.getApplication();
    }

    static void awaitSdkTasks() throws Exception {
        ThreadPools.getExecutor().submit(() -> { }).get();
    }
}
