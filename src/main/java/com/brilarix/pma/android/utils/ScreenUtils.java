/*
 * Reads display metrics from the application context to give the screen width and convert dp to
 * pixels.
 */
package com.brilarix.pma.android.utils;

import android.util.DisplayMetrics;

import com.brilarix.pma.android.base.PMAApplication;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    private static DisplayMetrics metrics() {
        return PMAApplication.appContext.getResources().getDisplayMetrics();
    }

    /** 屏幕宽度(px) */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 is 4.5 +
        // 0.5, which gives 5.
        return (int) (dp * metrics().density + 0.5f);
    }
}
