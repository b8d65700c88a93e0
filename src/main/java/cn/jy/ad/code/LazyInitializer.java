/*
 * Runs JsonUtils.init at most once; the method is synchronized so concurrent first calls cannot
 * both initialize, and later calls return at once.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只执行一次的延迟初始化, 准备其它模块读取的存储
 */
public class LazyInitializer {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static synchronized void init(Context context) {
        if (!initialized.get()) {
            JsonUtils.init(context);
            initialized.set(true);
        }
    }
}
