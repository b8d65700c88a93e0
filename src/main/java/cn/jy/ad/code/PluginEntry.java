/*
 * Wraps one created plugin instance.
 */
package cn.jy.ad.code;

/**
 * 插件入口实例
 */
public class PluginEntry {
    public final Object target;

    public PluginEntry(Object target) {
        this.target = target;
    }
}
