package com.brilarix.pma.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用于数据存储(SharedPreferences)的一个封装工具类
 */
public class PrefsHelper {
    /**
     * All keys below live in the one file named by prefsName, opened MODE_PRIVATE. These fields
     * are public and not final, so reassigning one changes it for every caller. Renaming a key or
     * prefsName leaves earlier saved values unreachable.
     */
    public static String pimpBaseKey = "PIMPBASE";

    public static String omsBaseKey = "OMSBASE";

    public static String positionsKey = "positions";

    public static String scanFrameKey = "SCANFRAME";

    public static String ipPmaKey = "IP_PMA";

    public static String escBaseKey = "ESCBASE";

    // 保存数据的文件名
    public static String prefsName = "brilarixSP";

    public static String isOpenKey = "isopen";

    // 是否保存用户信息
    public static String saveUserKey = "issaveuser";

    //保存用户名
    public static String usernameKey = "username";

    //保存密码
    public static String passwordKey = "password";

    //保存usertoken
    public static String userTokenKey = "usertoken";

    public static String showDataKey = "showData";

    //保存枚举值   新的
    public static String dictionaryNewKey = "dictionaryNew";

    //保存枚举值
    public static String dictionaryKey = "dictionary";

    //是否开启提示音
    public static String bellMenuKey = "bellmenu";

    //是否开启震动
    public static String shockMenuKey = "shockmenu";

    //扫描后弹出操作窗口
    public static String scanPopMenuKey = "scanpopmenu";

    // 揽货单列表是否显示语音朗读
    public static String fitOrderVoiceKey = "fitordervoice";
    
    // 是否显示ltl标识
    public static String fitOrderVoiceLtlKey = "fitordervoiceLtl";
    
    //打印设置蓝牙打印机MAC地址
    public static String printerMacMenuKey = "printermacmenu";
    
    //打印设置蓝牙打印机Name地址
    public static String printerNameMenuKey = "printernamemenu";
    
    // 蓝牙秤MAC地址
    public static String scaleMacMenuKey = "Scalemacmenu";

    // 蓝牙秤Name地址
    public static String scaleNameMenuKey = "Scalenamemenu";
    
    public static String printerSizeOneKey = "printerSizeOne";

    // 指纹登录
    public static String fingerprintEnterKey = "fingerprintenter";

    // 手势登录
    public static String gestureKey = "gestureStr";

    // 是否显示更新提示Key
    public static String isShowUpdateNowKey = "isshowupdataNow";

    // 最新的版本号Key
    public static String newestVersionsKey = "newestversions";

    // 更新内容key
    public static String showUpdateContentKey = "showupdataContent";

    // 请求地址
    public static String httpSiteKey = "httpsite";

    /**
     * 存放String类型数据
     * @param context
     * @param key
     * @param value
     * @return 是否保存成功
     */
    public static boolean putString(Context context, String key, String value) {
        // commit writes synchronously and returns whether the write succeeded; every put here
        // reports that result.
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = systemPreference.edit();
        editor.putString(key, value);

        return editor.commit();
    }

    /**
     * 获取String类型数据
     * @param context
     * @param key
     * @return
     */
    public static String getString3(Context context, String key) {
        // Returns null when the key has never been stored.
        String value = null;
        value = getString2(context, key, value);
        return value;
    }

    /**
     * 获取一个String类型数据，获取不到的话，返回调用者自己设置的默认值
     * @param context 
     * @param key 键
     * @param defaultValue 默认值
     * @return
     */
    public static String getString2(Context context, String key, String defaultValue) {
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String value = systemPreference.getString(key, defaultValue);
        return value;
    }

    /**
     * 存放int类型数据
     * @param context
     * @param key
     * @param value
     * @return 是否保存成功
     */
    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = systemPreference.edit();
        editor.putInt(key, value);

        return editor.commit();
    }

    /**
     * 获取int类型数据
     * @param context
     * @param key
     * @return
     */
    public static int getInt3(Context context, String key) {
        // Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing
        // value.
        int value = -1;
        value = getInt2(context, key, value);
        return value;
    }

    /**
     * 获取一个int类型数据，获取不到的话，返回调用者自己设置的默认值
     * @param context 
     * @param key 键
     * @param defaultValue 默认值
     * @return
     */
    public static int getInt2(Context context, String key, int defaultValue) {
        // The initial -1 is always overwritten; the caller's default applies when the key is
        // absent.
        int value = -1;
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if this key holds a non-int value.
        value = systemPreference.getInt(key, defaultValue);

        return value;
    }

    /**
     * 存放long类型数据
     * @param context
     * @param key
     * @param value
     * @return 是否保存成功
     */
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = systemPreference.edit();
        editor.putLong(key, value);

        return editor.commit();
    }

    /**
     * 获取long类型数据
     * @param context
     * @param key
     * @return
     */
    public static long getLong2(Context context, String key) {
        // The numbering is swapped here: getLong2 has no default and getLong3 takes one, the
        // reverse of the String and int getters.
        long value = -1;
        value = getLong3(context, key, value);
        return value;
    }

    /**
     * 获取一个long类型数据，获取不到的话，返回调用者自己设置的默认值
     * @param context 
     * @param key 键
     * @param defaultValue 默认值
     * @return
     */
    public static long getLong3(Context context, String key, long defaultValue) {
        long value = -1;
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        value = systemPreference.getLong(key, defaultValue);

        return value;
    }

    /**
     * 存放float类型数据
     * @param context
     * @param key
     * @param value
     * @return 是否保存成功
     */
    public static boolean putFloat(Context context, String key, float value) {
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = systemPreference.edit();
        editor.putFloat(key, value);

        return editor.commit();
    }

    /**
     * 获取float类型数据
     * @param context
     * @param key
     * @return
     */
    public static float getFloat2(Context context, String key) {
        // Returns -1 when absent, the same as the int and long getters.
        float value = -1;
        value = getFloat3(context, key, value);
        return value;
    }

    /**
     * 获取一个float类型数据，获取不到的话，返回调用者自己设置的默认值
     * @param context 
     * @param key 键
     * @param defaultValue 默认值
     * @return
     */
    public static float getFloat3(Context context, String key, float defaultValue) {
        float value = -1;
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        value = systemPreference.getFloat(key, defaultValue);

        return value;
    }

    /**
     * 存放boolean类型数据
     * @param context
     * @param key
     * @param value
     * @return 是否保存成功
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = systemPreference.edit();
        editor.putBoolean(key, value);

        return editor.commit();
    }

    /**
     * 获取boolean类型数据
     * @param context
     * @param key
     * @return
     */
    public static boolean getBoolean2(Context context, String key) {
        // Returns false when absent, so a stored false looks the same as a missing key.
        boolean value = false;
        value = getBoolean3(context, key, value);
        return value;
    }

    /**
     * 获取一个boolean类型数据，获取不到的话，返回调用者自己设置的默认值
     * @param context 
     * @param key 键
     * @param defaultValue 默认值
     * @return
     */
    public static boolean getBoolean3(Context context, String key, boolean defaultValue) {
        boolean value = false;
        SharedPreferences systemPreference = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        value = systemPreference.getBoolean(key, defaultValue);

        return value;
    }

    /**
     * 清除全部数据
     * @param mContext
     * @return 是否清除成功
     */
    public static boolean clearAll(Context mContext) {
        // Clears every key in the file, including the saved username, password and user token.
        SharedPreferences systemPreference = mContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = systemPreference.edit();
        editor.clear();
        return editor.commit();
    }
}
