/*
 * Checks one runtime permission and, when it is missing, starts asking for it. Each public method
 * fixes one permission and passes it to checkPermission, which returns true only when the
 * permission is already granted. Otherwise it records the permission in a static field and either
 * requests it directly or first shows an explanation dialog whose buttons lead to
 * onRationaleClick. The outcome arrives later through the activity's permission result callback
 * with the given request code, so false means "not yet granted", not "denied".
 */
package com.brilarix.imagesselector.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 权限检查：已授权返回 true；未授权时申请权限(需要时先弹出说明框)并返回 false
 */
public class PermissionUtils {

    /**
     * 说明框确定后要申请的权限
     */
    private static String pendingPermission;

    public static boolean checkCameraPermission(Activity activity, String rationale, int requestCode) {
        return checkPermission(activity, Manifest.permission.CAMERA, rationale, requestCode);
    }

    public static boolean checkWriteStoragePermission(Activity activity, String rationale, int requestCode) {
        return checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, rationale, requestCode);
    }

    public static boolean checkReadStoragePermission(Activity activity, String rationale, int requestCode) {
        return checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, rationale, requestCode);
    }

    private static boolean checkPermission(Activity activity, String permission, String rationale, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Only the most recently checked permission is kept, so if two checks run before the
        // dialog is answered, the positive button requests the later one.
        pendingPermission = permission;
        // The platform reports true after the user has declined once without choosing
        // never-ask-again; the reason is then shown before asking again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // One listener serves both buttons.
            PermissionRationaleListener listener = new PermissionRationaleListener(activity, rationale, requestCode);
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton("确定", listener)
                    .setNegativeButton("取消", listener)
                    .show();
        } else {
            // Shows the system prompt at once; after never-ask-again the system may deny without
            // showing anything.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
        return false;
    }

    /**
     * 说明框按钮点击：确定则申请权限，取消则关闭
     */
    static void onRationaleClick(Activity activity, String message, int requestCode, DialogInterface dialog, int which) {
        // Requests the permission only for the positive button and only while one is pending;
        // every button dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE && pendingPermission != null) {
            ActivityCompat.requestPermissions(activity, new String[]{pendingPermission}, requestCode);
        }
        dialog.dismiss();
    }
}
