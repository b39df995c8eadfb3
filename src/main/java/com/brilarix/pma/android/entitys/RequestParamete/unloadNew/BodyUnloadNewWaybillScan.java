/*
 * Per-waybill scan body for an unload task that extends BaseBodyTruck. It carries task, cargo and
 * serial numbers, cargo type, origin and destination names, a pre-bill number, scan status and
 * piece, and numeric weight, volume and quantity.
 */
package com.brilarix.pma.android.entitys.RequestParamete.unloadNew;

import com.brilarix.pma.android.entitys.RequestParamete.truckNew.BaseBodyTruck;

public class BodyUnloadNewWaybillScan extends BaseBodyTruck {
    private String taskNo;
    private String cargoNo;
    private String serialNo;
    private String cargoType;
    private String origOrgName;
    private String destOrgName;
    private String preBillNo;
    /**
     * forced is a String here, while BodyTruckPackageScan holds its forced as a boolean.
     */
    private String forced;
    private String scanStatus;
    private String scanPiece;
    /**
     * Primitive numbers: weight and volume default to 0.0 and loadQty to 0 when never set. No sign
     * or range checks are applied.
     */
    private double weight;
    private double volume;
    private int loadQty;

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public void setOrigOrgName(String origOrgName) {
        this.origOrgName = origOrgName;
    }

    public void setDestOrgName(String destOrgName) {
        this.destOrgName = destOrgName;
    }

    public void setPreBillNo(String preBillNo) {
        this.preBillNo = preBillNo;
    }

    public void setForced(String forced) {
        this.forced = forced;
    }

    public void setScanStatus(String scanStatus) {
        this.scanStatus = scanStatus;
    }

    public void setScanPiece(String scanPiece) {
        this.scanPiece = scanPiece;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setLoadQty(int loadQty) {
        this.loadQty = loadQty;
    }
}
