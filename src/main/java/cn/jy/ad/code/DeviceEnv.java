/*
 * Fills SdkRuntime's static package name, app version and Android ID from the given context.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.provider.Settings;

/**
 * 从应用上下文读取运行时信息
 */
public class DeviceEnv {

    public static void init(Context context) {
        SdkRuntime.packageName = context.getPackageName();
        // Any lookup failure is swallowed, leaving appVersion unchanged, which is null if it was
        // never set.
        try {
            SdkRuntime.appVersion = context.getPackageManager()
                    .getPackageInfo(SdkRuntime.packageName, 0).versionName;
        } catch (Exception ignored) {
        }
        SdkRuntime.deviceId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
