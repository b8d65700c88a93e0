/*
 * Sets up a process-wide ad SDK once. init checks its inputs, stores the application context and
 * app key in the shared static SdkState, and sets its initialized flag so later calls fall
 * through. It then wires a state listener into CallbackHub, starts device and lazy initialization,
 * loads a set of stored strings from preferences, builds a default AdConfig and hands two tasks to
 * the shared executor. isInitialized reads the same SdkState, so it reports true from the moment
 * init sets the flag, before those background tasks finish.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSdk {
    /**
     * Process-wide state shared by init and isInitialized; both copy it into a local first, so
     * each call works on one object even if the field is reassigned meanwhile.
     */
    public static SdkState sdkState = new SdkState();

    public static boolean isInitialized() {
        SdkState state = sdkState;
        // True only when the state is not released and its flag object exists and is set; a null
        // flag counts as not initialized rather than throwing.
        return !state.released && state.initialized != null && state.initialized.get();
    }

    /**
     * @param context Application or service context.
     * @param appKey  Platform App Key.
     */
    public static void init(Context context, String appKey, boolean debug, SdkLogger logger) {
        // An empty or null appKey raises the same NullPointerException as a null context, before
        // any state is touched.
        if (context == null || TextUtils.isEmpty(appKey)) {
            throw new NullPointerException("context is null");
        }
        Context applicationContext = context.getApplicationContext();
        // ContextHolder is filled only by the first init call that finds it empty.
        if (ContextHolder.appContext == null) {
            ContextHolder.init(applicationContext);
        }
        SdkState state = sdkState;
        AtomicBoolean initialized = state.initialized;
        // After the flag is set, or once the state is released, repeated calls do nothing; a null
        // application context also skips all setup.
        if (!state.released && initialized != null && !initialized.get() && applicationContext != null && !TextUtils.isEmpty(appKey)) {
            state.context = applicationContext;
            state.appKey = appKey;
            state.debug = debug;
            // Setting the flag before the background tasks are queued is what makes a second init
            // call fall through at the guard above.
            state.initialized.set(true);
            state.released = false;
            CallbackHub.instance.listener = new SdkStateListener(state);
            DeviceEnv.init(applicationContext);
            boolean lazyInitialized;
            // Reads LazyInitializer's flag while holding its class lock; its init runs only when
            // that flag is still false.
            synchronized (LazyInitializer.class) {
                lazyInitialized = LazyInitializer.initialized.get();
            }
            if (!lazyInitialized) {
                LazyInitializer.init(applicationContext);
            }
            // The stored set is read at most once per process, and loaded is set before parsing,
            // so a failing parse is not retried.
            if (!StoredKeySet.loaded) {
                StoredKeySet.loaded = true;
                // comma-separated values stored under "skah"
                try {
                    String stored = PreferenceStore.getString(ContextHolder.appContext, "skah");
                    if (stored != null) {
                        String trimmed = stored.trim();
                        if (!TextUtils.isEmpty(trimmed)) {
                            StoredKeySet.values = new HashSet<>();
                            // For example "a,,b" splits into a, an empty item and b; the empty
                            // item is skipped, giving {a, b}, while a value without commas such as
                            // "a" is added whole.
                            if (trimmed.contains(",")) {
                                for (String item : trimmed.split(",")) {
                                    if (!TextUtils.isEmpty(item)) {
                                        StoredKeySet.values.add(item);
                                    }
                                }
                            } else {
                                StoredKeySet.values.add(trimmed);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure while reading or parsing deletes the stored entry, so a later
                    // process starts without it.
                    PreferenceStore.remove(ContextHolder.appContext, "skah");
                }
            }

            String appName = null;
            // The app label is optional; if it cannot be loaded appName stays null and setup
            // continues.
            try {
                appName = applicationContext.getApplicationInfo().loadLabel(applicationContext.getPackageManager()).toString();
            } catch (Exception ignored) {
            }
            // Default request settings: platform and OS type 1, one ad per request, zero sizes,
            // times and price, and a fresh random session id for each init.
            AdConfig config = new AdConfig();
            config.platform = 1;
            config.osType = 1;
            config.appKey = appKey;
            config.appName = appName;
            config.orientation = 0;
            config.enabled = true;
            config.extraInfo = null;
            config.extraParams = null;
            config.deviceInfo = null;
            // This is a static field on AdConfig, so it is cleared for every user of AdConfig, not
            // just this instance.
            AdConfig.sharedInfo = null;
            config.adCount = 1;
            config.slotId = null;
            config.width = 0;
            config.userId = null;
            config.customData = null;
            config.rewardName = null;
            config.height = 0;
            config.sessionId = UUID.randomUUID().toString();
            config.networkType = 0;
            config.carrier = 0;
            config.startTime = 0L;
            config.endTime = 0L;
            config.extras = null;
            config.bidPrice = 0.0d;
            config.setRequestType(0);
            config.timeout = 0L;
            config.adData = null;
            config.retryCount = 0;
            if (config.platform == 0) {
                config.platform = 1;
            }
            state.config = config;
            // Both tasks get the state and run on the shared executor, so this code fixes neither
            // their order nor when they finish relative to init returning.
            ThreadPools.getExecutor().execute(new InitConfigTask(state, applicationContext));
            ThreadPools.getExecutor().execute(new LoggerSetupTask(state, logger));
        }
    }
}
