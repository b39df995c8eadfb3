package com.brilarix.pma.android.entitys.response.base;

public class BodyBNCBean {
    private String result;

    public String getResult() {
        return result;
    }
}
