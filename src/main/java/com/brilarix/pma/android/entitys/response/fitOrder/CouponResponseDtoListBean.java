package com.brilarix.pma.android.entitys.response.fitOrder;

import java.math.BigDecimal;

/**
 * One coupon entry from a coupon list, holding its fee, code, rank type and flags. Only seven of
 * the sample's thirteen keys have fields here.
 */
public class CouponResponseDtoListBean {
    /**
     * couponFee : 0E-9
     * couponCode : 200cssksec
     * couponRateList : null
     * couponStatus : 0
     * couponRate : null
     * conponTips :
     * getRuleTypeName : 固定金额(元)
     * getRuleType : 101
     * couponRankName : 金币红包
     * couponRankType : 0003
     * isBest : Y
     * isCurrent : Y
     * remark : -
     */

    private BigDecimal couponFee;
    private String couponCode;
    /**
     * Typed Object because the sample shows only null, so callers must check its runtime type
     * before using it.
     */
    private Object couponRate;
    /**
     * isBest and isCurrent are "Y"-style string flags, as in the sample.
     */
    private String isBest;
    private String isCurrent;
    private String remark;
    /**
     * A string, so a code like "0003" keeps its leading zeros.
     */
    private String couponRankType;

    /**
     * The sample fee 0E-9 is zero with scale 9, and BigDecimal.equals treats it as different from
     * 0, so compare fees with compareTo.
     */
    public BigDecimal getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(BigDecimal couponFee) {
        this.couponFee = couponFee;
    }

    public Object getCouponRate() {
        return couponRate;
    }

    public void setCouponRate(Object couponRate) {
        this.couponRate = couponRate;
    }

    public String getIsBest() {
        return isBest;
    }

    public void setIsBest(String isBest) {
        this.isBest = isBest;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCouponRankType() {
        return couponRankType;
    }

    public void setCouponRankType(String couponRankType) {
        this.couponRankType = couponRankType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
