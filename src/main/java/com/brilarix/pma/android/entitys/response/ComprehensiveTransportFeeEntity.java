/*
 * Describes one cost item of a transport fee: its name, rate, amount, scheme, validity window,
 * minimum fee, special scheme and discount details. It only stores values, and nothing here
 * computes costFee from the rate, the discount or beforeCostFee, so they agree only if whoever set
 * them made them agree.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

public class ComprehensiveTransportFeeEntity {
    /**
     * 成本项名称
     */
    private String costName;
    /**
     * 费率
     */
    private String costRate;
    /**
     * 费用
     */
    private BigDecimal costFee;
    /**
     * 成本方案
     */
    private String costProgramme;
    /**
     * 生效时间
     */
    private long   beginTime;
    /**
     * 失效时间
     */
    private long   endTime;
    /**
     * 最低费用
     */
    private Object minFee;
    /**
     * 特殊方案
     */
    private String specialProgramme;
    /**
     * 折扣名称
     */
    private Object discountName;
    /**
     * 折扣比例
     */
    private Object discountRate;
    
    /**
     * 折扣前费用金额
     */
    private BigDecimal beforeCostFee;
    /**
     * 折扣后费率
     */
    private Object     costRateAfter;

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    /**
     * The rate is held as a String while the fee is a BigDecimal, so a rate must be parsed before
     * it can take part in any arithmetic.
     */
    public String getCostRate() {
        return costRate;
    }

    public void setCostRate(String costRate) {
        this.costRate = costRate;
    }

    public BigDecimal getCostFee() {
        return costFee;
    }

    public void setCostFee(BigDecimal costFee) {
        this.costFee = costFee;
    }

    public String getCostProgramme() {
        return costProgramme;
    }

    public void setCostProgramme(String costProgramme) {
        this.costProgramme = costProgramme;
    }

    /**
     * beginTime and endTime are primitive long, so an unset value reads as 0 rather than null; the
     * class does not check that begin comes before end, and the time unit is whatever the setter
     * was given.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * minFee, discountName, discountRate and costRateAfter are typed Object, so callers must check
     * the runtime type before casting; each is null when unset.
     */
    public Object getMinFee() {
        return minFee;
    }

    public void setMinFee(Object minFee) {
        this.minFee = minFee;
    }

    public String getSpecialProgramme() {
        return specialProgramme;
    }

    public void setSpecialProgramme(String specialProgramme) {
        this.specialProgramme = specialProgramme;
    }

    public Object getDiscountName() {
        return discountName;
    }

    public void setDiscountName(Object discountName) {
        this.discountName = discountName;
    }

    public Object getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(Object discountRate) {
        this.discountRate = discountRate;
    }

    public BigDecimal getBeforeCostFee() {
        return beforeCostFee;
    }

    public void setBeforeCostFee(BigDecimal beforeCostFee) {
        this.beforeCostFee = beforeCostFee;
    }

    public Object getCostRateAfter() {
        return costRateAfter;
    }

    public void setCostRateAfter(Object costRateAfter) {
        this.costRateAfter = costRateAfter;
    }
    
    
}
