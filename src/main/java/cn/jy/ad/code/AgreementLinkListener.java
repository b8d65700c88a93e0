/*
 * Opens its URL in a browser exactly as PrivacyLinkListener does, built from a view, URL and
 * context.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

/**
 * 打开用户协议页面
 */
public class AgreementLinkListener extends PrivacyLinkListener {

    public AgreementLinkListener(View view, String url, Context context) {
        super(view, url, context);
    }
}
