/*
 * Builds a fresh map of the device model, Android release and screen size from Build and the
 * context's display metrics.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.HashMap;

/**
 * 设备信息
 */
public class SystemInfoUtils {

    public static HashMap<String, Object> getSystemInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        HashMap<String, Object> info = new HashMap<>();
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        // Width then height in pixels, for example a 1080 by 2340 display gives "1080x2340".
        info.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
        return info;
    }
}
