package com.brilarix.pma.android.entitys.RequestParamete;

public class IDApplicationRequest {
    private String deptCode;
    private String deptName;
    private int offset;
    private int limit;
    private String empCode;
    private String telephone;
    private String verificationCode;
    private String empName;
    private String identityCard;
    private String identityType;
    private String deptType;
    private String gender;

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
