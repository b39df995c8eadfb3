package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanOrderRollbackRequestTwo {
    private String optType;
    private String reason;
    private String orderNumber;
    private String optCode;
    private String optName;
    private String courierCode;

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOptCode(String optCode) {
        this.optCode = optCode;
    }

    public void setOptName(String optName) {
        this.optName = optName;
    }

    public void setCourierCode(String courierCode) {
        this.courierCode = courierCode;
    }
}
