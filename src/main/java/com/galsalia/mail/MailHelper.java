/*
 * Sends mail off the calling thread and reports the outcome with a toast. Each send overload
 * starts a new thread that runs a MailSender, then prepares a Looper on that thread so a Toast can
 * be shown there. The four-argument overload fills a MailConfig from this class's SMTP constants;
 * the attachment overload takes a caller-built config and notifies an optional SendCallback.
 */
package com.galsalia.mail;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.Toast;

import java.io.File;

public class MailHelper {


    private static final String SMTP_HOST = "";
    private static final String SMTP_PORT = "25";
    //这里是发送邮件的地址
    private static final String FROM_ADDRESS =  "";
    private static final String PASSWORD = "<SMTP_PASSWORD>";

    /**
     * The network send runs on the new thread because Android rejects network I/O on the main
     * thread; config, file and callback are captured by the anonymous Runnable.
     */
    public static void send(final Context context,File file,MailConfig config,SendCallback callback) {

        final MailSender sender = new MailSender();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //发送失败时提供相关提示信息
                final boolean isOk = sender.sendWithAttachment(config, file);
                // Toast needs a Looper on the thread that shows it, and loop() then blocks to
                // deliver the toast, so the callback is invoked before it, on this background
                // thread, after success or failure alike.
                Looper.prepare();
                if (isOk) {
                    Toast.makeText(context, "发送成功,邮件已发送至\n"+config.getToAddress(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "邮件发送失败", Toast.LENGTH_LONG).show();
                }

                //回调通知调用方
                if(callback!=null){callback.onComplete();}

                Looper.loop();
                Looper.getMainLooper().quit();
            }
        }).start();
    }

    public static void send(final Context context, String toAddress,String subject,String content) {
        final MailConfig config = buildConfig(toAddress, subject, content);
        final MailSender sender = new MailSender();
        new Thread(new Runnable() {
            @Override
            public void run() {
                //发送失败时提供相关提示信息
                final boolean isOk = sender.send(config);
                Looper.prepare();
                if (isOk) {
                    Toast.makeText(context, "发送成功,邮件已发送至" + config.getToAddress(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "邮件发送失败", Toast.LENGTH_LONG).show();
                }

                Looper.loop();
                Looper.getMainLooper().quit();
            }
        }).start();
    }

    public void setCallback(SendCallback callback) {
        this.callback = callback;
    }


    /**
     * Username and sender address both come from FROM_ADDRESS, the port is passed as the text
     * "25", and auth is forced on.
     */
    @NonNull
    private static  MailConfig buildConfig(String toAddress, String subject, String content) {
        MailConfig config = new MailConfig();
        config.setHost(SMTP_HOST);
        config.setPort(SMTP_PORT);
        config.setAuth(true);
        config.setUsername(FROM_ADDRESS);
        config.setPassword(PASSWORD);
        config.setFromAddress(FROM_ADDRESS);
        config.setToAddress(toAddress);
        config.setSubject(subject);
        config.setContent(content);
        return config;
    }

    public interface SendCallback{
        void onComplete();
    }
    private SendCallback callback;

}
