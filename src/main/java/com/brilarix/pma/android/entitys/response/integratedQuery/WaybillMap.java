/*
 * Holds a waybill's goods quantity, volume and weight, each in a singular and a plural field, all
 * as text with no parsing or checks.
 */
package com.brilarix.pma.android.entitys.response.integratedQuery;

public class WaybillMap {

    /**
     * The singular and plural fields of each pair are set separately; nothing here keeps them in
     * step, and numeric use of any of them needs a parse that fails on non-numeric text.
     */
    private String goodsQty;
    private String goodsQtys;
    private String goodsVolume;
    private String goodsVolumes;
    private String goodsWeight;
    private String goodsWeights;

    public String getGoodsQtys() {
        return goodsQtys;
    }

    public void setGoodsQtys(String goodsQtys) {
        this.goodsQtys = goodsQtys;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getGoodsVolumes() {
        return goodsVolumes;
    }

    public void setGoodsVolumes(String goodsVolumes) {
        this.goodsVolumes = goodsVolumes;
    }

    public String getGoodsQty() {
        return goodsQty;
    }

    public void setGoodsQty(String goodsQty) {
        this.goodsQty = goodsQty;
    }

    public String getGoodsWeights() {
        return goodsWeights;
    }

    public void setGoodsWeights(String goodsWeights) {
        this.goodsWeights = goodsWeights;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

}
