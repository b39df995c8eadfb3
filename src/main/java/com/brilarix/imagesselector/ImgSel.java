/*
 * Launches the picker for a result and hands it the configuration through a static field, because
 * the Activity is started with an empty Intent. The caller reads the chosen paths from the
 * "select_result" extra in onActivityResult under REQUEST_CODE.
 */
package com.brilarix.imagesselector;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开图片选择页，选中的图片路径以 "select_result" 返回(requestCode 为 REQUEST_CODE)
 */
public class ImgSel {

    public static final int REQUEST_CODE = 2;
    public static final String INTENT_RESULT = "select_result";

    /**
     * Read by ImgSelActivity.onCreate; it stays set after the picker closes until the next start
     * call replaces it.
     */
    static ImgSelConfig config;

    public static void start(Activity activity, ImgSelConfig imgSelConfig) {
        config = imgSelConfig;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), REQUEST_CODE);
    }
}
