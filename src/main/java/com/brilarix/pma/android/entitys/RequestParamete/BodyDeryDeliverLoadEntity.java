/*
 * Identifies a load by truck code, delivery bill number, vehicle, last loading organization, user
 * and driver. Each setter stores its String unchanged, so empty or null values pass through.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodyDeryDeliverLoadEntity {
    private String truckCode;
    private String deliverbillNo;
    private String vehicleNo;
    private String lastLoadOrgCode;
    private String userCode;
    private String driverCode;

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public void setDeliverbillNo(String deliverbillNo) {
        this.deliverbillNo = deliverbillNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Only the organization code is kept; no name goes with it.
     */
    public void setLastLoadOrgCode(String lastLoadOrgCode) {
        this.lastLoadOrgCode = lastLoadOrgCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }
}
