package com.brilarix.pma.android.entitys.RequestParamete;

public class SearchMessageListBody {
    private String sysName;
    private String messageCode;
    private String deptCode;
    private String deptName;
    private String userCode;
    private String userName;

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
