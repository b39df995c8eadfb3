/*
 * Holds one waybill record with its number, serial number and arrive type, read and written
 * through plain accessors that store values without checks.
 */
package com.brilarix.pma.android.entitys.response.unload.entity;

/**
 * 卸货上下车未入库物流或快递运单实体类.
 *
 */
public class UnloadLogisticsExpNoinstockedList {

    /** 运单号. */
    private String waybillNo;
    /** 流水号. */
    private Object serivalNo;
    /** 运单类型. */
    private String arriveType;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Typed as Object, so callers must test the runtime type before using the value as text or as
     * a number.
     */
    public Object getSerivalNo() {
        return serivalNo;
    }

    public void setSerivalNo(Object serivalNo) {
        this.serivalNo = serivalNo;
    }

    public String getArriveType() {
        return arriveType;
    }

    public void setArriveType(String arriveType) {
        this.arriveType = arriveType;
    }
}
