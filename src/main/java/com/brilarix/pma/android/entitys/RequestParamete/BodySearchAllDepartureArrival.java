/*
 * Holds a department type with origin and destination organization codes, each set unchanged; the
 * two codes are not compared here.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodySearchAllDepartureArrival {
    private String deptType;
    private String origOrgCode;
    private String destOrgCode;

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public void setOrigOrgCode(String origOrgCode) {
        this.origOrgCode = origOrgCode;
    }

    public void setDestOrgCode(String destOrgCode) {
        this.destOrgCode = destOrgCode;
    }
}
