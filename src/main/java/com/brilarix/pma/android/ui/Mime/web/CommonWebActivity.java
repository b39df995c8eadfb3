/*
 * Shows one web page in a CommonWebview, taking the address and toolbar title from the launching
 * intent's "url" and "titleName" extras. initViews, the base activity's hook, turns on JavaScript,
 * sets the title, starts the load and installs a client that reloads followed links in the same
 * view. Back presses walk the view's history before leaving the activity. The lifecycle overrides
 * forward resume and pause to the view, destroy it on exit and record onTrace start and end
 * markers.
 */
package com.brilarix.pma.android.ui.Mime.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.base.WrapperBaseActivity;
import com.brilarix.pma.android.widget.view.CommonWebview;

/**
 * 类说明： 加载网页
 */
public class CommonWebActivity extends WrapperBaseActivity {

    @Bind(R.id.wv_commonweb) CommonWebview wvCommonweb;//自定义公用的commonwebview


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The true and false onTrace calls bracket the body of each traced lifecycle method.
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonweb);
        initToolbar(false);
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onCreate", false);
    }
    @Override
    public void initViews() {

        // The activity must be started with extras, since getExtras() is used without a check; a
        // missing key gives a null url or title.
        Bundle bundle = getIntent().getExtras();

        String loadWebUrl = bundle.getString("url");// 加载的网址
        String titleName = bundle.getString("titleName");//标题名
        wvCommonweb.getSettings().setJavaScriptEnabled(true);//支持js
        setTitleText(titleName);//设置标题
        wvCommonweb.loadUrl(loadWebUrl);
        wvCommonweb.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前webview中重新加载这个url
                wvCommonweb.loadUrl(url);
                return false;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                com.bytedance.applog.f.a_2.a(this, view, url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                com.bytedance.applog.f.a_2.a(this, view, url, favicon);
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    public void onClick(View v) {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed only while the view has history; on the first page it falls through to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wvCommonweb.canGoBack()) {
                wvCommonweb.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData() {
    }

    public void setTitleText2(String titletext2) {

    }

    @Override
    public void onBluetoothStateChanged() {

    }

    @Override
    protected void onDestroy() {
        // The view drops its children and is destroyed before super.onDestroy, and the field is
        // nulled so the later null checks skip it.
        if (wvCommonweb != null) {
            wvCommonweb.removeAllViews();
            wvCommonweb.destroy();
            wvCommonweb = null;
        }
        
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onResume", true);
        super.onResume();
        // Forwarded only while the view exists; it is null once onDestroy has run.
        if (wvCommonweb != null) {
            wvCommonweb.onResume();
        }
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onResume", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvCommonweb != null) {
            wvCommonweb.onPause();
            wvCommonweb.getSettings().setLightTouchEnabled(false);
        }
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onRestart", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.brilarix.pma.android.ui.Mime.web.CommonWebActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}
