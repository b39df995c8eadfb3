/*
 * Rewrites each request whose host has an entry in HttpDnsResolver's host table, so that it goes
 * over plain http to the mapped address and port. The path and query are kept and the old host is
 * recorded in a header; requests without an entry pass through unchanged.
 */
package com.brilarix.pma.android.api.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求地址替换
 * 请求的主机在主机表(HttpDnsResolver.target)中有条目时, 改发到表中的 地址:端口 (http),
 * 路径和参数不变, 原主机放在 "X-Original-Host" 请求头; 没有条目时按原地址发送.
 */
public class HttpDnsInterceptor implements Interceptor {

    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String value = HttpDnsResolver.target(url.host());
        if (value == null) {
            return chain.proceed(request);
        }
        // The last colon splits address from port: for example "h:8080" gives host h and port
        // 8080, while a value with no colon goes to port 80.
        int colon = value.lastIndexOf(':');
        // The scheme is forced to http even for https requests.
        HttpUrl.Builder builder = url.newBuilder().scheme("http");
        if (colon > 0) {
            // A port part that is not a number makes parseInt throw NumberFormatException out of
            // intercept.
            builder.host(value.substring(0, colon)).port(Integer.parseInt(value.substring(colon + 1).trim()));
        } else {
            builder.host(value).port(80);
        }
        Request target = request.newBuilder()
                .url(builder.build())
                .header(ORIGINAL_HOST_HEADER, url.host())
                .build();
        return chain.proceed(target);
    }
}
