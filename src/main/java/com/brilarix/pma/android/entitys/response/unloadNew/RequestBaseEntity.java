/*
 * Generic request envelope pairing a typed body with an InfoEntity; both are plain references with
 * no checks, so either may be null.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

import com.brilarix.pma.android.entitys.RequestParamete.BASE.InfoEntity;

/**
 * 请求基础实体 {body, info}
 */
public class RequestBaseEntity<T> {
    private T body;
    private InfoEntity info;

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }
}
