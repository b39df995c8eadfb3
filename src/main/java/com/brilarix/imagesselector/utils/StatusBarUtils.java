/*
 * Tints the status bar area on KitKat and later: the status bar is made translucent, and a root
 * LinearLayout gets a background colour and is padded down by the status bar height. Also offers
 * helpers for checking mounted storage and for timestamped image names.
 */
package com.brilarix.imagesselector.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description：适配4.4以上及更新版本，状态栏使用跟随主题色
 */
public class StatusBarUtils {
    //步骤一
    public static int getStatusBarHeight() {
        // Returns a dimension resource id, not pixels; setStatusBarColor converts it with
        // getDimensionPixelSize. The fallback getIdentifier returns 0 when no such resource
        // exists.
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0;
        try {
            // Reads the internal status_bar_height field by reflection. On failure the id is
            // looked up through the system resources instead.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
        } catch (Exception e) {
            e.printStackTrace();
            x = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        }
        return x;
    }
    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    public static String generateImageName() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }


    //步骤二  @layout设置状态栏高度:
    public static void setStatusBarColor(Activity activity, int layout, int color) {

        // Below KitKat nothing changes, since translucent status bars need API 19.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        //获得当前窗体
        Window window = activity.getWindow();
        //设置状态栏透明
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // layout must name a LinearLayout, or the cast throws ClassCastException.
        LinearLayout ll = (LinearLayout) activity.findViewById(layout);//获取根目录LinearLayout
        ll.setBackgroundColor(color);//设置背景颜色
        // Top padding equal to the status bar height keeps content below the translucent bar while
        // the coloured background shows behind it.
        ll.setPadding(0, activity.getResources().getDimensionPixelSize(StatusBarUtils.getStatusBarHeight()), 0, 0);
    }
}
