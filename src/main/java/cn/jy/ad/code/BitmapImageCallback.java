/*
 * Shows a loaded bitmap in the image view of an ImageContainerView, then posts an
 * ImageShownRunnable to that container so the follow-up runs on a later pass of its message queue.
 */
package cn.jy.ad.code;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class BitmapImageCallback implements BitmapCallback {
    public final ImageContainerView holder;

    public BitmapImageCallback(ImageContainerView holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap, a missing image view or any exception while setting it leaves the view
        // untouched and posts nothing.
        if (bitmap != null) {
            try {
                ImageView imageView = holder.imageView;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    imageView.setVisibility(View.VISIBLE);
                    holder.post(new ImageShownRunnable(this));
                }
            } catch (Exception ignored) {
            }
        }
    }
}
