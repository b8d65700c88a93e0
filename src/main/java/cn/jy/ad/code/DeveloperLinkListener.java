/*
 * Opens the developer page in a browser like its parent while also keeping the developer's name;
 * the constructor passes pageUrl, not the name, as the URL.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.view.View;

/**
 * 打开开发者页面
 */
public class DeveloperLinkListener extends PrivacyLinkListener {
    public final String developerName;

    public DeveloperLinkListener(View view, String developerName, Context context, String pageUrl) {
        super(view, pageUrl, context);
        this.developerName = developerName;
    }
}
