/*
 * Holds the cash-on-delivery part of a waybill's fees: money amounts as BigDecimal, payment type
 * and status as codes, and a separate display name for each code. Fields are reached only through
 * plain accessors, and no method derives one field from another.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.math.BigDecimal;
import java.util.List;

public class CodFeeInfoBean {

    /**
     * BigDecimal keeps decimal amounts exact, but each amount is null until set, so arithmetic on
     * it needs a null check first.
     */
    private BigDecimal codAmount;// 代收货款金额
    private String paymentType;// 付款方式
    private BigDecimal verifyRcvAmount;// 代收货款应收金额
    private BigDecimal returnableAmount;// 应返货款金额
    private String paymentStatus;// 付款状态
    /**
     * The setter stores the list reference and the getter returns that same reference, so changes
     * a caller makes to the list show here.
     */
    private List<String> paymentTypes;// 代收类型

    /**
     * Filled on its own; nothing here looks the name up from paymentType, so the code and its name
     * can disagree.
     */
    private String paymentTypeName;
    private String paymentStatusName;

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public BigDecimal getVerifyRcvAmount() {
        return verifyRcvAmount;
    }

    public void setVerifyRcvAmount(BigDecimal verifyRcvAmount) {
        this.verifyRcvAmount = verifyRcvAmount;
    }

    public BigDecimal getReturnableAmount() {
        return returnableAmount;
    }

    public void setReturnableAmount(BigDecimal returnableAmount) {
        this.returnableAmount = returnableAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public List<String> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<String> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public String getPaymentStatusName() {
        return paymentStatusName;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        this.paymentStatusName = paymentStatusName;
    }

}
