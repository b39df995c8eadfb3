/*
 * Wraps an open-platform query reply in read-only form: a string result flag, a payload of
 * caller-chosen type T, and a message string.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * 开放平台查询返回结果, result 为 "true" 时 responseParam 有值
 */
public class SearchOrderReponse<T> {

    private String result;

    private T responseParam;

    private String message;

    public String getResult() {
        return result;
    }

    public T getResponseParam() {
        return responseParam;
    }

    public String getMessage() {
        return message;
    }
}
