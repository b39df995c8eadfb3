/*
 * Keeps success as text, so callers must compare strings rather than test a boolean, and must
 * allow for null. data is typed by T.
 */
package com.brilarix.pma.android.entitys.response.base;

/**
 * 类描述：PDC响应 {"success":"Y"|"N", "message", "data"}
 */
public class PdcPdaRes<T> {
    private String success;
    private String message;
    private T data;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
