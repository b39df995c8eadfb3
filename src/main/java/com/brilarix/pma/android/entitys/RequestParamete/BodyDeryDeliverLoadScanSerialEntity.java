/*
 * Records one scan during delivery loading: the waybill, the delivery bill, the device serial
 * number and the scan timestamp.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyDeryDeliverLoadScanSerialEntity {
    /**
     * 运单号
     */
    private String waybillNo;

    /**
     * 派送单号
     */
    private  String deliverBillNo;

    /**
     * 硬件设备生成的唯一的API
     */
    private  String serialNo;

    /**
     * 扫条扫描时间时间戳
     */
    private long  scanTime;


    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getDeliverBillNo() {
        return deliverBillNo;
    }

    public void setDeliverBillNo(String deliverBillNo) {
        this.deliverBillNo = deliverBillNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * scanTime is a primitive long, so an unset time reads as 0 rather than null. Its unit is
     * whatever the caller stores, since nothing here converts it.
     */
    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }


}
