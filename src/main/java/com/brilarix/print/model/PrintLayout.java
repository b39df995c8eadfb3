/*
 * Holds one package's packing details: an identifier, a packing type, and the size, volume and
 * count for wooden frames and wooden boxes. Only packageNo has a setter. The other fields have
 * getters alone.
 */
package com.brilarix.print.model;

/**
 * 包装明细（打木架/打木箱），由服务端返回。
 */
public class PrintLayout {

    private String packageNo;
    private String packingType;
    private String woodFrameSize;
    private String woodBoxSize;
    /**
     * Volumes and counts are primitives, so an unset value reads as 0, not null. A missing value
     * cannot be told apart from a real zero.
     */
    private double woodFrameVolume;
    private int woodFrameCount;
    private double woodBoxVolume;
    private int woodBoxCount;

    public String getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public String getPackingType() {
        return packingType;
    }

    public String getWoodFrameSize() {
        return woodFrameSize;
    }

    public String getWoodBoxSize() {
        return woodBoxSize;
    }

    public double getWoodFrameVolume() {
        return woodFrameVolume;
    }

    public int getWoodFrameCount() {
        return woodFrameCount;
    }

    public double getWoodBoxVolume() {
        return woodBoxVolume;
    }

    public int getWoodBoxCount() {
        return woodBoxCount;
    }


}
