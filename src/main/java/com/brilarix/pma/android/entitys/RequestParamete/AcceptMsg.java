/*
 * Request parameter for an acceptance update on a waybill. It holds the status, remarks, source,
 * record id, waybill number, the modifying user's code and name, and a modify time. The class has
 * only setters, so the object is filled field by field before it is passed on.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class AcceptMsg {
    private String acceptStatus;
    private String remarks;
    private String acceptanceSource;
    /**
     * modifyTime is a primitive long, so a time that was never set reads 0 rather than null.
     */
    private long modifyTime;
    private String id;
    private String waybillNo;
    private String modifyUserCode;
    private String modifyUserName;

    public void setAcceptStatus(String acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAcceptanceSource(String acceptanceSource) {
        this.acceptanceSource = acceptanceSource;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setModifyUserCode(String modifyUserCode) {
        this.modifyUserCode = modifyUserCode;
    }

    public void setModifyUserName(String modifyUserName) {
        this.modifyUserName = modifyUserName;
    }
}
