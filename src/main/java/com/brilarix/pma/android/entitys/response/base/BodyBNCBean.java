/*
 * Wraps one untyped result, so readers must check its runtime type before casting.
 */
package com.brilarix.pma.android.entitys.response.base;

public class BodyBNCBean {
    private Object result;

    public Object getResult() {
        return result;
    }
}
