package cn.jy.ad.code;

/**
 * Stand-in for the SDK's string decoder: it decodes nothing and hands its argument back unchanged.
 */
public final class StringDecoder {

    public static String decode(String value) {
        return value;
    }
}
