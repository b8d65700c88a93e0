/*
 * Holds labels computed on first use: each getter calls StringDecoder.decode once and keeps the
 * result in a public static field.
 */
package cn.jy.ad.code;

/**
 * 延迟解码并缓存的字符串
 */
public class CachedStrings {
    public static String versionLabel = "";
    public static String channelLabel = "";
    public static String appKeyLabel = "";
    public static String developerLabel = "";
    public static String privacyLabel = "";
    public static String agreementLabel = "";

    public static String getChannelLabel() {
        // An empty string marks "not yet computed", so a getter whose result is empty decodes
        // again on every call. With no locking, concurrent first calls may each decode and
        // overwrite the field.
        if (channelLabel.isEmpty()) {
            channelLabel = StringDecoder.decode("");
        }
        return channelLabel;
    }

    public static String getVersionLabel() {
        if (versionLabel.isEmpty()) {
            versionLabel = StringDecoder.decode("");
        }
        return versionLabel;
    }

    public static String getAppKeyLabel() {
        if (appKeyLabel.isEmpty()) {
            appKeyLabel = StringDecoder.decode("");
        }
        return appKeyLabel;
    }
}
