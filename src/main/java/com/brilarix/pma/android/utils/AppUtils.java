/*
 * Queries the PackageManager for this app's version name and for whether a package is installed.
 * NameNotFoundException becomes "" or false.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本、已安装应用
 */
public class AppUtils {

    /** 本应用的版本名 */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty string rather than null, so the result can be shown or concatenated directly.
            return "";
        }
    }

    /** 手机上是否装了该包名的应用 */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only whether the lookup throws matters. The returned info is not used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
