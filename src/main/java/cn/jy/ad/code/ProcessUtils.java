/*
 * Returns the current process name through Application.getProcessName, which is available from API
 * 28.
 */
package cn.jy.ad.code;

import android.app.Application;

/**
 * 进程信息
 */
public class ProcessUtils {

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
