/*
 * Posts a system notification whose tap sends a broadcast to the given receiver class. On Android
 * 8.0 and later it first creates the channel with high importance. It then builds the notification
 * on that channel and posts it under notifyId.
 */
package com.brilarix.pma.android.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.brilarix.pma.android.R;

/**
 * 系统通知栏消息
 */
public class NotificationHelper {

	/**
	 * 发一条通知，点击时向 receiverClass 发广播（带上 action），由广播接收器决定打开哪个页面。
	 *
	 * @param context      上下文
	 * @param channelId    渠道ID（Android 8.0 起需要渠道）
	 * @param channelName  渠道名称
	 * @param receiverClass 点击通知时接收广播的类
	 * @param notifyId     通知ID，同一ID的新通知替换旧通知
	 * @param ticker       状态栏滚动提示
	 * @param title        标题
	 * @param content      内容
	 * @param action       广播的action，空串表示不设置
	 * @param requestCode  PendingIntent 的请求码
	 */
	public static void showNotification(Context context, String channelId, String channelName,
										Class<?> receiverClass, int notifyId, String ticker,
										String title, String content, String action, int requestCode) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// No NotificationManager: nothing is shown and no error is raised.
		if (manager == null) {
			return;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
			// Creating a channel whose id already exists does not raise an error, so this runs on
			// every call.
			manager.createNotificationChannel(channel);
		}
		Intent intent = new Intent(context, receiverClass);
		if (!TextUtils.isEmpty(action)) {
			intent.setAction(action);
		}
		// With FLAG_UPDATE_CURRENT, the same requestCode, receiver and action reuse one
		// PendingIntent and replace its extras. Different requestCodes keep separate ones.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// Auto-cancel removes the notification once tapped. The time shown is the moment it was
		// posted.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setTicker(ticker)
				.setContentTitle(title)
				.setContentText(content)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setContentIntent(pendingIntent);
		// A new notification with the same notifyId replaces one still showing.
		manager.notify(notifyId, builder.build());
	}
}
