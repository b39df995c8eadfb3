/*
 * Represents one sign-off record for a waybill: courier and department, serial numbers, sign state
 * and time, transport type, retention reason, and a group of amount and signer fields. Many fields
 * are typed Object, so the class accepts values of any runtime type and leaves their
 * interpretation to callers. There is no logic beyond one getter and setter per field. The class
 * holds both a single serialNo and a serialNoList without relating them.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.util.List;

public class SignOffResultEntityListBean {
    /**
     * A field declared as Object can hold a String, a number or anything else. Code reading it
     * must check the runtime type before casting, or a ClassCastException follows.
     */
    private Object claimNo;
    private String courierName;
    private Object customerCode;
    private String departmentCode;
    private String departmentName;
    private Object isOverDispatchSign;
    private String retentionReason;
    /**
     * serialNo and serialNoList are stored separately, and setting one does not update the other.
     * A caller may therefore see a list that does not contain the single value.
     */
    private String serialNo;
    private List<String> serialNoList;
    private Object settleStatus;
    /**
     * signArriveAmount and signCodeAmount and their signOrig counterparts are separate fields.
     * Nothing here copies, compares or keeps them in step.
     */
    private Object signArriveAmount;
    private Object signCodeAmount;
    private Object signIsCZM;
    private Object signOrigArriveAmount;
    private Object signOrigCodeAmount;
    private Object signOrigWayBillNo;
    /**
     * signState is a String; the class enforces no fixed set of values for it.
     */
    private String signState;
    private Object signerName;
    private Object signerType;
    private Object signoffSituation;
    /**
     * signoffTime is a primitive long, so it defaults to 0 and cannot be null. To callers, an
     * absent time and a zero time look the same.
     */
    private long signoffTime;
    private Object totalAmount;
    private Object totalType;
    private String transportType;
    private String waybillNo;

    public Object getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(Object claimNo) {
        this.claimNo = claimNo;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public Object getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(Object customerCode) {
        this.customerCode = customerCode;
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

    public Object getIsOverDispatchSign() {
        return isOverDispatchSign;
    }

    public void setIsOverDispatchSign(Object isOverDispatchSign) {
        this.isOverDispatchSign = isOverDispatchSign;
    }

    public String getRetentionReason() {
        return retentionReason;
    }

    public void setRetentionReason(String retentionReason) {
        this.retentionReason = retentionReason;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public Object getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(Object settleStatus) {
        this.settleStatus = settleStatus;
    }

    public Object getSignArriveAmount() {
        return signArriveAmount;
    }

    public void setSignArriveAmount(Object signArriveAmount) {
        this.signArriveAmount = signArriveAmount;
    }

    public Object getSignCodeAmount() {
        return signCodeAmount;
    }

    public void setSignCodeAmount(Object signCodeAmount) {
        this.signCodeAmount = signCodeAmount;
    }

    /**
     * Returns whatever object was stored, possibly null. The value is not converted to a boolean,
     * even though the name reads like a flag.
     */
    public Object getSignIsCZM() {
        return signIsCZM;
    }

    public void setSignIsCZM(Object signIsCZM) {
        this.signIsCZM = signIsCZM;
    }

    public Object getSignOrigArriveAmount() {
        return signOrigArriveAmount;
    }

    public void setSignOrigArriveAmount(Object signOrigArriveAmount) {
        this.signOrigArriveAmount = signOrigArriveAmount;
    }

    public Object getSignOrigCodeAmount() {
        return signOrigCodeAmount;
    }

    public void setSignOrigCodeAmount(Object signOrigCodeAmount) {
        this.signOrigCodeAmount = signOrigCodeAmount;
    }

    public Object getSignOrigWayBillNo() {
        return signOrigWayBillNo;
    }

    public void setSignOrigWayBillNo(Object signOrigWayBillNo) {
        this.signOrigWayBillNo = signOrigWayBillNo;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public Object getSignerName() {
        return signerName;
    }

    public void setSignerName(Object signerName) {
        this.signerName = signerName;
    }

    public Object getSignerType() {
        return signerType;
    }

    public void setSignerType(Object signerType) {
        this.signerType = signerType;
    }

    public Object getSignoffSituation() {
        return signoffSituation;
    }

    public void setSignoffSituation(Object signoffSituation) {
        this.signoffSituation = signoffSituation;
    }

    public long getSignoffTime() {
        return signoffTime;
    }

    public void setSignoffTime(long signoffTime) {
        this.signoffTime = signoffTime;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Object getTotalType() {
        return totalType;
    }

    public void setTotalType(Object totalType) {
        this.totalType = totalType;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public List<String> getSerialNoList() {
        return serialNoList;
    }

    /**
     * Stores the list reference as given, so the caller and this object share one list; null is
     * accepted.
     */
    public void setSerialNoList(List<String> serialNoList) {
        this.serialNoList = serialNoList;
    }
}
