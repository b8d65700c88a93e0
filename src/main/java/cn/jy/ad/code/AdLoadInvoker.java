/*
 * Looks up a loader entry for a data type and load mode, then calls that entry's target through
 * JsonUtils.invoke. The call gets a three-slot argument array: the caller's Context, the constant
 * 1, and a map of app, device and runtime details. When no loader matches, it returns false
 * without reading params; otherwise it returns whatever JsonUtils.invoke returns.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * 通过加载器查找并调用广告加载入口
 */
public final class AdLoadInvoker implements AdLoadHandler {

    @Override
    public boolean loadAd(int dataType, int loadMode, Object... params)
            throws IllegalAccessException,
            InstantiationException,
            NoSuchMethodException,
            InvocationTargetException {
        // The loader array must hold the PluginEntry in slot 1; a null array means no match for
        // this type and mode.
        Object[] loader = JsonUtils.findLoader(dataType, loadMode);
        if (loader == null) {
            // 未找到对应的加载项, 直接返回
            return false;
        }

        // params must be non-empty and start with a Context, or this index or cast throws to the
        // caller.
        Context ctx = (Context) params[0];
        PluginEntry pluginEntry = (PluginEntry) loader[1];

        Object[] loadParams = new Object[3];
        loadParams[0] = ctx;
        loadParams[1] = 1;
        HashMap info;
        try {
            info = new HashMap<>();
            info.put(ConfigKeys.KEY_APP_ID,
                    SdkRuntime.getAppId());
            info.put(ConfigKeys.KEY_CHANNEL,
                    SdkRuntime.channel);
            info.put(ConfigKeys.KEY_APP_VERSION,
                    SdkRuntime.appVersion);
            info.put(ConfigKeys.KEY_PACKAGE_NAME,
                    SdkRuntime.packageName);
            info.put(ConfigKeys.KEY_DEVICE_ID,
                    SdkRuntime.deviceId);
        } catch (Exception e) {
            // A null map here makes the first put of the next block throw; that block catches it,
            // so slot 2 is then passed as null.
            info = null;
        }
        // Extra fields are added one by one, and any Throwable stops the remaining puts while
        // keeping those already added.
        try {
            info.put(ConfigKeys.KEY_LOAD_FLAG, 1);
            // 20023 is the same constant ConfigCache writes and checks as the record type.
            info.put(ConfigKeys.KEY_SDK_VERSION,
                    20023);
            info.put(ExtraStrings.KEY_SYSTEM_INFO,
                    SystemInfoUtils.getSystemInfo(SdkRuntime.appContext));
            info.put(ConfigKeys.KEY_PROCESS_NAME,
                    ProcessUtils.getProcessName());
        } catch (Throwable e) {
        }
        loadParams[2] = info;
        return JsonUtils.invoke(
                dataType, loadMode, pluginEntry.target, loadParams);
    }
}
