/*
 * Static helpers over the private preferences file jy_ad_sdk; reads return null for missing keys.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 的 SharedPreferences
 */
public class PreferenceStore {
    public static final String NAME = "jy_ad_sdk";

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return get(context).getString(key, null);
    }

    /**
     * apply() writes to disk asynchronously, but the new value is visible in memory at once.
     */
    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        get(context).edit().remove(key).apply();
    }
}
