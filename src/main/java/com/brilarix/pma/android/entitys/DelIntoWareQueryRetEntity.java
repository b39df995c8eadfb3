/*
 * Holds the fields returned by a receive-into-warehouse lookup: order type, origin city and
 * department, matched address parts, the search keywords and four fee values, all as independent
 * Strings with plain getters and setters. Nothing is validated, converted or defaulted, so every
 * field reads null until it is set. The class is Serializable with no declared serialVersionUID,
 * so Java derives one from the class shape, and adding or removing a field means previously
 * serialized instances no longer deserialize.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/**
 * Description: 接货入库查询结果bean
 *
 */
public class DelIntoWareQueryRetEntity implements Serializable {
    /**
     * 订单类型: 入库，不能入库，需要扫描面单
     */
    private String orderType;

    /**
     * 始发城市
     */
    private String cityName;

    /**
     * 地址匹配，匹配的块
     */
    private String townStreetName;

    /**
     * 路名，匹配的路  最精确的门牌号
     */
    private String road;

    /**
     * 查询关键字
     */
    private String keyWords;

    /**
     * 代收费,
     */
    private String incomingFee;

    /**
     * 提付费
     */
    private String incomingFeeLD;

    /**
     * 到付费
     */
    private String fees;

    /**
     * 第三方代收
     */
    private String incomingThirdFee;

    /**
     * 始发部门
     */
    private String deptName;

    /**
     * orderType is free text here; any branching on its value, including on null, is left to the
     * caller.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTownStreetName() {
        return townStreetName;
    }

    public void setTownStreetName(String townStreetName) {
        this.townStreetName = townStreetName;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    /**
     * The fee amounts are stored as raw strings, so any arithmetic needs the caller to parse them
     * and to handle null or non-numeric text.
     */
    public String getIncomingFee() {
        return incomingFee;
    }

    public void setIncomingFee(String incomingFee) {
        this.incomingFee = incomingFee;
    }

    public String getIncomingFeeLD() {
        return incomingFeeLD;
    }

    public void setIncomingFeeLD(String incomingFeeLD) {
        this.incomingFeeLD = incomingFeeLD;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public String getIncomingThirdFee() {
        return incomingThirdFee;
    }

    public void setIncomingThirdFee(String incomingThirdFee) {
        this.incomingThirdFee = incomingThirdFee;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
