/*
 * Groups a partner organization, an organization type, a list of strings, an info text and the
 * sending employee. The setters store each value as given, with no checks.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyINSendMessage {
    private String partnerOrgCode;
    private String partnerOrgName;
    private String orgType;
    private List<String> list;
    private String info;
    private String empCode;
    private String empName;

    public void setPartnerOrgCode(String partnerOrgCode) {
        this.partnerOrgCode = partnerOrgCode;
    }

    public void setPartnerOrgName(String partnerOrgName) {
        this.partnerOrgName = partnerOrgName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    /**
     * The list is held by reference, so later edits by the caller are reflected here; null is
     * accepted.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
