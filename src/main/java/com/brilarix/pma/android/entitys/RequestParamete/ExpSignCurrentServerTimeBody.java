package com.brilarix.pma.android.entitys.RequestParamete;

public class ExpSignCurrentServerTimeBody {
    private String param;

    public void setParam(String param) {
        this.param = param;
    }
}
