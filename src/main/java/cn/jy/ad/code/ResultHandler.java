/*
 * Stores a check result's content under its key in the SDK preferences.
 */
package cn.jy.ad.code;

import android.content.Context;

/**
 * 保存较新的检查结果
 */
public class ResultHandler {

    public static void handle(Context context, String content, String key) {
        PreferenceStore.putString(context, key, content);
    }
}
