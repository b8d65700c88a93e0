/*
 * One shared instance holding a volatile SDK state listener.
 */
package cn.jy.ad.code;

/**
 * 共享的回调中心
 */
public class CallbackHub {
    public static final CallbackHub instance = new CallbackHub();

    public volatile SdkStateListener listener;
}
