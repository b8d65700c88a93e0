/*
 * Pairs an ad view with its unit id and request settings; createAdView returns a fresh view
 * without storing it in adView.
 */
package cn.jy.ad.code;

import android.content.Context;

/**
 * 广告视图及其请求参数
 */
public class AdHolder {
    public AdBannerView adView;
    public String adUnitId;
    public AdConfig requestConfig;

    public AdBannerView createAdView(Context context) {
        return new AdBannerView(context);
    }
}
