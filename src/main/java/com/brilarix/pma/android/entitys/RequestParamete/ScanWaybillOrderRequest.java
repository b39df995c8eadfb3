package com.brilarix.pma.android.entitys.RequestParamete;

public class ScanWaybillOrderRequest {
    private String orderCode;
    private String beginAcceptTime;
    private String endAcceptTime;
    private String waybillNumber;
    private String userCode;
    private String deptCode;
    private String deptName;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setBeginAcceptTime(String beginAcceptTime) {
        this.beginAcceptTime = beginAcceptTime;
    }

    public void setEndAcceptTime(String endAcceptTime) {
        this.endAcceptTime = endAcceptTime;
    }

    public void setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
