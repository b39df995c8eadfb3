/*
 * Broadcast receiver whose only job is to start PushService again.
 */
package com.brilarix.pma.android.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilarix.pma.android.ui.Mime.createOrder.fitOrderPush.PushService;

/**
 * 推送闹钟广播：PushService每次启动时用AlarmManager定一个闹钟，闹钟到点后由这里重新启动PushService，
 * PushService在onStartCommand里再定下一个闹钟，服务被系统杀掉后也能重新轮询。
 */
public class PushAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on every broadcast; the intent's action and extras are ignored.
        context.startService(new Intent(context, PushService.class));
    }
}
