/*
 * Collects what a login request sends: the user code and password, device identifiers, a GPS
 * location and address, a token, security code and session id, device and network details, a phone
 * number and pgmVer. Each setter stores its String unchanged. There are no getters, checks or
 * defaults, so any field left unset stays null.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyLogin {
    private String userCode;
    private String loginPwd;
    /**
     * Two IMEI slots and an MEID are kept apart, so a device with only one identifier can leave
     * the others null.
     */
    private String imei01;
    private String imei02;
    private String meid;
    private String wlanMac;
    /**
     * The GPS position is a single String, kept alongside the province, city, district and
     * detailed address fields without being matched against them.
     */
    private String gpsLocal;
    private String province;
    private String city;
    private String district;
    private String detailedAddress;
    /**
     * token, securityCode and sessionId are independent fields; none is derived from another in
     * this class.
     */
    private String token;
    private String securityCode;
    private String sessionId;
    private String deviceToken;
    private String deviceName;
    private String deviceType;
    /**
     * Network mode and network operator are free text.
     */
    private String networkMode;
    private String networkOperator;
    private String phoneNumber;
    private String pgmVer;

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public void setImei01(String imei01) {
        this.imei01 = imei01;
    }

    public void setImei02(String imei02) {
        this.imei02 = imei02;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public void setWlanMac(String wlanMac) {
        this.wlanMac = wlanMac;
    }

    public void setGpsLocal(String gpsLocal) {
        this.gpsLocal = gpsLocal;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setNetworkMode(String networkMode) {
        this.networkMode = networkMode;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPgmVer(String pgmVer) {
        this.pgmVer = pgmVer;
    }
}
