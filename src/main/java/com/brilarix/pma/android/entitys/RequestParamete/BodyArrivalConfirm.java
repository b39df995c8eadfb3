/*
 * Request body for an arrival confirmation. It holds the operate type, arrival time, current
 * department name and code, departure and destination org codes, a record id, and the current
 * user's name and code. The class has only setters, which store values unchecked.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyArrivalConfirm {
    private String operateType;
    /**
     * arrTime is a boxed Long, so it can stay null when no arrival time is given; a primitive
     * would default to 0.
     */
    private Long arrTime;
    private String currentDept;
    private String currentDeptCode;
    private String departOrgCode;
    private String destOrgCode;
    private String id;
    private String currentUser;
    private String currentUserCode;

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setArrTime(Long arrTime) {
        this.arrTime = arrTime;
    }

    public void setCurrentDept(String currentDept) {
        this.currentDept = currentDept;
    }

    public void setCurrentDeptCode(String currentDeptCode) {
        this.currentDeptCode = currentDeptCode;
    }

    public void setDepartOrgCode(String departOrgCode) {
        this.departOrgCode = departOrgCode;
    }

    public void setDestOrgCode(String destOrgCode) {
        this.destOrgCode = destOrgCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public void setCurrentUserCode(String currentUserCode) {
        this.currentUserCode = currentUserCode;
    }
}
