package com.brilarix.pma.android.entitys.RequestParamete;

public class ChecketUpdateReqEntity {
    private String mobileSystem;
    private String appId;
    private String appName;
    private String userCode;
    private String appVersion;

    public void setMobileSystem(String mobileSystem) {
        this.mobileSystem = mobileSystem;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
