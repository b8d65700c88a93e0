/*
 * One ad entry parsed from JSON by fromJson, which reads id, priority, sourceType and config with
 * opt methods, so missing keys give an empty string, zero or null. readConfig copies the config
 * object into a map, and compareTo orders items by priority.
 */
package cn.jy.ad.code;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 批次中的一条广告
 */
public class AdItem implements Comparable<AdItem> {
    public String id;
    public int priority;
    public int sourceType;
    public int loadCount;
    public int showCount;
    public JSONObject config;
    public AdConfig requestConfig;

    public static AdItem fromJson(JSONObject json, AdConfig requestConfig) {
        AdItem item = new AdItem();
        item.id = json.optString("id");
        item.priority = json.optInt("priority");
        item.sourceType = json.optInt("sourceType");
        item.config = json.optJSONObject("config");
        item.requestConfig = requestConfig;
        return item;
    }

    public HashMap readConfig(long timeoutMs) {
        HashMap map = new HashMap();
        // A missing config yields an empty map rather than null.
        if (config != null) {
            Iterator<String> keys = config.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, config.opt(key));
            }
        }
        return map;
    }

    @Override
    public int compareTo(AdItem other) {
        // Ascending order: an item with priority 1 sorts before one with priority 2.
        return Integer.compare(priority, other.priority);
    }
}
