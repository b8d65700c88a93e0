/*
 * A single shared IOException instance, SIGNAL, reused rather than created for each use.
 */
package cn.jy.ad.code;

import java.io.IOException;

/**
 * 共享的信号异常
 */
public final class InterruptSignal extends IOException {
    public static final InterruptSignal SIGNAL = new InterruptSignal();
}
