package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

public class BodyBeanCheckWayBill {
    private String waybillNo;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
