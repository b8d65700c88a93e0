/*
 * Mutable SDK state: initialized is an AtomicBoolean and released is volatile, so both can be read
 * and changed across threads, while the rest are plain fields.
 */
package cn.jy.ad.code;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SDK 运行状态
 */
public class SdkState {
    public volatile boolean released;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Context context;
    public String appKey;
    public boolean debug;
    public AdConfig config;
}
