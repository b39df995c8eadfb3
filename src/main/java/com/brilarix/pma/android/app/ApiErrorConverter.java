/*
 * Maps any request failure to an APIException carrying a short code and a user-facing Chinese
 * message, so screens deal with a single error type. An existing APIException passes through
 * unchanged. Other throwables are classified by type in a fixed order, with HTTP status, timeout,
 * connection and JSON parse failures checked before the catch-all.
 */
package com.brilarix.pma.android.app;

import com.brilarix.pma.android.entitys.APIException;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求异常转成界面可显示的APIException（code + 中文提示）
 */
public class ApiErrorConverter {

    public static APIException toApiException(Throwable t) {
        if (t instanceof APIException) {
            return (APIException) t;
        }
        APIException aex = new APIException();
        if (t instanceof HttpException) {
            // The code is the HTTP status as text; for example a 503 response yields code "503"
            // and shows 503 in the message.
            aex.setCode(String.valueOf(((HttpException) t).code()));
            aex.setMessage("服务器错误(" + ((HttpException) t).code() + "),请稍后再试.");
        } else if (t instanceof SocketTimeoutException) {
            aex.setCode("TIMEOUT");
            aex.setMessage("连接超时,请检查网络后重试.");
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            aex.setCode("NETWORK");
            aex.setMessage("连接失败,请检查网络,具体请联系123456.");
        } else if (t instanceof JsonParseException) {
            aex.setCode("PARSE");
            aex.setMessage("解析数据失败,请联系123456.");
        } else {
            aex.setCode("UNKNOWN");
            // A null throwable also lands here and gets code "UNKNOWN" with a null message.
            aex.setMessage(t == null ? null : t.getMessage());
        }
        return aex;
    }
}
