/*
 * Process-wide volatile application context, set by init and read by other classes such as
 * CacheStorage.
 */
package cn.jy.ad.code;

import android.content.Context;

/**
 * 全局应用上下文
 */
public class ContextHolder {
    public static volatile Context appContext;

    public static void init(Context context) {
        appContext = context;
    }
}
