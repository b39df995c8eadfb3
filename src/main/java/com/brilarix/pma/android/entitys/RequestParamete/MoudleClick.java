package com.brilarix.pma.android.entitys.RequestParamete;

public class MoudleClick {
    private String sysName;
    private String level1Code;
    private String level2Code;
    private Long createTime;
    private String level3Code;
    private String level3Name;
    private String level4Name;
    private String userCode;
    private String username;
    private String deptCode;
    private String deptName;
    private String productLineCode;

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public void setLevel1Code(String level1Code) {
        this.level1Code = level1Code;
    }

    public void setLevel2Code(String level2Code) {
        this.level2Code = level2Code;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setLevel3Code(String level3Code) {
        this.level3Code = level3Code;
    }

    public void setLevel3Name(String level3Name) {
        this.level3Name = level3Name;
    }

    public void setLevel4Name(String level4Name) {
        this.level4Name = level4Name;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setProductLineCode(String productLineCode) {
        this.productLineCode = productLineCode;
    }
}
