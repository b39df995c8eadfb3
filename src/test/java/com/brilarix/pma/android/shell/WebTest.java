/*
 * Checks the balance page: the query tab's menu opens WebActivity on a bundled HTML asset, and the
 * page's JS bridge is called directly as the page would call it. Through the WebView's shadow, the
 * test reads the loaded URL, calls the interface registered as "Android" to ask for the user, and
 * reads the script evaluated in reply. It then calls the bridge's close method, which must finish
 * the activity.
 */
package com.brilarix.pma.android.shell;

import static com.brilarix.pma.android.shell.HomeTest.await;
import static com.brilarix.pma.android.shell.HomeTest.reported;
import static com.brilarix.pma.android.shell.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.brilarix.pma.android.AppDriver;
import com.brilarix.pma.android.R;
import com.brilarix.pma.android.api.EndpointUrls;
import com.brilarix.pma.android.ui.Mime.web.JsInterface;
import com.brilarix.pma.android.ui.Mime.web.WebActivity;
import com.brilarix.pma.android.widget.view.Html5Webview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The balance page: the query tab's menu opens WebActivity on the asset page, whose JS bridge gets the user. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver(StandInServer.user("100001", "张三", "D001", "测试营业部", "123456"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void balancePageGetsTheUser() throws Exception {
        Activity home = driver.home("100001", "123456");
        home.findViewById(R.id.ll_compos).performClick();
        driver.idle(100);
        tap(home.findViewById(R.id.rv_balance_inquiry), "yueserach");
        Activity web = driver.next(5000);
        assertTrue("opened " + web, web instanceof WebActivity);
        await(() -> reported(driver, "pma0031"));
        assertTrue(AppDriver.texts(web).contains("余额查询"));

        // The Html5Webview is found in the view tree, and its getView is cast to the platform
        // WebView, whose shadow records the loaded URL, the bridge and the evaluated script.
        Html5Webview x5 = find(web.getWindow().getDecorView());
        WebView view = (WebView) x5.getView();
        assertEquals("file:///android_asset/html/amount.html", shadowOf(view).getLastLoadedUrl());

        // the page asks the bridge for the user: the app answers with the user, the department and the app's roots
        ((JsInterface) shadowOf(view).getJavascriptInterface("Android")).getUserInfo("");
        driver.idle(100);
        String js = shadowOf(view).getLastEvaluatedJavascript();
        // The reply calls callBackUserInfoFun with JSON holding the user code, the department, the
        // name, and pcp_uri set to EndpointUrls.pimpAppRootUrl(); each field is matched as a
        // quoted pair.
        assertTrue(js, js.startsWith("javascript:callBackUserInfoFun(") && js.contains("\"userCode\":\"100001\"")
                && js.contains("\"deptCode\":\"D001\"") && js.contains("\"userName\":\"张三\"")
                && js.contains("\"pcp_uri\":\"" + EndpointUrls.pimpAppRootUrl() + "\""));

        // the page's close button
        ((JsInterface) shadowOf(view).getJavascriptInterface("Android")).closeWebView();
        // closeWebView finishes the activity at once, so isFinishing is true without running the
        // looper.
        assertTrue(web.isFinishing());
    }

    /**
     * A depth-first search through the view tree that returns the first Html5Webview, or null when
     * there is none.
     */
    private static Html5Webview find(android.view.View v) {
        if (v instanceof Html5Webview) {
            return (Html5Webview) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                Html5Webview w = find(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
