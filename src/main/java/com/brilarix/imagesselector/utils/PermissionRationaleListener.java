/*
 * Click listener for a permission rationale dialog. It keeps the activity, message and request
 * code, and forwards each click, with its dialog and button, to PermissionUtils.onRationaleClick.
 */
package com.brilarix.imagesselector.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.bytedance.applog.f.a_2;

final class PermissionRationaleListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final String message;
    private final int requestCode;

    PermissionRationaleListener(Activity activity, String message, int requestCode) {
        this.activity = activity;
        this.message = message;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // a_2.a receives the same dialog and button before the forward.
        a_2.a(dialog, which);
        PermissionUtils.onRationaleClick(activity, message, requestCode, dialog, which);
    }
}
