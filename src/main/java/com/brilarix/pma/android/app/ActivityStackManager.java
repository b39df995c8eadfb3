/*
 * Tracks live activities through lifecycle callbacks that PMAApplication registers: each created
 * activity is added to a list, each destroyed one is removed, and the last resumed one is kept as
 * the foreground page. BaseActivity's scan receiver compares itself with that page so that only
 * the visible page handles a scan.
 */
package com.brilarix.pma.android.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理：PMAApplication注册生命周期回调，创建时入栈，销毁时出栈，恢复时记下栈顶。
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    /**
     * Kept in creation order; entries are removed by identity on destroy.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Not cleared on pause, so between one page pausing and another resuming this still points at
     * the paused page.
     */
    private Activity topActivity;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * 当前在前台的Activity（最近一次onResume的），没有时为null
     */
    public Activity getTopActivity() {
        return topActivity;
    }

    /**
     * 栈中是否有该类的Activity
     */
    public boolean hasActivity(Class<?> cls) {
        // Matches the exact class only; an instance of a subclass of cls does not count.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // Cleared only when the destroyed page is the remembered one, so destroying a background
        // page keeps the foreground reference.
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
