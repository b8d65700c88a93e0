/*
 * Static runtime facts filled by DeviceEnv; appContext is inherited from ContextHolder, so both
 * classes read one field, and getAppId reads AdSdk's app key.
 */
package cn.jy.ad.code;

/**
 * 运行时信息, appContext 与 ContextHolder 共用同一个值
 */
public class SdkRuntime extends ContextHolder {
    public static String channel;
    public static String appVersion;
    public static String packageName;
    public static String deviceId;

    public static String getAppId() {
        return AdSdk.sdkState.appKey;
    }
}
