package com.brilarix.pma.android.entitys.RequestParamete;

public class LoginListenterParams {
    private String userCode;
    private String userName;
    private String deptCode;
    private String deptName;
    private String systemType;
    private String systemVersion;
    private String systemSerial;
    private String systemUUID;
    private String phoneName;

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setSystemSerial(String systemSerial) {
        this.systemSerial = systemSerial;
    }

    public void setSystemUUID(String systemUUID) {
        this.systemUUID = systemUUID;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }
}
