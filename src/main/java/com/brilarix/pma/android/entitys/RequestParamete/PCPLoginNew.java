package com.brilarix.pma.android.entitys.RequestParamete;

public class PCPLoginNew {
    private String token;
    private String userCode;

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
