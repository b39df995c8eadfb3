package com.brilarix.pma.android.entitys.RequestParamete;

public class PmaLoginMsgEntityBean {
    private String deptCode;
    private String deptName;

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
