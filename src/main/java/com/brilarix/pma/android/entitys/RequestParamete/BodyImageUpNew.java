/*
 * Describes an image upload by file name and type, the waybill it belongs to, the user and
 * department by code and name, and a pgmVer value. Each setter only stores its String.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyImageUpNew {
    private String fileName;
    private String fileType;
    private String waybillNo;
    private String userCode;
    private String deptCode;
    private String userName;
    private String deptName;
    private String pgmVer;

    /**
     * Only the file name is kept; no file content travels in this object.
     */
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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setPgmVer(String pgmVer) {
        this.pgmVer = pgmVer;
    }
}
