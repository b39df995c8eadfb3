/*
 * Mutable holder for SMTP connection settings, credentials and one message's sender, recipient,
 * subject and body, filled through setters and read by the senders. getProperties turns host, port
 * and the auth flag into JavaMail session properties, while the other fields are read through
 * getters when a message is built. Authentication defaults to on.
 */
package com.galsalia.mail;

import java.util.Properties;

/**
 * 邮件配置
 */
public class MailConfig {
    private String host;
    private String port;
    private boolean auth;

    private String username;
    private String password;

    private String[] recipients;
    private String fromAddress;
    private String toAddress;
    private String subject;
    private String content;

    /**
     * Builds a fresh Properties on each call, so setter changes made before a send show up in that
     * send's session; auth is stored as the text "true" or "false", and STARTTLS is always
     * requested. Properties rejects null values, so host and port must be set first or put throws
     * NullPointerException.
     */
    public Properties getProperties() {
        Properties p = new Properties();
        p.put("mail.smtp.host", this.host);
        p.put("mail.smtp.port", this.port);
        p.put("mail.smtp.auth", auth ? "true" : "false");
        p.put("mail.smtp.starttls.enable", "true");
        return p;
    }

    public MailConfig() {
        this.auth=true;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public String[] getRecipients() {
        return recipients;
    }

    public void setRecipients(String[] recipients) {
        this.recipients = recipients;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
