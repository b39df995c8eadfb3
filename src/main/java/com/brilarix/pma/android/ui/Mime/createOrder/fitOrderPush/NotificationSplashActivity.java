/*
 * Pass-through activity that finishes inside onCreate, so launching it brings the app's task
 * forward without showing a screen.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrderPush;

import android.app.Activity;
import android.os.Bundle;

/**
 * 通知点击中转页：对应页面已经打开时，NotificationReceiver启动本页，把应用任务带到前台后立即关闭，
 * 用户回到已打开的页面，不再重复打开一份。
 */
public class NotificationSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
