package com.brilarix.pma.android.entitys.RequestParamete;

public class PdaInfoUnloadBean {
    private String deptCode;
    private String operType;
    private String pdaCode;
    private String pdaType;
    private String userCode;
    private String userType;
    private String pgmVer;

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setPdaCode(String pdaCode) {
        this.pdaCode = pdaCode;
    }

    public void setPdaType(String pdaType) {
        this.pdaType = pdaType;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPgmVer(String pgmVer) {
        this.pgmVer = pgmVer;
    }
}
