/*
 * One waybill's record inside a sign-off submission. It holds the waybill number, a claim number,
 * courier and department, signer name and type, sign state and situation, settlement status, three
 * amounts, an amount type and a sign-off time. Each field has a getter and a setter with no
 * checks.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class BodySignOnZITIWaybill {
    private String claimNo; //射频编码
    private String courierName;
    private String departmentCode;
    private String departmentName;
    private String settleStatus;
    /**
     * All three amounts are strings, not numbers, so any arithmetic or formatting is up to the
     * caller. Nothing here checks that totalAmount matches signArriveAmount and signCodeAmount.
     */
    private String signArriveAmount;
    private String signCodeAmount;
    /**
     * signState, signerType, settleStatus and signoffSituation are free strings; no enum or
     * allowed set of values is enforced.
     */
    private String signState;
    private String signerName;
    private String signerType;
    private String signoffSituation;
    /**
     * signoffTime is a primitive long. Unlike the other fields it cannot be null, and it defaults
     * to 0 when never set, so a receiver cannot tell an unset time from a real value of 0.
     */
    private long signoffTime;
    private String totalAmount;
    /**
     * totalType is stored next to totalAmount, but no code links the two.
     */
    private String totalType;
    private String waybillNo;

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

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

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    public String getSignArriveAmount() {
        return signArriveAmount;
    }

    public void setSignArriveAmount(String signArriveAmount) {
        this.signArriveAmount = signArriveAmount;
    }

    public String getSignCodeAmount() {
        return signCodeAmount;
    }

    public void setSignCodeAmount(String signCodeAmount) {
        this.signCodeAmount = signCodeAmount;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getSignerName() {
        return signerName;
    }

    public void setSignerName(String signerName) {
        this.signerName = signerName;
    }

    public String getSignerType() {
        return signerType;
    }

    public void setSignerType(String signerType) {
        this.signerType = signerType;
    }

    public String getSignoffSituation() {
        return signoffSituation;
    }

    public void setSignoffSituation(String signoffSituation) {
        this.signoffSituation = signoffSituation;
    }

    /**
     * Returns 0 for a record whose time was never set.
     */
    public long getSignoffTime() {
        return signoffTime;
    }

    public void setSignoffTime(long signoffTime) {
        this.signoffTime = signoffTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalType() {
        return totalType;
    }

    public void setTotalType(String totalType) {
        this.totalType = totalType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
