/*
 * Holds text status and msg fields, and the type parameter fixes the static type of data so
 * callers need no cast.
 */
package com.brilarix.pma.android.entitys.response.base;

/**
 * 类描述：ECS响应 {status, msg, data}
 */
public class ECSPdaResponseTwo<T> {
    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
