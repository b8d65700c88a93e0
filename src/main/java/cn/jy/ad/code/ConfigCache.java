/*
 * Keeps per-key config records in two layers: an in-memory map and CacheStorage, where each record
 * is JSON with timestamp, id, type and data fields. The data field holds an array of batches, and
 * each batch is an array of ad JSON objects. getCacheTime loads a key from storage the first time
 * it is asked for, checking the record first. saveCache writes both layers. The static
 * getValidEntry and parseCachedAds read through the ConfigCacheHolder.INSTANCE singleton rather
 * than a given instance. parseCachedAds turns the stored batches into sorted AdItem lists.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置缓存管理器
 */
public class ConfigCache {

    public static final String TIME_KEY = ConfigKeys.KEY_TIMESTAMP;
    public static final String DATA_KEY = ConfigKeys.KEY_DATA;
    public static final String ID_KEY = ConfigKeys.KEY_ID;
    public static final String TYPE_KEY = ConfigKeys.KEY_TYPE;

    /**
     * Being a ConcurrentHashMap, this map rejects null keys and values. getValidEntry reads it
     * without taking the instance lock.
     */
    public final Map entries = new ConcurrentHashMap();
    /**
     * This set is only touched inside getCacheTime's synchronized block, so a plain HashSet is
     * used.
     */
    public final Set loadingKeys = new HashSet();

    /**
     * Drops the persisted record only and ignores any storage error; the in-memory entry is left
     * to the caller.
     */
    public static void removeCacheEntry(String key) {
        try {
            CacheStorage.INSTANCE.get().edit().remove(key).apply();
        } catch (Throwable err) {
        }
    }

