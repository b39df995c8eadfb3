/*
 * Serializable value object collecting a business number, request time, customer, product and app
 * codes, piece count, weight and volume figures, and departure and arrival organisation codes and
 * regions. Every accessor reads or writes a single field with no checks or conversions, so keeping
 * the figures consistent is left to the code that fills it.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the default one is computed from the class structure.
 * Adding, removing or retyping a field makes earlier serialized forms unreadable.
 */
public class AnotherPlaceCargoProductLockVO implements Serializable {
	/**业务申请单号**/
    private String businessNo;
    /*** APP请求时间**/
    private Date requestTime;
    /*** 员工编号**/
    private String customerCode;
    /*** 业务编码**/
    private String productCode;
    /***   APP类型**/
    private String appCode;
    /*** 总票数**/
    private Integer piece;
    /*** 总重量**/
    private BigDecimal goodsTotalWeight;
    /*** 总体积**/
    private BigDecimal goodsTotalVolume;
    /*** 最大重量**/
    private BigDecimal goodsMaxWeight;
    /*** 最大体积**/
    private BigDecimal goodsMaxVolume;
    /*** 平均体积**/
    private BigDecimal goodsAvgVolume;
    /*** 发货站部代码**/
    private String departReceiveOrgCode;
    /*** 到达站部代码**/
    private String arriveOrgCode;
    /*** 发货省**/
    private String departProvince;
    /*** 发货市**/
    private String departCity;
    /*** 发货县**/
    private String departCounty;
    /*** 到达省**/
    private String arriveProvince;
    /*** 到达市**/
    private String arriveCity;
    /*** 到达县**/
    private String arriveCounty;
    /**
     * Stored independently: nothing here derives it, so a total of 10 with piece 4 leaves it null
     * until a caller sets 2.5 explicitly.
     */
    private BigDecimal goodsAvgWeight;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this object's
     * requestTime too.
     */
    public Date getRequestTime() {
        return requestTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
     * here.
     */
    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * piece is a boxed Integer that defaults to null, so unboxing it into an int without a check
     * throws NullPointerException.
     */
    public Integer getPiece() {
        return piece;
    }

    public void setPiece(Integer piece) {
        this.piece = piece;
    }

    /**
     * BigDecimal equality counts scale, so 1.0 and 1.00 differ under equals. Use compareTo when
     * comparing weights or volumes.
     */
    public BigDecimal getGoodsTotalWeight() {
        return goodsTotalWeight;
    }

    public void setGoodsTotalWeight(BigDecimal goodsTotalWeight) {
        this.goodsTotalWeight = goodsTotalWeight;
    }

    public BigDecimal getGoodsTotalVolume() {
        return goodsTotalVolume;
    }

    public void setGoodsTotalVolume(BigDecimal goodsTotalVolume) {
        this.goodsTotalVolume = goodsTotalVolume;
    }

    public BigDecimal getGoodsMaxWeight() {
        return goodsMaxWeight;
    }

    public void setGoodsMaxWeight(BigDecimal goodsMaxWeight) {
        this.goodsMaxWeight = goodsMaxWeight;
    }

    public BigDecimal getGoodsMaxVolume() {
        return goodsMaxVolume;
    }

    public void setGoodsMaxVolume(BigDecimal goodsMaxVolume) {
        this.goodsMaxVolume = goodsMaxVolume;
    }

    /**
     * Like the average weight, it is whatever the caller sets; goodsTotalVolume and piece are
     * never consulted.
     */
    public BigDecimal getGoodsAvgVolume() {
        return goodsAvgVolume;
    }

    public void setGoodsAvgVolume(BigDecimal goodsAvgVolume) {
        this.goodsAvgVolume = goodsAvgVolume;
    }

    /**
     * Organisation codes and the region names below are independent Strings, and nothing ties a
     * code to its province, city or county.
     */
    public String getDepartReceiveOrgCode() {
        return departReceiveOrgCode;
    }

    public void setDepartReceiveOrgCode(String departReceiveOrgCode) {
        this.departReceiveOrgCode = departReceiveOrgCode;
    }

    public String getArriveOrgCode() {
        return arriveOrgCode;
    }

    public void setArriveOrgCode(String arriveOrgCode) {
        this.arriveOrgCode = arriveOrgCode;
    }

    public String getDepartProvince() {
        return departProvince;
    }

    public void setDepartProvince(String departProvince) {
        this.departProvince = departProvince;
    }

    public String getDepartCity() {
        return departCity;
    }

    public void setDepartCity(String departCity) {
        this.departCity = departCity;
    }

    public String getDepartCounty() {
        return departCounty;
    }

    public void setDepartCounty(String departCounty) {
        this.departCounty = departCounty;
    }

    public String getArriveProvince() {
        return arriveProvince;
    }

    public void setArriveProvince(String arriveProvince) {
        this.arriveProvince = arriveProvince;
    }

    public String getArriveCity() {
        return arriveCity;
    }

    public void setArriveCity(String arriveCity) {
        this.arriveCity = arriveCity;
    }

    public String getArriveCounty() {
        return arriveCounty;
    }

    public void setArriveCounty(String arriveCounty) {
        this.arriveCounty = arriveCounty;
    }

    public BigDecimal getGoodsAvgWeight() {
        return goodsAvgWeight;
    }

    public void setGoodsAvgWeight(BigDecimal goodsAvgWeight) {
        this.goodsAvgWeight = goodsAvgWeight;
    }
}
