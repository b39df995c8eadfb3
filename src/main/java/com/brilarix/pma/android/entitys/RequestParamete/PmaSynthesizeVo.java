package com.brilarix.pma.android.entitys.RequestParamete;

public class PmaSynthesizeVo {
    private String type;
    private String waybillNo;
    private String plateNumber;
    private String systemType;
    private String positions;
    private Long operateTime;
    private String userCode;
    private String userName;
    private String deptCode;
    private String deptName;
    private String systemVersion;
    private String systemSerial;
    private String systemUuid;
    private String systemIp;
    private String phoneName;
    private String appVersion;

    public void setType(String type) {
        this.type = type;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setPositions(String positions) {
        this.positions = positions;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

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

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setSystemSerial(String systemSerial) {
        this.systemSerial = systemSerial;
    }

    public void setSystemUuid(String systemUuid) {
        this.systemUuid = systemUuid;
    }

    public void setSystemIp(String systemIp) {
        this.systemIp = systemIp;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
