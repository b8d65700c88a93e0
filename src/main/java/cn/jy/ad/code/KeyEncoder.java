/*
 * Turns a key into its UTF-8 Base64 form without line breaks, the name that older storage kept it
 * under.
 */
package cn.jy.ad.code;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 旧存储中键的名称
 */
public class KeyEncoder {

    public static String encode(String key) {
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
