/*
 * Write-only body that links a waybill number with a pass-word number, the creating organisation's
 * code and name, and the operator's number and name. Only setters exist, and each stores its
 * argument unchecked.
 */
package com.brilarix.pma.android.entitys.response;

public class BodySendPassSingMark {
    private String waybillNo;
    private String createOrgCode;
    private String createOrgName;
    private String passWordNo;
    private String operateNo;
    private String operateName;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setPassWordNo(String passWordNo) {
        this.passWordNo = passWordNo;
    }

    public void setOperateNo(String operateNo) {
        this.operateNo = operateNo;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }
}