    public static CacheEntry getValidEntry(String key) {
        if (!TextUtils.isEmpty(key)) {
            ConfigCache cache = ConfigCacheHolder.INSTANCE;
            if (cache.entries != null && cache.entries.containsKey(key)) {
                CacheEntry entry = (CacheEntry) cache.entries.get(key);
                // An incomplete entry is evicted from memory only, and the stored record stays.
                if (entry == null || (entry.timestamp <= 0 || TextUtils.isEmpty(entry.data) || TextUtils.isEmpty(entry.id))) {
                    cache.entries.remove(key);
                } else {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * 获取缓存时间戳, 首次访问时从持久化存储加载
     */
    public long getCacheTime(String key) {
        CacheEntry entry = null;

        synchronized (this) {
            try {
                entry = (CacheEntry) this.entries.get(key);
                // Each key is loaded from storage at most once per instance. Later calls only
                // return what entries holds, even when that first load found nothing or failed.
                if (!loadingKeys.contains(key)) {
                    loadingKeys.add(key);
                    if (entry == null) {
                        try {
                            // 清理旧存储中的同名记录
                            JsonUtils.init(SdkRuntime.appContext);
                            if (JsonUtils.prefs != null) {
                                String encodedKey = KeyEncoder.encode(key);
                                if (!TextUtils.isEmpty(encodedKey) && JsonUtils.prefs.contains(encodedKey)) {
                                    JsonUtils.prefs.edit().remove(encodedKey).apply();
                                }
                            }
                        } catch (Throwable ignored) {
                            // 清理旧存储失败不影响后续逻辑
                        }

                        try {
                            // A stored record missing any of the four fields throws inside this
                            // try, and the catch deletes the stored record.
                            String stored = CacheStorage.INSTANCE.get().getString(key);
                            if (stored != null) {
                                JSONObject obj = new JSONObject(stored);
                                long ts = obj.getLong(TIME_KEY);
                                String data = obj.getString(DATA_KEY);
                                String id = obj.getString(ID_KEY);
                                int reqType = obj.getInt(TYPE_KEY);
                                boolean valid = false;
                                if (!TextUtils.isEmpty(data)) {
                                    JSONArray arr = new JSONArray(data);
                                    // Example: a record with timestamp 5, type 20023, data
                                    // [[{...}]] and an id equal to the key is kept. A zero
                                    // timestamp, another type, data of [] or a different id
                                    // removes the record instead.
                                    if (ts > 0
                                            && reqType == 20023
                                            && arr.length() > 0
                                            && key.equals(id)) {
                                        entry = new CacheEntry(id, ts, data);
                                        valid = true;
                                    }
                                }
                                if (!valid) {
                                    removeCacheEntry(key);
                                } else {
                                    this.entries.put(key, entry);
                                }
                            }
                        } catch (Throwable err) {
                            removeCacheEntry(key);
                        }
                    }
                }
            } catch (Throwable err) {
                removeCacheEntry(key);
            }
        }
        // A result of 0 means no usable record for this key.
        return entry != null ? entry.timestamp : 0;
    }

    /**
     * 保存配置到缓存
     */
    public final synchronized boolean saveCache(
            String key, long timestamp, JSONArray data) {
        try {
            // 空数据表示清除缓存
            if (!TextUtils.isEmpty(key) && timestamp > 0
                    && data != null && data.length() == 0) {
                this.entries.remove(key);
                removeCacheEntry(key);
                return false;
            }
            if (data == null
                    || data.length() <= 0
                    || timestamp <= 0
                    || TextUtils.isEmpty(key)) {
                return false;
            }
            // 检查时间戳是否更新
            CacheEntry existing = (CacheEntry) this.entries.get(key);
            // A matching timestamp skips the write. Any other timestamp, older or newer, replaces
            // the entry.
            if (existing != null && existing.timestamp == timestamp) {
                return false;
            }
            String jsonStr = data.toString();
            CacheEntry newEntry = new CacheEntry(key, timestamp, jsonStr);
            // Memory is updated before the JSON record is built; if building it throws, the new
            // entry stays in memory, storage is not written, and false is returned.
            this.entries.put(key, newEntry);
            // 序列化并持久化
            JSONObject record = new JSONObject();
            record.put(TIME_KEY, timestamp);
            record.put(ID_KEY, key);
            record.put(TYPE_KEY, 20023);
            record.put(DATA_KEY, jsonStr);
            CacheStorage.INSTANCE.get().edit().putString(key, record.toString()).apply();
            return true;
        } catch (Throwable err) {
            return false;
        }
    }

    /**
     * 从缓存解析广告数据
     */
    public static List parseCachedAds(String placementId,
            AdConfig requestConfig, ArrayList outList) {
        try {
            CacheEntry entry = getValidEntry(placementId);
            if (entry == null) return null;
            JSONArray batches = null;
            try {
                batches = new JSONArray(entry.data);
            } catch (Exception ignored) {
                // json 解析异常
            }
            if (batches != null) {
                int batchCount = batches.length();
                if (batchCount > 0) {
                    List result = new ArrayList();
                    for (int i = 0; i < batchCount; i++) {
                        List singles = new ArrayList();
                        // Each batch must itself be a JSON array; otherwise getJSONArray throws
                        // and the whole call returns null.
                        JSONArray arr = batches.getJSONArray(i);
                        int len = arr.length();
                        for (int j = 0; j < len; j++) {
                            AdItem item = AdItem.fromJson(
                                    arr.getJSONObject(j), requestConfig);
                            item.loadCount = 0;
                            item.showCount = 0;
                            singles.add(item);
                            // 列表为空时检查该条目是否已登记
                            if (outList.size() == 0) {
                                ItemRegistry registry = ItemRegistryHolder.INSTANCE;
                                if (item.sourceType == 0) {
                                    Object itemKey = registry.keyOf(item);
                                    if (registry.entries.containsKey(itemKey)) {
                                        outList.add(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        Collections.sort(singles);
                        result.add(singles);
                    }
                    return result;
                }
            }
        } catch (Exception err) {
        }
        return null;
    }
}
