/*
 * Immutable record of an id, a timestamp and a data string, all set once in the constructor.
 */
package cn.jy.ad.code;

/**
 * 缓存记录
 */
public class CacheEntry {
    public final String id;
    public final long timestamp;
    public final String data;

    public CacheEntry(String id, long timestamp, String data) {
        this.id = id;
        this.timestamp = timestamp;
        this.data = data;
    }
}
