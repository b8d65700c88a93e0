/*
 * Runnable that animates its view's alpha to fully opaque over 300 ms.
 */
package cn.jy.ad.code;

import android.view.View;

/**
 * 视图渐显
 */
public class InfoShowRunnable implements Runnable {
    public final View view;

    public InfoShowRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.animate().alpha(1.0F).setDuration(300L).start();
    }
}
