/*
 * Carries a text status and an untyped body, so callers must cast body themselves.
 */
package com.brilarix.pma.android.entitys.response.base;

/**
 * 类描述：BNC响应 {status, body}
 */
public class BaseBNCResP {
    private String status;
    private Object body;

    public String getStatus() {
        return status;
    }

    public Object getBody() {
        return body;
    }
}
