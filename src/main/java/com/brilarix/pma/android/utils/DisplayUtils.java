package com.brilarix.pma.android.utils;

import com.brilarix.pma.android.base.PMAApplication;

/**
 * Display display分辨率相关操作工具类
 *
 */
public class DisplayUtils {
    /**
     * Dp to px.
     *
     * @param dpValue Dp值
     * @return int Px值
     */
    public static int dp2px(float dpValue) {
        final float scale = PMAApplication.appContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel. For
        // example, 3dp at density 1.5 gives 4.5 + 0.5, which becomes 5.
        return (int)(dpValue * scale + 0.5F);
    }
    /**
     * px转成dp <br>
     *
     * @param pxValue Px值
     * @return int Dp值
     */
    public static int px2dp(float pxValue) {
        final float scale = PMAApplication.appContext.getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale + 0.5F);
    }

    /**
     * px转成sp <br>
     *
     * @param pxValue Px值
     * @return int Sp值
     */
    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font size setting, so sp conversions change when that
        // setting changes, unlike the dp ones.
        final float fontScale = PMAApplication.appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5F);
    }

    /**
     * sp转成px <br>
     *
     * @param spValue Sp值
     * @return int Px值
     */
    public static int sp2px(float spValue) {
        final float fontScale = PMAApplication.appContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5F);
    }

    /**
     * 获取屏幕宽度 <br>
     *
     * @return int 宽度
     */
    public static int getScreenWidth() {
        // All methods read PMAApplication.appContext, so it must be set before any call.
        return PMAApplication.appContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度 <br>
     *
     * @return int 高度
     */
    public static int getScreenHeight() {
        return PMAApplication.appContext.getResources().getDisplayMetrics().heightPixels;
    }
}
