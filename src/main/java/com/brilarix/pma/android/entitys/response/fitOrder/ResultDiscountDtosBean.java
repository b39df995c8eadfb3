/*
 * Describes one discount applied to a price entry: the entry code and name, the sales channel, the
 * market it belongs to, the discount type, the discount and renewal discount rates and the fee
 * reduced. Fields are plain properties whose accessors store and return values unchanged, and
 * there is no derived state. A list of these is held by
 * ResultBillCalculateDtosBean.resultDiscountDtos.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.math.BigDecimal;

public class ResultDiscountDtosBean {

    private String priceEntryCode;      //费用品名代码
    private String priceEntryName;      //费用品名名称
    private String saleChannelName;     //销售渠道名称
    /**
     * subType and saleChannelCode are typed Object, unlike the String name fields beside them.
     * Reading them needs a cast or toString, and their runtime type depends on whatever set them.
     */
    private Object subType;             //费用子类型
    private Object saleChannelCode;     //销售渠道代码
    /**
     * Has no comment, unlike its neighbours. discountTypeName further down is a separate field and
     * is not derived from this one.
     */
    private String discountType;
    private String marketCode ;         //市场代码
    private String marketType ;         //市场类型
    private String discountTypeName ;   //折扣类型名称
    /**
     * The rates and the reduced fee are BigDecimal and keep their scale: 0.90 and 0.9 are equal
     * under compareTo but not under equals.
     */
    private BigDecimal discountRate;    //折扣
    private BigDecimal renewalDiscountRate; //续约折扣
    private BigDecimal reduceFee;           //减免费用
    private String marketName;              //市场名称

    public String getPriceEntryCode() {
        return priceEntryCode;
    }

    public void setPriceEntryCode(String priceEntryCode) {
        this.priceEntryCode = priceEntryCode;
    }

    public String getPriceEntryName() {
        return priceEntryName;
    }

    public void setPriceEntryName(String priceEntryName) {
        this.priceEntryName = priceEntryName;
    }

    public String getSaleChannelName() {
        return saleChannelName;
    }

    public void setSaleChannelName(String saleChannelName) {
        this.saleChannelName = saleChannelName;
    }

    public Object getSaleChannelCode() {
        return saleChannelCode;
    }

    public void setSaleChannelCode(Object saleChannelCode) {
        this.saleChannelCode = saleChannelCode;
    }

    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public BigDecimal getRenewalDiscountRate() {
        return renewalDiscountRate;
    }

    public void setRenewalDiscountRate(BigDecimal renewalDiscountRate) {
        this.renewalDiscountRate = renewalDiscountRate;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public BigDecimal getReduceFee() {
        return reduceFee;
    }

    public void setReduceFee(BigDecimal reduceFee) {
        this.reduceFee = reduceFee;
    }

    public Object getSubType() {
        return subType;
    }

    public void setSubType(Object subType) {
        this.subType = subType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public String getDiscountTypeName() {
        return discountTypeName;
    }

    public void setDiscountTypeName(String discountTypeName) {
        this.discountTypeName = discountTypeName;
    }
}
