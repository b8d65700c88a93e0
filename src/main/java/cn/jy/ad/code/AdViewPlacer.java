/*
 * Runnable that creates the holder's banner view and adds it to the container, pinned right and
 * below the status bar. All sizes come from the container's current width: the view is 15% of it,
 * height is 45% of that width, and both margins are half the height. The width is 0 until the
 * container has been laid out. Like any view change, the addView call has to happen on the UI
 * thread.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

/**
 * 广告视图布置器
 * 在容器右上角、状态栏下方放置广告视图
 */
public class AdViewPlacer implements Runnable {

    public final AdHolder adHolder;
    public final ViewGroup container;
    public final Context context;

    public AdViewPlacer(AdHolder adHolder, ViewGroup container, Context context) {
        this.adHolder = adHolder;
        this.container = container;
        this.context = context;
    }

    @Override
    public void run() {
        // Example: a 1080 px container gives width 162, height (int) 72.9 = 72 and margin 36.
        int width = (int) (container.getWidth() * 0.15f);
        AdHolder holder = this.adHolder;

        // 创建广告视图
        holder.adView = holder.createAdView(context);
        AdBannerView adView = holder.adView;
        if (adView != null) {
            adView.setup(holder.adUnitId, width, holder.requestConfig);

            int height = (int) (width * 0.45f);
            int margin = height / 2;

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            // Only horizontal gravity is set; the vertical position comes from topMargin alone.
            lp.gravity = Gravity.RIGHT;

            // 获取状态栏高度, 取不到时使用 24dp
            int statusBarHeight = 0;
            try {
                // Takes the platform dimen resource first; when its id is not found, it reads the
                // id from the internal R$dimen class by reflection, and any failure leaves the
                // height at 0.
                int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resId > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(resId);
                } else {
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    field.setAccessible(true);
                    int internalResId = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = context.getResources().getDimensionPixelSize(internalResId);
                }
            } catch (Throwable ignored) {
            }
            // Fallback converts 24dp through the display metrics; at density 3.0 that gives 72 px.
            if (statusBarHeight <= 0) {
                statusBarHeight = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 24.0f,
                        context.getResources().getDisplayMetrics());
            }

            // Example: a 72 px status bar plus a 36 px margin puts the view 108 px from the top.
            lp.topMargin = statusBarHeight + margin;
            lp.rightMargin = margin;

            container.addView(adView, lp);
        }
    }
}
