/*
 * Callback that receives a bitmap once an image has loaded.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;

/**
 * 图片加载回调
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
