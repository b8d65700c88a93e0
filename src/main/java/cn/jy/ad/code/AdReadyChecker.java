/*
 * Marks an AdHost's shared state as ready when an item's config has the ready switch set to 1,
 * then always hands the item to AdResultHandler. The paused flag blocks both this marking and the
 * isReady query.
 */
package cn.jy.ad.code;

import java.util.HashMap;

/**
 * 广告就绪状态检查器
 */
public class AdReadyChecker {

    public boolean paused = false;
    public AdHost host;

    public AdReadyChecker(AdHost host) {
        this.host = host;
    }

    /**
     * 配置开关为 1 时将广告标记为就绪, 随后交给结果处理器
     */
    public void handleResult(AdItem item) {
        boolean ready = false;
        if (!paused && item != null) {
            try {
                HashMap config = item.readConfig(3000);
                // A missing key leaves ready false; a null or non-Integer value throws on cast or
                // unboxing and is caught below, also leaving it false.
                if (config.containsKey(ConfigKeys.KEY_READY_SWITCH) && (Integer) config.get(ConfigKeys.KEY_READY_SWITCH) == 1) {
                    ready = true;
                }
            } catch (Exception ignored) {
                // 读取配置失败时视为关闭
            }
        }
        if (ready) {
            setReady(true);
        }
        // Runs on every call, even when paused, when the item is null or when the switch is off;
        // only the ready state differs.
        AdResultHandler.onResult(item);
    }

    /**
     * 查询广告是否就绪
     */
    public boolean isReady() {
        return !paused
                && host != null
                && host.state != null
                && host.state.ready;
    }

    /**
     * 设置广告就绪状态
     */
    public final boolean setReady(boolean ready) {
        // Returns false when there is no state to write; setReady(false) clears a previous ready
        // mark.
        if (host == null || host.state == null) return false;
        host.state.ready = ready;
        return true;
    }
}
