/*
 * Static set of values plus a volatile flag marking whether they were loaded.
 */
package cn.jy.ad.code;

import java.util.HashSet;

/**
 * 偏好 "skah" 中以逗号分隔保存的值
 */
public class StoredKeySet {
    public static volatile boolean loaded;
    public static HashSet<String> values;
}
