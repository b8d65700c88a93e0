/*
 * Registers itself as the view's click listener and routes long clicks to onLongClick, leaving
 * both handlers to subclasses.
 */
package cn.jy.ad.code;

import android.view.View;

/**
 * 把自身绑定为视图的点击与长按处理者
 */
public abstract class BaseViewHolder implements View.OnClickListener {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
        itemView.setOnClickListener(this);
        // Always returns true, so every long click counts as consumed.
        itemView.setOnLongClickListener(v -> {
            onLongClick(v);
            return true;
        });
    }

    @Override
    public abstract void onClick(View v);

    public abstract void onLongClick(View v);
}
