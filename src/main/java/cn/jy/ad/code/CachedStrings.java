package cn.jy.ad.code;

/**
 * 延迟解码并缓存的字符串
 */
public class CachedStrings {
    public static String cachedAlpha = "";
    public static String cachedBeta = "";
    public static String cachedGamma = "";
    public static String cachedDelta = "";
    public static String cachedEpsilon = "";
    public static String cachedZeta = "";

    public static String getBeta() {
        if (cachedBeta.isEmpty()) {
            cachedBeta = StringDecoder.decode("");
        }
        return cachedBeta;
    }

    public static String getAlpha() {
        if (cachedAlpha.isEmpty()) {
            cachedAlpha = StringDecoder.decode("");
        }
        return cachedAlpha;
    }

    public static String getGamma() {
        if (cachedGamma.isEmpty()) {
            cachedGamma = StringDecoder.decode("");
        }
        return cachedGamma;
    }
}
