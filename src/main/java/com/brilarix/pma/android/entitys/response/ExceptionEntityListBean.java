/*
 * Holds one exception entry for a waybill: a status value, an exception type, serivalSum kept as a
 * String, and the waybill number, each with a getter and setter.
 */
package com.brilarix.pma.android.entitys.response;

public class ExceptionEntityListBean {

    /**
     * Typed as Object, so any value can be stored, and callers must check its runtime type before
     * casting.
     */
    private Object deliverStatus;
    private String exceptionType;
    private String serivalSum;
    private String waybillNo;

    public Object getDeliverStatus() {
        return deliverStatus;
    }

    public void setDeliverStatus(Object deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getSerivalSum() {
        return serivalSum;
    }

    public void setSerivalSum(String serivalSum) {
        this.serivalSum = serivalSum;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
