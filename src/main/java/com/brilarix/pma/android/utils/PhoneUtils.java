/*
 * Opens the system SMS or dialer screen for a phone number after a permission check, and trims
 * dashed mobile numbers before dialing.
 */
package com.brilarix.pma.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 电话、短信工具类
 */
public class PhoneUtils {

    public static void sendSms(Activity context, String phoneNum, String message) {
        // Both actions stop silently when requestCallSmsPermissions returns false.
        if(!PermissionUtils.requestCallSmsPermissions(context)) {
            return;
        }
        if (PmaTextUtils.isEmpty(phoneNum)) {
            ToastUtils.showErrorMessage("没有电话号码不能发送信息.");
            return;
        } else if(!PmaTextUtils.isMobilePhone(phoneNum)){
            ToastUtils.showErrorMessage("非电话号码,不能发送短信.");
            return;
        }
        // ACTION_SENDTO with an smsto: URI opens an SMS app with the message prefilled; nothing is
        // sent automatically.
        Uri smsToUri = Uri.parse("smsto:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", message);
        context.startActivity(intent);
    }

    /**
     * 以"1"开头且带"-"的多个号码, 只取前11位, 以防拨打失败
     */
    public static String truncatePhone(String phone) {
        // Example: "12345678901-23" starts with 1, contains a dash and has 14 characters, so it
        // becomes "12345678901".
        if(isDashedPhone(phone)) {
            if(phone.length() > 11) {
                return phone.substring(0, 11);
            }
        }
        return phone;
    }

    public static boolean isDashedPhone(String phone) {
        return PmaTextUtils.isNotBlank(phone) && phone.startsWith("1") && phone.contains("-");
    }

    public static void dialPhone(Activity context, String phone) {
        if(!PermissionUtils.requestCallSmsPermissions(context)) {
            return;
        }
        if (PmaTextUtils.isEmpty(phone)) {
            ToastUtils.showErrorMessage("没有电话号码不能拨打电话.");
            return;
        }
        String truncatePhoneNumber = truncatePhone(phone);
		// ACTION_DIAL only fills in the dialer. Unlike sendSms, no mobile-number check is applied
		// here.
		Uri uri = Uri.parse("tel:" + truncatePhoneNumber);
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
    }


}
