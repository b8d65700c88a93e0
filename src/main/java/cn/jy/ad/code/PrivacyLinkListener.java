/*
 * Click listener that opens its URL with a view intent.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 点击后在浏览器中打开页面
 */
public class PrivacyLinkListener implements View.OnClickListener {
    public final View view;
    public final String url;
    public final Context context;

    public PrivacyLinkListener(View view, String url, Context context) {
        this.view = view;
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as a malformed URL or no app to handle the intent, is swallowed, so
        // the click does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
