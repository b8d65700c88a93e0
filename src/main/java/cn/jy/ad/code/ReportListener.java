/*
 * Receives events as Object, casts them to CheckResult and forwards content and key to
 * ResultHandler together with the stored context.
 */
package cn.jy.ad.code;

import android.content.Context;

public final class ReportListener implements ObjectCallback {
    public final Context context;

    public ReportListener(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(Object event) {
        // The cast passes for null, which is then ignored.
        CheckResult msg = (CheckResult) event;
        if (msg == null) {
            return;
        }

        // Only codes above 20023 are forwarded; 20023 itself and lower codes are dropped.
        if (msg.code > 20023) {
            ResultHandler.handle(this.context, msg.content, msg.key);
        }
    }
}
