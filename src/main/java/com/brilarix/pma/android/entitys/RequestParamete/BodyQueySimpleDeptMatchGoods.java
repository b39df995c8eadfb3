/*
 * Describes the goods in a department-match query: maximum weight and volume, product type,
 * several flags, a receive method, and lists of weights and volumes. No accessor converts or
 * validates anything, so numbers travel as text exactly as given.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class BodyQueySimpleDeptMatchGoods {
    /**
     * The maximum weight and volume are strings, not numbers. Callers must format them, and any
     * parsing happens outside this class.
     */
    private String goodsMaxWeight;
    private String goodsMaxVolume;
    private String productType;
    private String alienCargoFlag;
    private String fatherChild;
    private String receiveMethod;
    /**
     * Both lists are stored as passed in, not copied. Nothing ties their lengths to each other or
     * to the maximum values, and either list may be null.
     */
    private List<String> goodsWeights;
    private List<String> goodsVolumes;

    public String getGoodsMaxWeight() {
        return goodsMaxWeight;
    }

    public void setGoodsMaxWeight(String goodsMaxWeight) {
        this.goodsMaxWeight = goodsMaxWeight;
    }

    public String getGoodsMaxVolume() {
        return goodsMaxVolume;
    }

    public void setGoodsMaxVolume(String goodsMaxVolume) {
        this.goodsMaxVolume = goodsMaxVolume;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getAlienCargoFlag() {
        return alienCargoFlag;
    }

    public void setAlienCargoFlag(String alienCargoFlag) {
        this.alienCargoFlag = alienCargoFlag;
    }

    public String getFatherChild() {
        return fatherChild;
    }

    public void setFatherChild(String fatherChild) {
        this.fatherChild = fatherChild;
    }

    public String getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(String receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public List<String> getGoodsWeights() {
        return goodsWeights;
    }

    public void setGoodsWeights(List<String> goodsWeights) {
        this.goodsWeights = goodsWeights;
    }

    public List<String> getGoodsVolumes() {
        return goodsVolumes;
    }

    public void setGoodsVolumes(List<String> goodsVolumes) {
        this.goodsVolumes = goodsVolumes;
    }
}
