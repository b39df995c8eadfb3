/*
 * Holds the extra attributes of a waybill: handling flags such as interception, air transport,
 * liquids, fragile goods and night delivery, plus special-goods counts, weights and volumes.
 * Nearly every flag is a String rather than a boolean, so its allowed values are decided by
 * whoever fills it and are not checked here. Only valuablePackagQty is an Integer and the two
 * valuable-package measures are BigDecimal; every field goes through a plain getter and setter
 * with no logic.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.math.BigDecimal;

public class ExpWaybillAdditionEntity {
    /**
     * Flags like this one are free text; nothing converts them to boolean, so callers must compare
     * against whatever values the data uses, and null means never set.
     */
    private String isPreBusiness;//是否预签单
    private String passSignMark;//pass号
    private String intercepte;//是否拦截
    private String handleType;// 操作类别
    private String airFlag;//空运标识
    private String zmjFlag;//中转进
    private String cnWd;//代码
    private String exhibitionFlag;// 展会标示
    private String alienCargoFlag;//异形货标示
    private String appointmentDliverTime;//约定送货时间
    private String isAppointmentDliver;//特殊类型
    private String declareType; //报关类型
    /**
     * A String count, while valuablePackagQty below is an Integer, so the two counts need
     * different handling before any arithmetic.
     */
    private String alienCargoQty;//异形货数量
    private String nightDelivery;//晚上配送
    /**
     * isOverThirtyCentimeters, overWeight and overSize are three separate fields with no link
     * between them; setting one never changes the others.
     */
    private String isOverThirtyCentimeters;//超长还是超高
    private String mattressType;//床垫类型
    private String isHasElevator;//是否有电梯
    /**
     * Boxed Integer, so an unset count is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer valuablePackagQty;//贵重物品数量
    private String isValuablePackag;//是否是贵重物品
    private String dlLiquid;//代理加点液体情况
    /**
     * Kept as text, so leading zeros in a work number survive where a numeric type would drop
     * them.
     */
    private String driverCode;//司机工号
    private String overWeight;//超重
    private String isTestMacHine; // 试机
    private String isEasyInstallAtion; //是否易装
    private String breakableArticles; //易碎物品
    private String hmLiquid;//是否含有液体
    private String overSize;

    private String orderChannel;
    /**
     * Both measures are BigDecimal for exact decimals; they start null, so sums or comparisons
     * need a null check first.
     */
    private BigDecimal valuablePackagWeight;
    private BigDecimal valuablePackagVolume;
    private String warehousingServiceFeeFlag;

    /**
     * Returns the stored BigDecimal itself; BigDecimal is immutable, so sharing the reference
     * cannot change this object's value.
     */
    public BigDecimal getValuablePackagWeight() {
        return valuablePackagWeight;
    }

    public void setValuablePackagWeight(BigDecimal valuablePackagWeight) {
        this.valuablePackagWeight = valuablePackagWeight;
    }

    public BigDecimal getValuablePackagVolume() {
        return valuablePackagVolume;
    }

    public void setValuablePackagVolume(BigDecimal valuablePackagVolume) {
        this.valuablePackagVolume = valuablePackagVolume;
    }

    /**
     * The getIs prefix on a String field means bean-naming tools see the property as
     * isEasyInstallAtion, keeping the is in the name, unlike a boolean isX getter.
     */
    public String getIsEasyInstallAtion() {
        return isEasyInstallAtion;
    }

    public void setIsEasyInstallAtion(String isEasyInstallAtion) {
        this.isEasyInstallAtion = isEasyInstallAtion;
    }

    public String getIsTestMacHine() {
        return isTestMacHine;
    }

    public void setIsTestMacHine(String isTestMacHine) {
        this.isTestMacHine = isTestMacHine;
    }

    public String getOverWeight() {
        return overWeight;
    }

    public void setOverWeight(String overWeight) {
        this.overWeight = overWeight;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getDlLiquid() {
        return dlLiquid;
    }

    public void setDlLiquid(String dlLiquid) {
        this.dlLiquid = dlLiquid;
    }

    public String getIsValuablePackag() {
        return isValuablePackag;
    }

    public void setIsValuablePackag(String isValuablePackag) {
        this.isValuablePackag = isValuablePackag;
    }

    /**
     * May return null; see the field note on unboxing.
     */
    public Integer getValuablePackagQty() {
        return valuablePackagQty;
    }

    public void setValuablePackagQty(Integer valuablePackagQty) {
        this.valuablePackagQty = valuablePackagQty;
    }

    public String getIsHasElevator() {
        return isHasElevator;
    }

    public void setIsHasElevator(String isHasElevator) {
        this.isHasElevator = isHasElevator;
    }

    public String getMattressType() {
        return mattressType;
    }

    public void setMattressType(String mattressType) {
        this.mattressType = mattressType;
    }

    public String getIsOverThirtyCentimeters() {
        return isOverThirtyCentimeters;
    }


    public void setIsOverThirtyCentimeters(String isOverThirtyCentimeters) {
        this.isOverThirtyCentimeters = isOverThirtyCentimeters;
    }

    public String getNightDelivery() {
        return nightDelivery;
    }

    public void setNightDelivery(String nightDelivery) {
        this.nightDelivery = nightDelivery;
    }

    public String getAlienCargoQty() {
        return alienCargoQty;
    }

    public void setAlienCargoQty(String alienCargoQty) {
        this.alienCargoQty = alienCargoQty;
    }

    public String getDeclareType() {
        return declareType;
    }

    public void setDeclareType(String declareType) {
        this.declareType = declareType;
    }

    public String getOverSize() {
        return overSize;
    }

    public void setOverSize(String overSize) {
        this.overSize = overSize;
    }

    /**
     * Read this with appointmentDliverTime below; both are plain text, and nothing here requires
     * the time to be set when this flag is.
     */
    public String getIsAppointmentDliver() {
        return isAppointmentDliver;
    }

    public void setIsAppointmentDliver(String isAppointmentDliver) {
        this.isAppointmentDliver = isAppointmentDliver;
    }

    public String getAppointmentDliverTime() {
        return appointmentDliverTime;
    }

    public void setAppointmentDliverTime(String appointmentDliverTime) {
        this.appointmentDliverTime = appointmentDliverTime;
    }

    public String getAlienCargoFlag() {
        return alienCargoFlag;
    }

    public void setAlienCargoFlag(String alienCargoFlag) {
        this.alienCargoFlag = alienCargoFlag;
    }

    public String getExhibitionFlag() {
        return exhibitionFlag;
    }

    public void setExhibitionFlag(String exhibitionFlag) {
        this.exhibitionFlag = exhibitionFlag;
    }

    public String getCnWd() {
        return cnWd;
    }

    public void setCnWd(String cnWd) {
        this.cnWd = cnWd;
    }

    public String getZmjFlag() {
        return zmjFlag;
    }

    public void setZmjFlag(String zmjFlag) {
        this.zmjFlag = zmjFlag;
    }

    public String getAirFlag() {
        return airFlag;
    }

    public void setAirFlag(String airFlag) {
        this.airFlag = airFlag;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public String getIntercepte() {
        return intercepte;
    }

    public void setIntercepte(String intercepte) {
        this.intercepte = intercepte;
    }

    /**
     * Same getIs pattern: the bean property is isPreBusiness, matching the field name.
     */
    public String getIsPreBusiness() {
        return isPreBusiness;
    }

    public void setIsPreBusiness(String isPreBusiness) {
        this.isPreBusiness = isPreBusiness;
    }

    public String getPassSignMark() {
        return passSignMark;
    }

    public void setPassSignMark(String passSignMark) {
        this.passSignMark = passSignMark;
    }

    public String getBreakableArticles() {
        return breakableArticles;
    }

    public void setBreakableArticles(String breakableArticles) {
        this.breakableArticles = breakableArticles;
    }

    public String getHmLiquid() {
        return hmLiquid;
    }

    public void setHmLiquid(String hmLiquid) {
        this.hmLiquid = hmLiquid;
    }

    /**
     * Like the other flags, returned as stored with no default, so null means it was never set.
     */
    public String getWarehousingServiceFeeFlag() {
        return warehousingServiceFeeFlag;
    }

    public void setWarehousingServiceFeeFlag(String warehousingServiceFeeFlag) {
        this.warehousingServiceFeeFlag = warehousingServiceFeeFlag;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }
}
