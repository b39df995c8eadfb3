/*
 * Describes one truck task: truck and vehicle numbers, origin and destination organization names
 * and codes, and actual depart and arrival times.
 */
package com.brilarix.pma.android.entitys.response;

public class ResponseDepartureArrivaleEntity {
    private String truckNo;
    private String vehicleNo;
    private String origOrgName;
    private String destOrgName;
    /**
     * Primitive long times read 0 when unset, so an absent time cannot be told from 0; treat 0 as
     * missing before formatting.
     */
    private long actualDepartTime;
    private long actualArrivedTime;
    private String destOrgCode;
    private String origOrgCode;
    private String truckTaskId;

    public String getTruckNo() {
        return truckNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getOrigOrgName() {
        return origOrgName;
    }

    public String getDestOrgName() {
        return destOrgName;
    }

    public long getActualDepartTime() {
        return actualDepartTime;
    }

    public long getActualArrivedTime() {
        return actualArrivedTime;
    }

    public String getDestOrgCode() {
        return destOrgCode;
    }

    public String getOrigOrgCode() {
        return origOrgCode;
    }

    public String getTruckTaskId() {
        return truckTaskId;
    }
}
