package com.brilarix.pma.android.entitys.RequestParamete;

public class ExpSignCurrentServerTimeInfo {
    private String reqTime;
    private String deviceType;
    private String deviceNo;
    private String netType;
    private String apkVersion;
    private String ip;

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
