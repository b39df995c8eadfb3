/*
 * Holds one waybill's print permission and five packing requirement texts. Every field has a
 * setter, unlike most response types here, so callers can build or adjust an instance themselves
 * before using it.
 */
package com.brilarix.pma.android.entitys.response;

public class PdaWoodLabelDto {
    /**
     * canPrint is a string, not a boolean; code that decides whether to print must compare its
     * text against the values the data actually uses, and handle null.
     */
    private String canPrint;
    private String waybillNo;
    private String standRequirement;
    private String boxRequirement;
    private String salverRequirement;
    private String nonWoodPackingRequirement;
    private String carBoxRequirement;

    public String getCanPrint() {
        return canPrint;
    }

    /**
     * Setters replace one field at a time with no validation; null and empty strings are stored as
     * given.
     */
    public void setCanPrint(String canPrint) {
        this.canPrint = canPrint;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getStandRequirement() {
        return standRequirement;
    }

    public String getBoxRequirement() {
        return boxRequirement;
    }

    public String getSalverRequirement() {
        return salverRequirement;
    }

    public String getNonWoodPackingRequirement() {
        return nonWoodPackingRequirement;
    }

    public String getCarBoxRequirement() {
        return carBoxRequirement;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setStandRequirement(String standRequirement) {
        this.standRequirement = standRequirement;
    }

    public void setBoxRequirement(String boxRequirement) {
        this.boxRequirement = boxRequirement;
    }

    public void setSalverRequirement(String salverRequirement) {
        this.salverRequirement = salverRequirement;
    }

    public void setNonWoodPackingRequirement(String nonWoodPackingRequirement) {
        this.nonWoodPackingRequirement = nonWoodPackingRequirement;
    }

    public void setCarBoxRequirement(String carBoxRequirement) {
        this.carBoxRequirement = carBoxRequirement;
    }
}
