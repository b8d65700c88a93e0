/*
 * Listener that only holds a reference to the SDK state.
 */
package cn.jy.ad.code;

/**
 * 持有 SDK 状态的监听器
 */
public class SdkStateListener {
    public final SdkState state;

    public SdkStateListener(SdkState state) {
        this.state = state;
    }
}
