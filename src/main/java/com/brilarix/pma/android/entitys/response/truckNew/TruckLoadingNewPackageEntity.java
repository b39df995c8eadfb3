/*
 * Read-only package line of a loading task; volume and weight are boxed Doubles, so they are null
 * when absent, and unboxing them without a check throws NullPointerException.
 */
package com.brilarix.pma.android.entitys.response.truckNew;

public class TruckLoadingNewPackageEntity {
    private String waybillNo;
    private String productCode;
    private String productName;
    private Double volume;
    private Double weight;

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public Double getVolume() {
        return volume;
    }

    public Double getWeight() {
        return weight;
    }
}
