/*
 * Enum singleton giving access to the private preferences file jy_ad_cache through a thin Store
 * wrapper. get() needs ContextHolder.appContext to be set first and builds a new Store on each
 * call; getString returns null for absent keys.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置缓存的持久化存储
 */
public enum CacheStorage {
    INSTANCE;

    public static final String NAME = "jy_ad_cache";

    public Store get() {
        return new Store(ContextHolder.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    public static final class Store {
        public final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String getString(String key) {
            return prefs.getString(key, null);
        }

        public SharedPreferences.Editor edit() {
            return prefs.edit();
        }
    }
}
