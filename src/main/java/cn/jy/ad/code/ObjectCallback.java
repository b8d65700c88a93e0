/*
 * Generic single-method callback that receives any event object.
 */
package cn.jy.ad.code;

/**
 * 通用事件回调
 */
public interface ObjectCallback {
    void onEvent(Object event);
}
