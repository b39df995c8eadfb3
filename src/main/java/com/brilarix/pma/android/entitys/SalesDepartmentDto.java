/*
 * Sales department record. code has both a getter and a setter. name and supplyCodeWaybill have
 * getters only, and goodsType and muchHigherDelivery have both.
 */
package com.brilarix.pma.android.entitys;

public class SalesDepartmentDto {
    /**
     * Primitive double, reading 0.0 when never set.
     */
    private double muchHigherDelivery;
    private String goodsType;
    private String code;
    private String name;
    private String supplyCodeWaybill;

    public double getMuchHigherDelivery() {
        return muchHigherDelivery;
    }

    public void setMuchHigherDelivery(double muchHigherDelivery) {
        this.muchHigherDelivery = muchHigherDelivery;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSupplyCodeWaybill() {
        return supplyCodeWaybill;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
