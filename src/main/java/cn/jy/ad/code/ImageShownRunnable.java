/*
 * Fades in the image view of the callback's holder and keeps the callback it was built from.
 */
package cn.jy.ad.code;

/**
 * 图片显示后渐显图片视图
 */
public class ImageShownRunnable extends InfoShowRunnable {
    public final BitmapImageCallback callback;

    public ImageShownRunnable(BitmapImageCallback callback) {
        super(callback.holder.imageView);
        this.callback = callback;
    }
}
