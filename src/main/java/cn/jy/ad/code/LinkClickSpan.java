/*
 * Clickable text span that forwards clicks to a listener, passing the stored view rather than the
 * text widget that was clicked; a null listener makes clicks do nothing.
 */
package cn.jy.ad.code;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 点击时调用监听器的链接
 */
public class LinkClickSpan extends ClickableSpan {
    public final View view;
    public final View.OnClickListener listener;

    public LinkClickSpan(View view, View.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
