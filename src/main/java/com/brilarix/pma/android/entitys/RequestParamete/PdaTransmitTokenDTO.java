package com.brilarix.pma.android.entitys.RequestParamete;

public class PdaTransmitTokenDTO {
    private String account;
    private String systemName;
    private long expireTime;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
