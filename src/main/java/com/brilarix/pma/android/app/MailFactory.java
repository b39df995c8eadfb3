/*
 * Builds the mail used to upload log files, filling in server, port, account and recipient from
 * stored settings through PrefsHelper, with local defaults when a setting is missing. It reads
 * PMAApplication.appContext, so it works only after the application's onCreate has run.
 */
package com.brilarix.pma.android.app;

import com.brilarix.pma.android.base.PMAApplication;
import com.brilarix.pma.android.utils.PrefsHelper;
import com.galsalia.mail.MailConfig;

/**
 * 日志上传邮件：SMTP服务器、发件人、收件人取自设置（未设置时发到本机的邮件服务）
 */
public class MailFactory {

    /** 设置里的SMTP服务器、端口、发件账号、密码、收件人 */
    public static final String hostKey = "MAIL_SMTP_HOST";
    public static final String portKey = "MAIL_SMTP_PORT";
    public static final String fromKey = "MAIL_FROM";
    public static final String passwordKey = "MAIL_PASSWORD";
    public static final String toKey = "MAIL_TO";

    /**
     * 创建一封邮件
     *
     * @param subject 主题（工号+日志文件名）
     * @param content 正文（手机型号）
     */
    public static MailConfig createMail(String subject, String content) {
        MailConfig config = new MailConfig();
        config.setHost(PrefsHelper.getString2(PMAApplication.appContext, hostKey, "localhost"));
        // The port is passed on as text, as it is stored in the settings.
        config.setPort(PrefsHelper.getString2(PMAApplication.appContext, portKey, "25"));
        // Authentication is always on, and the sender address doubles as the login name.
        config.setAuth(true);
        String from = PrefsHelper.getString2(PMAApplication.appContext, fromKey, "pma@localhost");
        config.setUsername(from);
        config.setPassword(PrefsHelper.getString2(PMAApplication.appContext, passwordKey, ""));
        config.setFromAddress(from);
        config.setToAddress(PrefsHelper.getString2(PMAApplication.appContext, toKey, "pmalog@localhost"));
        config.setSubject(subject);
        config.setContent(content);
        return config;
    }
}
