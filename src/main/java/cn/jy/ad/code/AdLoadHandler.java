/*
 * Contract for loading an ad by data type and load mode with a boolean result; it declares the
 * exceptions of reflective instantiation and invocation.
 */
package cn.jy.ad.code;

import java.lang.reflect.InvocationTargetException;

/**
 * 广告加载入口
 */
public interface AdLoadHandler {
    boolean loadAd(int dataType, int loadMode, Object... params)
            throws IllegalAccessException,
            InstantiationException,
            NoSuchMethodException,
            InvocationTargetException;
}
