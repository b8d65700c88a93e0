package cn.jy.ad.code;

import android.content.Context;

/**
 * 从存储加载 appKey 的缓存配置.
 * Stand-in part: the ad server that would send fresh config is not rebuilt, so nothing is requested.
 */
public class InitConfigTask implements Runnable {
    public final SdkState state;
    public final Context context;

    public InitConfigTask(SdkState state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public void run() {
        ConfigCacheHolder.INSTANCE.getCacheTime(state.appKey);
    }
}
