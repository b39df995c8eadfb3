/*
 * Runs once per process before any activity and sets up shared state: the static application
 * context and instance, the activity tracker, the image loader and a shared location helper. Other
 * code reads these statics, so they are only valid after onCreate has run.
 */
package com.brilarix.pma.android.base;

import android.app.Application;
import android.content.Context;

import com.brilarix.pma.android.app.ActivityStackManager;
import com.brilarix.pma.android.utils.LocationHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口：保存全局Context，记录Activity栈，初始化图片加载和共用的定位客户端。
 */
public class PMAApplication extends Application {

    public static Context appContext;

    /** 推送设备号，登录时上传 */
    public static String registrationId;

    /** 投诉通知个数（首页角标） */
    public static int sequence;

    private static PMAApplication instance;

    /** 共用的定位客户端（登录页、推送服务） */
    public LocationHelper locationHelper;

    public static PMAApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // Registered before any activity is created, so ActivityStackManager sees every page from
        // the first one.
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
        // Must run before any image is displayed, because ImageLoaderImpl uses this singleton.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        locationHelper = new LocationHelper(this);
    }
}
