package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanAuSearchPhone {
    private String sign;
    private String userCode;
    private String ip;
    private String mobile;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
