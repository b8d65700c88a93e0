/*
 * Holds string constants as interface fields, so each is implicitly public static final and shared
 * by any class that implements or references the interface. Most of the first group comes from
 * StringDecoder.decode during interface initialization, which runs the first time any non-literal
 * field is read; four of them use helper methods that call the decoder several times. The second
 * group holds plain literal keys, which are compile-time constants and are inlined into callers
 * without triggering that initialization.
 */
package cn.jy.ad.code;

public interface ConfigKeys {
    /**
     * Decoded fields are evaluated in declaration order during interface initialization; an
     * exception from the decoder surfaces as an ExceptionInInitializerError and leaves the
     * interface unusable afterwards.
     */
    String constA = StringDecoder.decode("");
    String constB = StringDecoder.decode("");
    /**
     * Built by a helper that calls the decoder twice rather than by a single decode call.
     */
    String constC = initConstC();
    String constD = StringDecoder.decode("");
    String constE = StringDecoder.decode("");
    String constF = StringDecoder.decode("");
    String constG = StringDecoder.decode("");
    String constH = StringDecoder.decode("");
    String constI = StringDecoder.decode("");
    String constJ = StringDecoder.decode("");
    String constK = StringDecoder.decode("");
    String constL = StringDecoder.decode("");
    String constM = StringDecoder.decode("");
    String constN = StringDecoder.decode("");
    String constO = StringDecoder.decode("");
    String constP = StringDecoder.decode("");
    String constQ = StringDecoder.decode("");
    String constR = StringDecoder.decode("");
    String constS = StringDecoder.decode("");
    String constT = StringDecoder.decode("");
    String constU = StringDecoder.decode("");
    String constV = StringDecoder.decode("");
    String constW = StringDecoder.decode("");
    String constX = StringDecoder.decode("");
    String constY = StringDecoder.decode("");
    String constZ = StringDecoder.decode("");
    String constAUpper = StringDecoder.decode("");
    String constBUpper = StringDecoder.decode("");
    String constCUpper = StringDecoder.decode("");
    String constDUpper = StringDecoder.decode("");
    String constEUpper = StringDecoder.decode("");
    String constFUpper = StringDecoder.decode("");
    String constGUpper = StringDecoder.decode("");
    String constHUpper = StringDecoder.decode("");
    String constIUpper = StringDecoder.decode("");
    String constJUpper = StringDecoder.decode("");
    String constKUpper = StringDecoder.decode("");
    String constLUpper = StringDecoder.decode("");
    String constMUpper = StringDecoder.decode("");
    String constNUpper = StringDecoder.decode("");
    String constOUpper = StringDecoder.decode("");
    String constPUpper = StringDecoder.decode("");
    String constQUpper = StringDecoder.decode("");
    String constRUpper = StringDecoder.decode("");
    String constSUpper = StringDecoder.decode("");
    String constTUpper = StringDecoder.decode("");
    String constUUpper = StringDecoder.decode("");
    String constVUpper = StringDecoder.decode("");
    String constWUpper = StringDecoder.decode("");
    String constXUpper = StringDecoder.decode("");
    String constYUpper = StringDecoder.decode("");
    String constZUpper = StringDecoder.decode("");
    String constA0 = StringDecoder.decode("");
    String constB0 = StringDecoder.decode("");
    String constC0 = StringDecoder.decode("");
    /**
     * Like constC, built by a two-call helper.
     */
    String constD0 = initConstD0();
    String constE0 = StringDecoder.decode("");
    String constF0 = StringDecoder.decode("");
    String constG0 = StringDecoder.decode("");
    String constH0 = StringDecoder.decode("");
    String constI0 = StringDecoder.decode("");
    String constJ0 = StringDecoder.decode("");
    String constK0 = StringDecoder.decode("");
    String constL0 = StringDecoder.decode("");
    String constM0 = StringDecoder.decode("");
    String constN0 = StringDecoder.decode("");
    String constO0 = StringDecoder.decode("");
    String constP0 = StringDecoder.decode("");
    String constQ0 = StringDecoder.decode("");
    /**
     * Built by a helper that calls the decoder three times; constU0 below follows the same
     * pattern.
     */
    String constR0 = initConstR0();
    String constS0 = StringDecoder.decode("");
    String constT0 = StringDecoder.decode("");
    String constU0 = initConstU0();
    String constV0 = StringDecoder.decode("");

    /**
     * Literal keys are compile-time constants: their text is copied into callers when they are
     * compiled, so changing one requires rebuilding those callers.
     */
    String KEY_APP_ID = "appId";
    String KEY_CHANNEL = "channel";
    String KEY_APP_VERSION = "appVersion";
    String KEY_PACKAGE_NAME = "packageName";
    String KEY_DEVICE_ID = "deviceId";
    String KEY_LOAD_FLAG = "loadFlag";
    String KEY_SDK_VERSION = "sdkVersion";
    String KEY_PROCESS_NAME = "processName";
    String KEY_READY_SWITCH = "readySwitch";
    String KEY_TIMESTAMP = "ts";
    String KEY_DATA = "data";
    String KEY_ID = "id";
    String KEY_TYPE = "type";

    // only the last decoded value is kept
    static String initConstC() {
        // The discarded call still executes, so the decoder runs once more for each unused result
        // before the returned value is produced.
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    static String initConstD0() {
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    /**
     * Interface methods are implicitly public, so these helpers can also be called from outside as
     * ConfigKeys methods.
     */
    static String initConstR0() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }

    static String initConstU0() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        return StringDecoder.decode("");
    }
}
