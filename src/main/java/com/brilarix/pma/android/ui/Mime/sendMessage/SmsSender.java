/*
 * Sends a text message through the system SmsManager and asks for sent and delivered broadcasts,
 * both addressed to SMSReceiver. getInstance keeps a single instance that holds the application
 * context. sendMessage builds both PendingIntents, then sends the text as one part or as several.
 */
package com.brilarix.pma.android.ui.Mime.sendMessage;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;

import java.util.ArrayList;

/**
 * 短信发送：通过系统SmsManager直接发送短信。
 * 发送结果以广播"PMA_SMS_SEND_ACTIOIN"（extra "mesBundle"：mesWaybillNum、mesUserCode）、
 * 送达结果以广播"PMA_SMS_DELIVERED_ACTION"（extra "mesBundleDeliver"：mesWaybillNumDeliver）交给SMSReceiver处理。
 */
public class SmsSender {

    private static SmsSender instance;

    /**
     * The application context, not the caller's, so the singleton never keeps an Activity alive.
     */
    private final Context context;

    private SmsSender(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads calling at once still create only one instance.
     */
    public static synchronized SmsSender getInstance(Context context) {
        if (instance == null) {
            instance = new SmsSender(context);
        }
        return instance;
    }

    /**
     * 发送短信，超长内容拆分为多条发送，发送/送达结果只在最后一条上回报一次
     *
     * @param msgId     短信id，区分各条短信的回执
     * @param phoneNum  收信号码
     * @param content   短信内容
     * @param waybillNo 运单号
     * @param userCode  工号
     */
    public void sendMessage(int msgId, String phoneNum, String content, String waybillNo, String userCode) {
        Bundle sendBundle = new Bundle();
        sendBundle.putString("mesWaybillNum", waybillNo);
        sendBundle.putString("mesUserCode", userCode);
        Intent sendIntent = new Intent(context, SMSReceiver.class);
        sendIntent.setAction("PMA_SMS_SEND_ACTIOIN");
        sendIntent.putExtra("mesBundle", sendBundle);
        // msgId is the request code. Messages with different ids get separate PendingIntents.
        // Reusing an id with the same action matches the earlier PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras.
        PendingIntent sentPI = PendingIntent.getBroadcast(context, msgId, sendIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Bundle deliverBundle = new Bundle();
        deliverBundle.putString("mesWaybillNumDeliver", waybillNo);
        Intent deliverIntent = new Intent(context, SMSReceiver.class);
        deliverIntent.setAction("PMA_SMS_DELIVERED_ACTION");
        deliverIntent.putExtra("mesBundleDeliver", deliverBundle);
        // Shares msgId with sentPI but has a different action, so the two PendingIntents stay
        // distinct.
        PendingIntent deliveredPI = PendingIntent.getBroadcast(context, msgId, deliverIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        SmsManager smsManager = SmsManager.getDefault();
        // Splits the text at the single-message size limit.
        ArrayList<String> parts = smsManager.divideMessage(content);
        if (parts.size() <= 1) {
            smsManager.sendTextMessage(phoneNum, null, content, sentPI, deliveredPI);
        } else {
            ArrayList<PendingIntent> sentIntents = new ArrayList<>();
            ArrayList<PendingIntent> deliveredIntents = new ArrayList<>();
            // Only the last slot gets the PendingIntents and the rest stay null, so SMSReceiver
            // hears once per message. For example, 3 parts give [null, null, sentPI].
            for (int i = 0; i < parts.size(); i++) {
                boolean last = i == parts.size() - 1;
                sentIntents.add(last ? sentPI : null);
                deliveredIntents.add(last ? deliveredPI : null);
            }
            smsManager.sendMultipartTextMessage(phoneNum, null, parts, sentIntents, deliveredIntents);
        }
    }
}
