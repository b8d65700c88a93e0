/*
 * Forwards each ad result to a static listener when one is set.
 */
package cn.jy.ad.code;

/**
 * 把广告结果交给宿主应用设置的监听器
 */
public class AdResultHandler {
    public static volatile ObjectCallback listener;

    public static void onResult(AdItem item) {
        // Copied to a local so a concurrent reset to null cannot slip in between the check and the
        // call.
        ObjectCallback callback = listener;
        if (callback != null) {
            callback.onEvent(item);
        }
    }
}
