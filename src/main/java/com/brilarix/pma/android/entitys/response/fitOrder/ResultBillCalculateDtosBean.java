/*
 * Describes one calculated fee entry of a bill: which price entry it is, the computed amount, two
 * rates, a discount amount and the discounts that went into it. Amounts and rates use BigDecimal,
 * so money keeps exact decimal digits. Calculation type, discount info and sub type are typed as
 * Object, so the reader must cast them. Instances appear as list elements in
 * ScatterResponseFeeDtoBean.resultBillCalculateDtos.
 */
package com.brilarix.pma.android.entitys.response.fitOrder;

import java.math.BigDecimal;
import java.util.List;

public class ResultBillCalculateDtosBean {

    private String priceEntryCode;          //费用品名代码
    private BigDecimal caculateFee;         //费用
    private Object caculateType;            //计算方式
    private BigDecimal actualFeeRate;       //实际运费比例
    private Object discountInfoEntityList;  //折扣信息
    private BigDecimal discountFee;           //减免金额
    /**
     * Holds ResultDiscountDtosBean entries. The list is stored and returned as given, so null and
     * empty stay distinct, and a caller's edits to the list reach this bean.
     */
    private List<ResultDiscountDtosBean> resultDiscountDtos ;
    private String priceEntryName;
    private BigDecimal feeRate;
    private Object subType;

    public String getPriceEntryCode() {
        return priceEntryCode;
    }

    public void setPriceEntryCode(String priceEntryCode) {
        this.priceEntryCode = priceEntryCode;
    }

    /**
     * Compare fee values with compareTo rather than equals, because BigDecimal.equals also
     * compares scale and treats 1.0 and 1.00 as different.
     */
    public BigDecimal getCaculateFee() {
        return caculateFee;
    }

    public void setCaculateFee(BigDecimal caculateFee) {
        this.caculateFee = caculateFee;
    }

    public Object getCaculateType() {
        return caculateType;
    }

    public void setCaculateType(Object caculateType) {
        this.caculateType = caculateType;
    }

    public BigDecimal getActualFeeRate() {
        return actualFeeRate;
    }

    public void setActualFeeRate(BigDecimal actualFeeRate) {
        this.actualFeeRate = actualFeeRate;
    }

    public Object getDiscountInfoEntityList() {
        return discountInfoEntityList;
    }

    public void setDiscountInfoEntityList(Object discountInfoEntityList) {
        this.discountInfoEntityList = discountInfoEntityList;
    }

    public BigDecimal getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(BigDecimal discountFee) {
        this.discountFee = discountFee;
    }

    public List<ResultDiscountDtosBean> getResultDiscountDtos() {
        return resultDiscountDtos;
    }

    public void setResultDiscountDtos(List<ResultDiscountDtosBean> resultDiscountDtos) {
        this.resultDiscountDtos = resultDiscountDtos;
    }

    public String getPriceEntryName() {
        return priceEntryName;
    }

    public void setPriceEntryName(String priceEntryName) {
        this.priceEntryName = priceEntryName;
    }

    public BigDecimal getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    public Object getSubType() {
        return subType;
    }

    public void setSubType(Object subType) {
        this.subType = subType;
    }
}
