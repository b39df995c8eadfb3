/*
 * Builds an SSLSocketFactory whose certificate checks come from the platform's default
 * TrustManagerFactory, initialised with no key store and so backed by the system default trust
 * store. createSslSocketFactory uses createTrustAllManagers, and both wrap checked failures in
 * RuntimeException.
 */
package com.brilarix.pma.android.api;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * ssl认证工具
 */

public class SslUtils {

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            //创建SSLContext对象，并使用我们指定的信任管理器初始化
            SSLContext sSLContext = SSLContext.getInstance("SSL");
            // Passing null key managers means no client certificate is presented.
            sSLContext.init(null, createTrustAllManagers(), new SecureRandom());
            return sSLContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回信任管理器
     */
    static TrustManager[] createTrustAllManagers() {
        // 信任管理器，使用系统默认的证书校验
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }

    }

}
