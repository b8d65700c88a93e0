/*
 * Plain mutable holder of ad request settings whose public fields other classes fill and read
 * directly. Only requestType has a setter, and no field is checked or defaulted beyond Java's
 * zero, false and null.
 */
package cn.jy.ad.code;

/**
 * 广告请求配置
 */
public class AdConfig {
    /**
     * Static, so one value is shared by every instance rather than kept per request.
     */
    public static String sharedInfo;

    public int platform;
    public int osType;
    public String appKey;
    public String appName;
    public int orientation;
    public boolean enabled;
    public String extraInfo;
    public String extraParams;
    public String deviceInfo;
    public int adCount;
    public String slotId;
    public int width;
    public String userId;
    public String customData;
    public String rewardName;
    public int height;
    public String sessionId;
    public int networkType;
    public int carrier;
    public long startTime;
    public long endTime;
    public String extras;
    public double bidPrice;
    public int requestType;
    public long timeout;
    public String adData;
    public int retryCount;

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }
}
