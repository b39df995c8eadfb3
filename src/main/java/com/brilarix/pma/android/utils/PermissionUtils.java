/*
 * Checks runtime permissions and asks the system only for those not yet granted, one request code
 * per feature group. Every public method funnels into request, so the return value is always
 * "already granted". A false return means a system prompt was started, and the activity's
 * onRequestPermissionsResult receives the outcome under the group's code.
 */
package com.brilarix.pma.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：已全部授予返回true；否则向系统申请缺少的权限并返回false，结果在页面的onRequestPermissionsResult里按请求码处理。
 */
public class PermissionUtils {

    /**
     * Codes passed back to onRequestPermissionsResult. Several methods share one code, so a
     * handler keyed on the code cannot tell those callers apart.
     */
    public static final int REQUEST_PHONE_STATE = 1;
    public static final int REQUEST_CAMERA = 2;
    public static final int REQUEST_CALL_SMS = 3;
    public static final int REQUEST_STORAGE = 4;
    public static final int REQUEST_LOCATION = 5;
    public static final int REQUEST_FINGERPRINT = 6;

    /**
     * Builds the list of ungranted permissions. Only that list is requested, so if CAMERA is
     * granted and READ_PHONE_STATE is not, the prompt covers just READ_PHONE_STATE. With nothing
     * missing it returns true without showing any dialog.
     */
    private static boolean request(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /** 启动时申请全部需要的权限 */
    public static boolean requestAllPermissions(Activity activity) {
        // Uses REQUEST_PHONE_STATE as its code even though it also covers storage, location and
        // camera.
        return request(activity, REQUEST_PHONE_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
    }

    public static boolean requestPhoneStatePermission(Activity activity) {
        return request(activity, REQUEST_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean requestCameraPermission(Activity activity) {
        return request(activity, REQUEST_CAMERA, Manifest.permission.CAMERA);
    }

    public static boolean requestCallSmsPermissions(Activity activity) {
        return request(activity, REQUEST_CALL_SMS, Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
    }

    /**
     * Shares REQUEST_CALL_SMS with requestCallSmsPermissions but asks only for CALL_PHONE.
     */
    public static boolean checkCallPermission(Activity activity) {
        return request(activity, REQUEST_CALL_SMS, Manifest.permission.CALL_PHONE);
    }

    public static boolean requestStoragePermissions(Activity activity) {
        return request(activity, REQUEST_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean requestLocationPermissions(Activity activity) {
        return request(activity, REQUEST_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** 定位和电话状态（自动登录要上传设备号和位置） */
    public static boolean requestPhoneLocationPermissions(Activity activity) {
        // Reported under REQUEST_LOCATION, so a result for that code may also include
        // READ_PHONE_STATE.
        return request(activity, REQUEST_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean requestFingerprintPermission(Activity activity) {
        return request(activity, REQUEST_FINGERPRINT, Manifest.permission.USE_FINGERPRINT);
    }
}
