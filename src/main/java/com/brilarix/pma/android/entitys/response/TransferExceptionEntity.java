/*
 * Holds one problem waybill as three plain String fields: its number, delivery status and
 * exception type. TransferWaybillSuccessBean keeps a list of these in exceptionEntityList, and
 * nothing here validates or defaults the values.
 */
package com.brilarix.pma.android.entitys.response;

public class TransferExceptionEntity {
    // 运单号
    private String waybillNo;
    // 运单状态
    private String deliverStatus;
    // 异常类型
    private String exceptionType;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }
}
