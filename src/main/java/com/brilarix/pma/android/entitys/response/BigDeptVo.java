/*
 * Department code and name pair that can be built in one call, or built empty and filled through
 * setters. Both values are stored without checks, so either may be null.
 */
package com.brilarix.pma.android.entitys.response;

public class BigDeptVo {

    private String deptCode;
    private String deptName;

    public BigDeptVo(String deptCode, String deptName) {
        this.deptCode = deptCode;
        this.deptName = deptName;
    }

    public BigDeptVo() {
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

}
