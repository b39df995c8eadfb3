/*
 * Pairs an InfoEntity with an untyped body Object. Nothing links the two, so either may be null or
 * of any type.
 */
package com.brilarix.pma.android.entitys.RequestParamete.BASE;

public class RNABase {
    private InfoEntity info;
    private Object body;
    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }
}
