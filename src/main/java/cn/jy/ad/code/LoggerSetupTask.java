/*
 * When run with debug on and a host logger given, publishes that logger in the static field and
 * logs a start message naming the app key; otherwise it changes nothing.
 */
package cn.jy.ad.code;

/**
 * 保存宿主的日志接口, 调试模式下 SDK 的输出交给它
 */
public class LoggerSetupTask implements Runnable {
    public static volatile SdkLogger logger;

    public final SdkState state;
    public final SdkLogger hostLogger;

    public LoggerSetupTask(SdkState state, SdkLogger hostLogger) {
        this.state = state;
        this.hostLogger = hostLogger;
    }

    @Override
    public void run() {
        if (state.debug && hostLogger != null) {
            logger = hostLogger;
            hostLogger.log("SDK started, appKey=" + state.appKey);
        }
    }
}
