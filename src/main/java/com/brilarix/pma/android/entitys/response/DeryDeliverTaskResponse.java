/*
 * Groups a delivery bill number, a vehicle number, a long time value and a list of
 * LoadDetailDtosBean rows, each exposed by a getter and setter that store and return the reference
 * as given, with no copying or validation.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class DeryDeliverTaskResponse {

    private String deliverbillNo;
    /**
     * Defaults to 0 when never set, unlike the String fields, which stay null.
     */
    private long currentTime;
    private List<LoadDetailDtosBean> loadDetailDtos;
    private String vehicleNo;

    public String getDeliverbillNo() {
        return deliverbillNo;
    }

    public void setDeliverbillNo(String deliverbillNo) {
        this.deliverbillNo = deliverbillNo;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public List<LoadDetailDtosBean> getLoadDetailDtos() {
        return loadDetailDtos;
    }

    public void setLoadDetailDtos(List<LoadDetailDtosBean> loadDetailDtos) {
        this.loadDetailDtos = loadDetailDtos;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

}
