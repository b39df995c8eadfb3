package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * dppda 请求基础实体 {info, body}，body 为各接口自己的请求对象
 */
public class DppdaRequestBase {
    private ExpSignCurrentServerTimeInfo info;
    private Object body;

    public void setInfo(ExpSignCurrentServerTimeInfo info) {
        this.info = info;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
