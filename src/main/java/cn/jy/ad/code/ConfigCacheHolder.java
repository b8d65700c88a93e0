/*
 * Holds one shared ConfigCache instance, created at class load.
 */
package cn.jy.ad.code;

public class ConfigCacheHolder {
    public static final ConfigCache INSTANCE = new ConfigCache();
}
