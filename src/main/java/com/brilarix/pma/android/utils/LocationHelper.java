/*
 * Wraps one Baidu LocationClient created with the application context and set to a default option.
 * Callers register and remove their own listeners. start and stop act only when the client is not
 * already in that state. setLocationOption stops a running client, so the caller must call start
 * again for the new option to take effect.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位封装：一个LocationClient，监听者自己注册/注销。
 */
public class LocationHelper {

    private final LocationClient client;
    /**
     * Guards construction, start and stop, so a check of isStarted and the following start or stop
     * cannot interleave between threads.
     */
    private final Object lock = new Object();
    /**
     * Built on first request and then reused. The constructor makes that first request.
     */
    private LocationClientOption defaultOption;

    public LocationHelper(Context context) {
        synchronized (lock) {
            client = new LocationClient(context.getApplicationContext());
            client.setLocOption(getDefaultLocationClientOption());
        }
    }

    public boolean registerLocationListener(BDAbstractLocationListener listener) {
        // A null listener gives false and registers nothing.
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 设置定位参数；定位中时先停止，设置后由调用者重新start
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * 默认定位参数：高精度、bd09ll坐标、需要地址、3秒一次、打开GPS
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // The same object comes back on every call, so changing it through the returned reference
        // changes later results too.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(3000);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setOpenGps(true);
        }
        return defaultOption;
    }

    public void start() {
        synchronized (lock) {
            // Checking inside the lock keeps two concurrent calls from starting the client twice.
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }

    public boolean isStarted() {
        return client.isStarted();
    }
}
