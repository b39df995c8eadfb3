/*
 * A WebView from the com.tencent.smtt.sdk library that turns on JavaScript and DOM storage in its
 * constructor, so every instance can run pages that need scripts or local storage.
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 支持 H5 页面的 WebView（腾讯X5内核）：开启 js 和本地存储
 */
public class Html5Webview extends WebView {

    public Html5Webview(Context context) {
        this(context, null);
    }

    public Html5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
