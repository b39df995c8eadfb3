/*
 * Holds a waybill number, a delivery status string and a scan time as a long, each with a plain
 * getter and setter.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class WaybillInfoListBean {
    private String waybillNo;
    private String deliverStatus;
    /**
     * Defaults to 0. The two-argument constructor leaves it at 0, so callers needing a time must
     * call setScanTime.
     */
    private long scanTime;

    public WaybillInfoListBean() {
    }

    public WaybillInfoListBean(String waybillNo, String deliverStatus) {
        this.waybillNo = waybillNo;
        this.deliverStatus = deliverStatus;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }
}
