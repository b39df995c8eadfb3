/*
 * Builds and sends single-recipient mail through JavaMail in three forms: plain text, an HTML
 * body, and an HTML body with one file attached. Each path takes session properties from
 * MailConfig.getProperties, creates a new Session with a password authenticator, fills a
 * MimeMessage with sender, TO recipient, subject and content, and passes it to Transport.send.
 * Outcomes come back as a boolean with exceptions printed, not thrown; the attachment path splits
 * building (buildMessage) from sending.
 */
package com.galsalia.mail;

import android.util.Log;

import java.io.File;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

/**
 * 邮件发送器：文本、HTML及带附件的邮件
 */

public class MailSender {


    /**
     * 以文本格式发送邮件
     * @param config 待发送的邮件的信息
     */
    public boolean send(MailConfig config){
        // 判断是否需要身份认证
        SmtpAuthenticator authenticator = null;
        // A SmtpAuthenticator is attached only when the config asks for auth; with null, the
        // session has no credentials to offer if the server demands them.
        if (config.isAuth()) {
            // 如果需要身份认证，则创建一个密码验证器
            authenticator = new SmtpAuthenticator(config.getUsername(), config.getPassword());
        }
        // 根据邮件会话属性和密码验证器构造一个发送邮件的session
        Session sendMailSession = Session.getInstance(config.getProperties(), authenticator);
        // InternetAddress parsing throws AddressException, a MessagingException subclass, so a
        // malformed from or to address lands in the catch below and the method returns false.
        try {
            // 根据session创建一个邮件消息
            Message mailMessage = new MimeMessage(sendMailSession);

            // 设置邮件消息的发送者
            Address from = new InternetAddress(config.getFromAddress());
            mailMessage.setFrom(from);
            // 创建邮件的接收者地址，并设置到邮件消息中
            Address to = new InternetAddress(config.getToAddress());
            // Message.RecipientType.TO属性表示接收者的类型为TO
            mailMessage.setRecipient(Message.RecipientType.TO, to);
            // 设置邮件消息的主题
            mailMessage.setSubject(config.getSubject());
            // 设置邮件消息发送的时间
            mailMessage.setSentDate(new Date());
            // 设置邮件消息的主要内容
            String mailContent = config.getContent();
            mailMessage.setText(mailContent);
            // 发送邮件
            Transport.send(mailMessage);
            // Reached only after Transport.send returns, which means the server accepted the
            // message for delivery.
            return true;
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *以HTML格式发送邮件
     * @param config 待发送的邮件的信息
     */
    public static boolean sendHtml(MailConfig config){
        // 判断是否需要身份认证
        SmtpAuthenticator authenticator = null;
        // Same setup as send, but static, so it can be called without a MailSender instance.
        if (config.isAuth()) {
            // 如果需要身份认证，则创建一个密码验证器
            authenticator = new SmtpAuthenticator(config.getUsername(), config.getPassword());
        }
        // 根据邮件会话属性和密码验证器构造一个发送邮件的session
        Session sendMailSession = Session.getInstance(config.getProperties(), authenticator);
        try {
            // 根据session创建一个邮件消息
            Message mailMessage = new MimeMessage(sendMailSession);
            // 设置邮件消息的发送者
            Address from = new InternetAddress(config.getFromAddress());
            mailMessage.setFrom(from);
            // 创建邮件的接收者地址，并设置到邮件消息中

            Address to = new InternetAddress(config.getToAddress());
            // Message.RecipientType.TO属性表示接收者的类型为TO
            mailMessage.setRecipient(Message.RecipientType.TO, to);


            // 设置邮件消息的主题
            mailMessage.setSubject(config.getSubject());
            // 设置邮件消息发送的时间
            mailMessage.setSentDate(new Date());

            // MimeMultipart类是一个容器类，包含MimeBodyPart类型的对象
            Multipart mainPart = new MimeMultipart();
            // 创建一个包含HTML内容的MimeBodyPart
            BodyPart html = new MimeBodyPart();
            // 设置HTML内容
            html.setContent(config.getContent(), "text/html; charset=utf-8");
            mainPart.addBodyPart(html);
            // 将MimeMultipart对象设置为邮件内容
            mailMessage.setContent(mainPart);

            // 发送邮件
            Transport.send(mailMessage);



            return true;
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the message first, then sends it; only a MessagingException from Transport.send is
     * caught here and turned into false.
     */
    public boolean sendWithAttachment(final MailConfig config, File file){
        Message mailMessage=buildMessage(config,file);
        try {
            Transport.send(mailMessage);
            return true;
        } catch (MessagingException e) {
            e.printStackTrace();
        }
        return false;

    }
    private Message buildMessage(final MailConfig config,File file) {
        Message mailMessage = null;
            //创建参数配置, 用于连接邮件服务器的参数配置
            Properties props = config.getProperties();                    // 参数配置

            //创建密码验证器,  直接传入用户名和密码进行验证
            try {
                // Unlike send and sendHtml, this path installs an authenticator whatever
                // config.isAuth returns; the mail.smtp.auth property still decides whether
                // JavaMail uses it.
                Session session = Session.getInstance(props, new Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(config.getUsername(), config.getPassword());
                    }
                });

                // 根据session创建一个邮件消息
                mailMessage = new MimeMessage(session);
                // 设置邮件消息的发送者
                mailMessage.setFrom(new InternetAddress(config.getFromAddress()));

                // 创建邮件的接收者地址，并设置到邮件消息中
                // Message.RecipientType.TO属性表示接收者的类型为TO
                Address to = new InternetAddress(config.getToAddress());
                mailMessage.setRecipient(Message.RecipientType.TO, to);



                // 设置邮件消息的主题
                mailMessage.setSubject(config.getSubject());

                // 添加邮件正文
                BodyPart contentPart = new MimeBodyPart(); // 邮件主要内容
                contentPart.setContent(config.getContent(), "text/html;charset=UTF-8");



                //创建一个MimeMultipart(容器)对象, 然后将各个MimeBodyPart对象填充其中
                MimeMultipart mm = new MimeMultipart();
                mm.addBodyPart(contentPart);

                //创建邮件的附件类的部分, 填充邮件的附件内容
                MimeBodyPart attachmentPart = new MimeBodyPart();
                // The file is read through this data source when the message is written out during
                // sending, so it must still exist at that point.
                FileDataSource fds = new FileDataSource(file); //得到数据源(所传输的文件)
                DataHandler dh = new DataHandler(fds); //封装所传输的文件, 用于传输
                attachmentPart.setDataHandler(dh); //为BodyPart设置内容(将此文件)
                // For a FileDataSource the name is the file's own name without directories;
                // encodeText leaves "log.txt" as is but turns a non-ASCII name such as
                // "résumé.txt" into an RFC 2047 encoded-word.
                attachmentPart.setFileName(MimeUtility.encodeText(dh.getName())); //设置传输后的文件名
                mm.addBodyPart(attachmentPart); //将附件加入到 MimeMultipart(容器)对象中
                // 设置好MimeMultipart对象属性后, 应当调用saveChanges方法
                mm.setSubType("mixed"); //混合组合类型(附件与邮件主要内容)
                // The mixed subtype marks body and attachment as independent parts; it is set
                // before the multipart becomes the message content.
                mailMessage.setContent(mm); //为MimeMessage设置内容
                mailMessage.saveChanges();
            } catch (Exception e) {
                // Catches every exception, including address parsing and filename encoding
                // failures, so the stack trace printed next is where the failure details appear.
                Log.e("TAG", "");
                e.printStackTrace();
            }

            // Null if the failure came before the MimeMessage was created, otherwise a message
            // that may be only partly filled.
            return mailMessage;
    }
}
