/*
 * Holds an int status, which reads 0 when unset, and untyped data.
 */
package com.brilarix.pma.android.entitys.response.base;

/**
 * 类描述：ECS响应 {status:int, data}
 */
public class ECSPdaResponse {
    private int status;
    private Object data;

    public int getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }
}
