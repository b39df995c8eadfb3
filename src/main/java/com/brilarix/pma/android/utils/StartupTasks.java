/*
 * Groups startup steps meant to run one after another: creating app directories, warming the login
 * cache and scan feedback, and seeding default switch settings. Each method is independent and is
 * driven from outside.
 */
package com.brilarix.pma.android.utils;

import android.content.Context;

import com.brilarix.pma.android.base.PMAApplication;

/**
 * 进入首页后在后台线程依次执行的初始化任务
 */
public class StartupTasks {

    /**
     * Taken from the application context when the object is created, so it does not hold on to any
     * activity.
     */
    private final Context context = PMAApplication.appContext;

    /**
     * 建好应用使用的文件目录（图片、签名、导出、基础数据、日志、安装包）
     */
    public void prepareDirectories() {
        // Each getter is called only for its side effect, and the returned paths are ignored.
        FileUtils.getImgDir();
        FileUtils.getImgSignatureDir();
        FileUtils.getExcelDir();
        FileUtils.getTextDir();
        FileUtils.getZipDir();
        FileUtils.getCrashDir();
        FileUtils.getApkDir();
    }

    /**
     * 读入登录信息缓存；扫码声音/震动用应用上下文初始化
     */
    public void loadCachedData() {
        UserManager.getLoginVo();
        ScanFeedback.getInstance(context);
    }

    /**
     * 个人中心的开关（扫描声音、震动、强扫提示、来单提醒）首次使用时写入默认值：开
     */
    public void initPreferences() {
        String[] keys = {PrefsHelper.bellMenuKey, PrefsHelper.shockMenuKey,
                PrefsHelper.scanPopMenuKey, PrefsHelper.fitOrderVoiceKey};
        for (String key : keys) {
            // Writes true only when the key is absent, so a switch the user has turned off stays
            // off.
            if (!context.getSharedPreferences(PrefsHelper.prefsName, Context.MODE_PRIVATE).contains(key)) {
                PrefsHelper.putBoolean(context, key, true);
            }
        }
    }

    /**
     * 服务端数据由首页启动的PushService轮询同步，这里没有需要在启动时拉取的数据
     */
    public void syncRemoteData() {
    }
}
