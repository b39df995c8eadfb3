/*
 * Holds the operating organization, operator name and code, a mother waybill number and
 * isMotherPieceFalg. The flag is a String, not a boolean, so any text is accepted, and nothing
 * ties it to motherWaybillNo.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodySignCZMSearch {
    private String operateOrgCode;
    private String isMotherPieceFalg;
    private String motherWaybillNo;
    private String operateName;
    private String operateCode;

    public void setOperateOrgCode(String operateOrgCode) {
        this.operateOrgCode = operateOrgCode;
    }

    public void setIsMotherPieceFalg(String isMotherPieceFalg) {
        this.isMotherPieceFalg = isMotherPieceFalg;
    }

    public void setMotherWaybillNo(String motherWaybillNo) {
        this.motherWaybillNo = motherWaybillNo;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }
}
