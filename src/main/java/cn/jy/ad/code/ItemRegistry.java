/*
 * Concurrent map of registered ad items, keyed by each item's id as returned by keyOf.
 */
package cn.jy.ad.code;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SDK 已登记的广告条目
 */
public class ItemRegistry {
    public final Map<Object, AdItem> entries = new ConcurrentHashMap<>();

    public Object keyOf(AdItem item) {
        return item.id;
    }
}
