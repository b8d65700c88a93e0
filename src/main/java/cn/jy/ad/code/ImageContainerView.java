/*
 * Frame layout holding one ImageView that starts gone and fully transparent, so it stays invisible
 * until code shows it and raises its alpha, for example with InfoShowRunnable.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 图片容器, 图片到达前隐藏图片视图
 */
public class ImageContainerView extends FrameLayout {
    public ImageView imageView;

    public ImageContainerView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        imageView.setAlpha(0.0F);
        addView(imageView);
    }
}
