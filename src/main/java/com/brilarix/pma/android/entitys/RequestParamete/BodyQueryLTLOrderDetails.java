/*
 * Holds a waybill number and an order number, each stored unchanged by its setter.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyQueryLTLOrderDetails {
    private String waybillNo;
    private String orderNo;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
