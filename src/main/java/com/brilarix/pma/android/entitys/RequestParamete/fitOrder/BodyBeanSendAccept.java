/*
 * Request body holding an order number, an order status and two codes, each filled through its own
 * setter. The class has no getters, so outside code can read these private fields only through
 * reflection.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanSendAccept {
    private String orderNo;
    private String orderStatus;
    private String pdaCode;
    private String truckCode;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPdaCode(String pdaCode) {
        this.pdaCode = pdaCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }
}
