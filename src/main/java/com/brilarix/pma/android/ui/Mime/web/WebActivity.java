/*
 * Hosts an H5 page in an Html5Webview built on the com.tencent.smtt web view classes. unsubscribe
 * configures the view, the link client and the script bridge, and initViews then loads the
 * intent's "url" extra. The host of that start url is kept in mHost and decides, for each followed
 * link, whether it loads in place, goes to a tel: intent or is handed to another app. Page scripts
 * call the bridge named "Android": getUserInfo sends the logged-in user and endpoint addresses
 * back as JSON to the page's callBackUserInfoFun, and closeWebView finishes the activity.
 * showLoading runs at start and hideLoading2 runs whenever a page finishes.
 */
package com.brilarix.pma.android.ui.Mime.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.entitys.H5User;
import com.brilarix.pma.android.utils.LoginDeptUtils;
import com.brilarix.pma.android.utils.PmaTextUtils;
import com.brilarix.pma.android.utils.UserManager;
import com.brilarix.pma.android.widget.view.Html5Webview;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * H5网页
 */
public class WebActivity extends WrapperBaseActivity {
    private static final String TAG = "WebActivity";
    @Bind(R.id.webview)
    Html5Webview mWebView;
    @Bind(R.id.rl_title)
    RelativeLayout mTitle;
    @Bind(R.id.title_back)
    LinearLayout mBack;

    /**
     * Assigned in initViews before the first load starts, so it is set by the time a page script
     * calls getUserInfo.
     */
    private Gson gson;
    // 允许在本页面内加载的网址主机（本地页面为null，只在本页面内加载本地网址）
    private String mHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initToolbar(false);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onCreate", false);
    }

    @Override
    public void initViews() {
        showLoading();
    	// Must run before loadUrl, so the settings, the link client and the bridge are in place
    	// for the first page.
    	unsubscribe();
        Bundle bundle = getIntent().getExtras();
        String loadWebUrl = bundle.getString("url");// 加载的网址
        // Only "NewTitle" reads the titleName extra; an empty or unrecognised urlType leaves the
        // title bar as the layout defines it.
        String loadWebUrlType = bundle.getString("urlType");// 加载的网址类型
        gson = new Gson();

        if (!PmaTextUtils.isEmpty((CharSequence) loadWebUrlType)) {
            if ("HideTitle".equals(loadWebUrlType)) {
                mTitle.setVisibility(View.VISIBLE);
            } else if ("NewTitle".equals(loadWebUrlType)) {
                String loadWebTitleName = bundle.getString("titleName");// 网页标题
                setTitleText(loadWebTitleName);
            }
        }
        // Computed before the load so the link client can compare against it; a null url, or one
        // with no host such as a local page, gives null, and then only links without a host load
        // in place.
        mHost = loadWebUrl != null ? Uri.parse(loadWebUrl).getHost() : null;
        mWebView.loadUrl(loadWebUrl);
    }

    private void unsubscribe() {
        // 去除滚动条
    	mWebView.setScrollbarFadingEnabled(true);
    	mWebView.requestFocus();// 请求获取焦点
    	mWebView.setFocusable(true);
    	mWebView.setHorizontalScrollBarEnabled(false);// 是否设置在滚动的时候显示横向滚动条。
    	mWebView.setScrollBarStyle(0);
    	WebSettings settings = mWebView.getSettings();// 获得WebSettings对象
    	settings.setTextSize(WebSettings.TextSize.NORMAL);// 设置字体大小
        settings.setJavaScriptEnabled(true);// 支持js
        settings.setDefaultTextEncodingName("UTF-8");// 设置字符集编码
        settings.setAllowFileAccess(false);// 禁止加载本地文件(file协议)
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Every load goes to the network instead of the cache.
        settings.setCacheMode(settings.LOAD_NO_CACHE);
        // 网页做一些简单的存储，比如<video>的currentTime
        settings.setDomStorageEnabled(true);
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        int sdk_int = Build.VERSION.SDK_INT;

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links are routed three ways: tel: goes to an ACTION_VIEW intent; a link whose
                // host equals mHost ignoring case (start host "Shop", link host "shop") loads in
                // this view; anything else is offered to other apps, and if none can take it the
                // exception is swallowed and the tap does nothing.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (mHost == null ? Uri.parse(url).getHost() == null
                        : mHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // 没有可处理该网址的应用
                    }
                }
                // 返回true，表示当前webview能够处理这个Url（这里是重新加载这个url）
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading2();
            }
        });


        // 原生与js交互
        mWebView.addJavascriptInterface(new JsInterface() {
            @Override
            @JavascriptInterface
            public void getUserInfo(String userInfo) {
                H5User h5User = new H5User();
                //工号
                h5User.setUserCode(UserManager.getUserEntity().getEmpCode());
                //部门编码
                h5User.setDeptCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
                //收货签收服务器地址
                h5User.setEcs_dlvSign(EndpointUrls.dlvSignUrl());
                //pcp服务器地址
                h5User.setPcp_uri(EndpointUrls.pimpAppRootUrl());
                //pcm服务器地址
                h5User.setPcm_uri(EndpointUrls.pcsBaseUrl());
                //用户姓名
                h5User.setUserName(UserManager.getUserEntity().getEmpName());

                // Gson turns the H5User fields into a JSON object string, which is placed between
                // single quotes as the argument of callBackUserInfoFun.
                final String userJson = gson.toJson(h5User);
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mWebView.evaluateJavascript("javascript:callBackUserInfoFun('" + userJson + "')", new ValueCallback() {

                            @Override
                            public void onReceiveValue(Object o) {
                                handleResult((String) o);
                            }

                            public void handleResult(String result) {
                            }
                        });
                    }
                });
            }

            @Override
            @JavascriptInterface
            public void closeWebView() {
                //关闭webview窗口
                finish();
            }

        }, "Android");
    }

    @Override
    public void loadData() {
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the page has history; otherwise it falls through to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setTitleText2(String s) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    protected void onDestroy() {
        // The view drops its children and is destroyed before super.onDestroy, and the field is
        // nulled so the null checks in onResume and onPause skip it.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The true and false onTrace calls bracket the body of each traced lifecycle method.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onResume", true);
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onResume", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.getSettings().setLightTouchEnabled(false);
        }
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onRestart", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.WebActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}
