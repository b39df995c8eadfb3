/*
 * Declares the two calls that WebActivity exposes to page scripts under the name "Android".
 */
package com.brilarix.pma.android.ui.Mime.web;

public interface JsInterface {
    /**
     * 获取用户信息
     */
    void getUserInfo(String user);
    /**
     * 关闭webview窗口
     */
    void closeWebView();
}
