package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in banner view: its creative would come from the ad server, which is not rebuilt, so it
 * shows a plain solid placeholder.
 */
public class AdBannerView extends View {
    public String adUnitId;
    public int adWidth;
    public AdConfig config;

    public AdBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setup(String adUnitId, int width, AdConfig config) {
        this.adUnitId = adUnitId;
        this.adWidth = width;
        this.config = config;
    }
}
