/*
 * Per-package scan body for a truck task that extends BaseBodyTruck. It adds task, shipment,
 * cargo, serial and product identifiers, shipment type, weight and volume, and two boolean flags.
 */
package com.brilarix.pma.android.entitys.RequestParamete.truckNew;

public class BodyTruckPackageScan extends BaseBodyTruck {
    private String taskNo;
    private String shipmentNo;
    private String cargoNo;
    private String serialNo;
    private String productCode;
    private String productName;
    private String shipmentType;
    /**
     * Weight and volume are kept as strings, so no numeric parsing or range check happens here.
     */
    private String shipmentWeight;
    private String shipmentVolume;
    /**
     * Both flags are primitive booleans that default to false, so a flag never set cannot be told
     * apart from one set to false.
     */
    private boolean forced;
    private boolean negated;

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShipmentType(String shipmentType) {
        this.shipmentType = shipmentType;
    }

    public void setShipmentWeight(String shipmentWeight) {
        this.shipmentWeight = shipmentWeight;
    }

    public void setShipmentVolume(String shipmentVolume) {
        this.shipmentVolume = shipmentVolume;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setNegated(boolean negated) {
        this.negated = negated;
    }
}
