/*
 * Plain holder of app identity, display type and the privacy, developer and agreement page URLs,
 * with no logic.
 */
package cn.jy.ad.code;

/**
 * 应用信息
 */
public class AppInfo {
    public int displayType;
    public String appKey;
    public String appName;
    public String version;
    public String channel;
    public String privacyUrl;
    public String developerName;
    public String developerPageUrl;
    public String userAgreementUrl;
}
