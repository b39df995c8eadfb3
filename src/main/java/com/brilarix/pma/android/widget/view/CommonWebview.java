/*
 * A plain WebView subclass that only forwards the two standard constructors, adding no settings or
 * behavior of its own.
 */
package com.brilarix.pma.android.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 公用的 WebView
 */
public class CommonWebview extends WebView {

    public CommonWebview(Context context) {
        super(context);
    }

    public CommonWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
