/*
 * Host-supplied sink for SDK log messages.
 */
package cn.jy.ad.code;

/**
 * 宿主应用传入的日志接口
 */
public interface SdkLogger {
    void log(String message);
}
