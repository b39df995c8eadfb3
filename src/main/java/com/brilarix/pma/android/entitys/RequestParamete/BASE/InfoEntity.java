/*
 * Holds six strings describing the request's source: apk version, device number and type, ip,
 * network type and request time. Each has a plain getter and setter with no checks, so every field
 * stays null until set. RNABase carries one of these as its info part.
 */
package com.brilarix.pma.android.entitys.RequestParamete.BASE;

public class InfoEntity {
    private String apkVersion;//apk版本
    private String deviceNo;//设备编号
    private String deviceType;//设备类型
    private String ip;//ip
    private String netType;//网络类型
    /**
     * Kept as a String, so no time format is enforced here.
     */
    private String reqTime;//请求时间

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
