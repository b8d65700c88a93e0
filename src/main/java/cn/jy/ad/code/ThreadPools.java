/*
 * One shared single-thread executor, so tasks submitted to it run one at a time.
 */
package cn.jy.ad.code;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 共用的线程池, 任务按提交顺序执行
 */
public class ThreadPools {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
