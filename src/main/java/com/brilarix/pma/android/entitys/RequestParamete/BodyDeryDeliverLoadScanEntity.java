/*
 * Reports a scan for a vehicle and driver, with a status and a list of
 * BodyDeryDeliverLoadScanSerialEntity items, all set through plain setters.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyDeryDeliverLoadScanEntity {
    private String vehicleNo;
    private String scanStatus;
    private List<BodyDeryDeliverLoadScanSerialEntity> serialDTOList;
    private String driverCode;

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setScanStatus(String scanStatus) {
        this.scanStatus = scanStatus;
    }

    /**
     * Keeps the passed list by reference, so later changes to that list show up here.
     */
    public void setSerialDTOList(List<BodyDeryDeliverLoadScanSerialEntity> serialDTOList) {
        this.serialDTOList = serialDTOList;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }
}
