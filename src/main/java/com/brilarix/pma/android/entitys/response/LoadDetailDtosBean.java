/*
 * Describes a load row for one waybillNo: piece counts as ints, weight and volume totals as
 * BigDecimal, a boxed serial number, a String-to-String map and several String attributes.
 * DeryDeliverTaskResponse holds a list of these rows. The accessors store and return values
 * unchanged.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;
import java.util.Map;

public class LoadDetailDtosBean {

    /**
     * goodsQty and stockQty are separate ints defaulting to 0, and nothing here keeps stockQty
     * within goodsQty.
     */
    private int goodsQty;
    private BigDecimal weightTotal;
    private BigDecimal volumeTotal;
    private String waybillNo;
    private int stockQty;
    /**
     * Boxed Long, so it can be null; unboxing an unset value into a long throws
     * NullPointerException.
     */
    private Long serialNo;
    /**
     * The map is stored and returned by reference, so changes made through the getter alter this
     * bean; it is null until set.
     */
    private Map<String, String> stockSerialNoMap;
    private String lastLoadOrgCode;
    private String strategyCustomerNote;
    private String goodsPackage;
    /**
     * A String flag rather than a boolean, so compare its text and allow for null.
     */
    private String isEcs;

    public int getGoodsQty() {
        return goodsQty;
    }

    public void setGoodsQty(int goodsQty) {
        this.goodsQty = goodsQty;
    }

    public BigDecimal getWeightTotal() {
        return weightTotal;
    }

    public void setWeightTotal(BigDecimal weightTotal) {
        this.weightTotal = weightTotal;
    }

    public BigDecimal getVolumeTotal() {
        return volumeTotal;
    }

    public void setVolumeTotal(BigDecimal volumeTotal) {
        this.volumeTotal = volumeTotal;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public int getStockQty() {
        return stockQty;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    public Long getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Long serialNo) {
        this.serialNo = serialNo;
    }

    public Map<String, String> getStockSerialNoMap() {
        return stockSerialNoMap;
    }

    public void setStockSerialNoMap(Map<String, String> stockSerialNoMap) {
        this.stockSerialNoMap = stockSerialNoMap;
    }

    public String getLastLoadOrgCode() {
        return lastLoadOrgCode;
    }

    public void setLastLoadOrgCode(String lastLoadOrgCode) {
        this.lastLoadOrgCode = lastLoadOrgCode;
    }

    public String getStrategyCustomerNote() {
        return strategyCustomerNote;
    }

    public void setStrategyCustomerNote(String strategyCustomerNote) {
        this.strategyCustomerNote = strategyCustomerNote;
    }

    public String getGoodsPackage() {
        return goodsPackage;
    }

    public void setGoodsPackage(String goodsPackage) {
        this.goodsPackage = goodsPackage;
    }

    public String getIsEcs() {
        return isEcs;
    }

    public void setIsEcs(String isEcs) {
        this.isEcs = isEcs;
    }
}
