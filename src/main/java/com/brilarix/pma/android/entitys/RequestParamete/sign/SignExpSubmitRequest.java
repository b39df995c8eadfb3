/*
 * Carries the result of signing for one waybill: the sign state and any retention reason,
 * settlement status, signer and time, situation and over-area marker, courier and department,
 * claim number, signer type, and the arrive, cash-on-delivery and total amounts. Fields are set
 * and read through getter and setter pairs that do no validation or arithmetic. The signing time
 * is a primitive long and reads 0 when unset, while every other field is a reference type and
 * reads null.
 */
package com.brilarix.pma.android.entitys.RequestParamete.sign;

import java.math.BigDecimal;

public class SignExpSubmitRequest {
    /**
     * 运单号
     */
    private String waybillNo;

    /**
     * 签收状态
     */
    private String signState;

    /**
     * 未签收原因
     */
    private String retentionReason;

    /**
     * 结算状态 是Excel文件中的 多收费用规划
     */
    private String settleStatus;

    /**
     * 签收人员
     */
    private String signerName;

    /**
     * 签收时间
     */
    private long signoffTime;

    /**
     * 签收情况(只存：正常签收、异动签收)
     */
    private String signoffSituation;

    /**
     * 是否超区（是、否）
     */
    private String signIsCZM;

    /**
     * 快递员全局唯一code
     */
    private String courierName;

    /**
     * 签收人快递员所属部门
     */
    private String departmentCode;

    /**
     * 部门名字
     */
    private String departmentName;

    /**
     * 索赔单号
     */
    private String claimNo;

    /**
     * 签收员类型（自提、系统投递员 ...）
     */
    private String signerType;

    /**
     * 签收应到款
     */
    private BigDecimal signArriveAmount;

    /**
     * 签收代收货款
     */
    private BigDecimal signCodeAmount;


    /**
     * 内付（付款，小于0）
     * 外补(收款，大于0)
     */
    private BigDecimal totalAmount;

    /**
     * 内部/外部
     */
    private String totalType;


    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getRetentionReason() {
        return retentionReason;
    }

    public void setRetentionReason(String retentionReason) {
        this.retentionReason = retentionReason;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }

    /**
     * Returns 0 when no time was set, since a long cannot be null; a caller cannot tell a missing
     * time from a stored zero.
     */
    public long getSignoffTime() {
        return signoffTime;
    }

    /**
     * The value is stored as given; no conversion or range check is applied, so negative numbers
     * are kept.
     */
    public void setSignoffTime(long signoffTime) {
        this.signoffTime = signoffTime;
    }

    public String getSignoffSituation() {
        return signoffSituation;
    }

    public void setSignoffSituation(String signoffSituation) {
        this.signoffSituation = signoffSituation;
    }

    public String getSignIsCZM() {
        return signIsCZM;
    }

    public void setSignIsCZM(String signIsCZM) {
        this.signIsCZM = signIsCZM;
    }

    public BigDecimal getSignArriveAmount() {
        return signArriveAmount;
    }

    public void setSignArriveAmount(BigDecimal signArriveAmount) {
        this.signArriveAmount = signArriveAmount;
    }

    public BigDecimal getSignCodeAmount() {
        return signCodeAmount;
    }

    public void setSignCodeAmount(BigDecimal signCodeAmount) {
        this.signCodeAmount = signCodeAmount;
    }

    /**
     * For the sign rule in the field comment, signum() gives -1 for an internal payment, 1 for an
     * external one, and 0 for zero, which neither case covers; a null total throws
     * NullPointerException on signum().
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Set independently of totalAmount; nothing here checks that this type agrees with the
     * amount's sign, so a total of -5 can be paired with either type value.
     */
    public String getTotalType() {
        return totalType;
    }

    public void setTotalType(String totalType) {
        this.totalType = totalType;
    }

    /**
     * Returns the stored value as is; no lookup or formatting is done.
     */
    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    /**
     * The signer type is free text; no list of allowed values is checked here.
     */
    public String getSignerType() {
        return signerType;
    }

    public void setSignerType(String signerType) {
        this.signerType = signerType;
    }
}
