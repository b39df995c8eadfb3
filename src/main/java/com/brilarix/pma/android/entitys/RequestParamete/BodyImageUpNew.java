package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyImageUpNew {
    private String fileName;
    private String fileType;
    private String waybillNo;
    private String userCode;
    private String deptCode;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }
}
