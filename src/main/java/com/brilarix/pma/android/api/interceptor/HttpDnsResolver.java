/*
 * Resolves host names through an override table before falling back to system DNS. target looks up
 * a host first in the "pma.hosts" system property and then in the "httpdns" SharedPreferences file
 * of the singleton's context. lookup resolves the address part of a found entry, and
 * HttpDnsInterceptor calls the same target to rewrite request URLs, so both follow one table.
 */
package com.brilarix.pma.android.api.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * 域名解析
 * 先查主机表(设置项), 表中有该主机时解析到表中的地址, 没有时按系统DNS解析.
 * 主机表: 系统属性 "pma.hosts" (如 "a.example=127.0.0.1:8080;*=127.0.0.1:8080", "*" 表示所有主机),
 * 或 SharedPreferences "httpdns" 中 主机 -> "127.0.0.1:端口" 的条目.
 */
public class HttpDnsResolver implements Dns {

    /** 系统属性名 */
    public static final String HOSTS_PROPERTY = "pma.hosts";

    /** SharedPreferences 文件名 */
    public static final String HOSTS_PREFS = "httpdns";

    /**
     * Set once by getInstance; the static target reads its context, so SharedPreferences entries
     * are only seen after that call.
     */
    private static HttpDnsResolver instance;

    private final Context context;

    private HttpDnsResolver(Context context) {
        this.context = context;
    }

    /**
     * The first caller fixes the context and later contexts are ignored; passing null first leaves
     * the system property as the only source.
     */
    public static synchronized HttpDnsResolver getInstance(Context context) {
        if (instance == null) {
            instance = new HttpDnsResolver(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 主机表中 host 对应的 "地址:端口", 没有条目时返回 null
     */
    public static String target(String host) {
        // The property wins: preferences are consulted only when the property has neither an entry
        // for this host nor a "*" entry.
        String value = fromProperty(host);
        if (value == null && instance != null && instance.context != null) {
            SharedPreferences prefs = instance.context.getSharedPreferences(HOSTS_PREFS, Context.MODE_PRIVATE);
            // An exact host key beats the "*" key, which serves as the default for every other
            // host.
            value = prefs.getString(host, prefs.getString("*", null));
        }
        // A blank value counts as no entry; a found value is returned trimmed.
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static String fromProperty(String host) {
        String hosts = System.getProperty(HOSTS_PROPERTY);
        if (hosts == null) {
            return null;
        }
        String any = null;
        // Entries are split on ';' or ','. For "a=h:1;*=g:2", host "a" returns "h:1" at once and
        // any other host gets "g:2". Entries with no '=' or with '=' first are skipped, keys match
        // case-insensitively, and values come back untrimmed here.
        for (String entry : hosts.split("[;,]")) {
            int eq = entry.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = entry.substring(0, eq).trim();
            if (key.equalsIgnoreCase(host)) {
                return entry.substring(eq + 1);
            }
            if ("*".equals(key)) {
                any = entry.substring(eq + 1);
            }
        }
        return any;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String value = target(hostname);
        if (value != null) {
            int colon = value.lastIndexOf(':');
            // Only the address part is resolved, because DNS returns addresses and the port plays
            // no part in it.
            return Dns.SYSTEM.lookup(colon > 0 ? value.substring(0, colon) : value);
        }
        return Dns.SYSTEM.lookup(hostname);
    }
}
