/*
 * Fixed-credential JavaMail authenticator: the session calls getPasswordAuthentication when the
 * server requires login and receives the stored username and password, both null after the
 * no-argument constructor.
 */
package com.galsalia.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * 邮件SMTP验证类
 */
public class SmtpAuthenticator extends Authenticator {
    String username=null;
    String password=null;



    public SmtpAuthenticator() {
    }

    public SmtpAuthenticator(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(username, password);
    }
}
