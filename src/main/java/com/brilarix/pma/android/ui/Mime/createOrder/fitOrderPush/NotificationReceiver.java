/*
 * Chooses which screen to open when a user taps a push notification and the broadcast reaches this
 * receiver. It acts only while the app's own package is reported as running; otherwise the
 * broadcast is dropped. When the home screen is absent from the activity stack, it sends the user
 * to login and clears the task. When the home screen is present, the complaint action opens the
 * complaint list and any other action opens the order list. If a screen of that same flow is
 * already on the stack, it opens the splash activity instead, so the flow is not stacked a second
 * time.
 */
package com.brilarix.pma.android.ui.Mime.createOrder.fitOrderPush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.app.ActivityStackManager;
import com.brilarix.pma.android.ui.Mime.LoginPage.LoginActivity;
import com.brilarix.pma.android.ui.Mime.complaint.DeptComplaintActivity;
import com.brilarix.pma.android.ui.Mime.complaint.complaintdetail.DeptComplaintDetailActivity;
import com.brilarix.pma.android.ui.Mime.complaint.record.DeptComplaintRecordActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.FitOrderActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.AuthenticationActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderBilling.authentication.camera.CameraActivity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderDetails.FitOrderDetailsActvity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.FitOrderListActvity;
import com.brilarix.pma.android.ui.Mime.createOrder.fitOrder.fitOrderList.message.MessageActivity;
import com.brilarix.pma.android.ui.Mime.homeNew.MainActivityNew;
import com.brilarix.pma.android.utils.DeviceInfoUtils;

/**
 * 功能：消息通知广播接收器，主要用于消息接收通知广播之后的页面跳转
 **/
public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = "NotificationReceiver";
    /**
     * Action that PushService puts on the complaint notification; any other action, including
     * none, is handled as an order notification.
     */
    public static final String ACTION_COMPLAINT = "com.brilarix.complaint";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses a hard-coded package name, so a build with a different application id would skip
        // every branch and the tap would do nothing.
        if (DeviceInfoUtils.isPackageRunning(context, "com.brilarix.pma.android")) {
            // The stack holds the home screen only after a completed login, so its absence is
            // treated as "not logged in" and the else branch at the end sends the user to the
            // login page.
            if (ActivityStackManager.getInstance().hasActivity(MainActivityNew.class)) {
                if (ACTION_COMPLAINT.equals(intent.getAction())) {
                    // All three complaint screens must be absent before the list is opened
                    // directly; if any one is open, control goes to the splash activity.
                    if (!ActivityStackManager.getInstance().hasActivity(DeptComplaintActivity.class)
                            && !ActivityStackManager.getInstance().hasActivity(DeptComplaintRecordActivity.class)
                            && !ActivityStackManager.getInstance().hasActivity(DeptComplaintDetailActivity.class)) {
                        Intent notificationIntent = new Intent();
                        notificationIntent.setClass(context, DeptComplaintActivity.class);
                        // A receiver's context is not an Activity, so Android requires
                        // FLAG_ACTIVITY_NEW_TASK here, and on every startActivity below, or it
                        // throws.
                        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(notificationIntent);
                        return;
                    } else {
                        Intent notificationIntent = new Intent();
                        notificationIntent.setClass(context, NotificationSplashActivity.class);
                        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(notificationIntent);
                        return;
                    }

                } else {
                    // Same pattern for the order flow: six screens are checked, and only when none
                    // of them is on the stack does the order list open directly.
                    if (!ActivityStackManager.getInstance().hasActivity(FitOrderListActvity.class)
                            && !ActivityStackManager.getInstance().hasActivity(MessageActivity.class)
                            && !ActivityStackManager.getInstance().hasActivity(FitOrderDetailsActvity.class)
                            && !ActivityStackManager.getInstance().hasActivity(FitOrderActivity.class)
                            && !ActivityStackManager.getInstance().hasActivity(AuthenticationActivity.class)
                            && !ActivityStackManager.getInstance().hasActivity(CameraActivity.class)) {
                        Intent notificationIntent = new Intent();
                        notificationIntent.setClass(context, FitOrderListActvity.class);
                        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(notificationIntent);
                        return;
                    } else {
                        Intent notificationIntent = new Intent();
                        notificationIntent.setClass(context, NotificationSplashActivity.class);
                        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(notificationIntent);
                        return;
                    }
                }
            } else {
                Intent loginIntent = new Intent(context, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every existing activity in the task,
                // so login starts on an empty back stack.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(loginIntent);
                return;
            }
        }
    }
}
