/*
 * A single shared IOException instance, SIGNAL, reused rather than created for each use.
 */
package cn.jy.ad.code;

import java.io.IOException;

/**
 * 共享的信号异常
 */
public final class AbortSignal extends IOException {
    public static final AbortSignal SIGNAL = new AbortSignal();
}
