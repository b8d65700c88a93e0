/*
 * Holds one shared ItemRegistry, created at class load.
 */
package cn.jy.ad.code;

public class ItemRegistryHolder {
    public static final ItemRegistry INSTANCE = new ItemRegistry();
}
