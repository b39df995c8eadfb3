/*
 * Records one waybill scanned during a transfer: waybill number, delivery status, submit and
 * exception types, handover number, transfer type, scan status, scan time and the staff code of
 * whoever scanned it. Values enter either through the full-field constructor or one by one through
 * setters. Nothing here validates them or links one field to another, and the class only stores
 * and returns them.
 */
package com.brilarix.pma.android.entitys.response;

public class WaybillTransferBean {
    private static final long serialVersionUID = 1L;
    /** 表的ID */
    private Long _id;
    /** 唯一任务ID */
    private long waybillTransferId;
    /** 运单号 */
    private String waybillNo;
    /** 当前流程最大操作状态 */
    private String deliverStatus;
    /** 提交类型 */
    private String submitType;
    /** 异常类型 */
    private String exceptionType;
    /** 装车员工Code */
    private String userCodeSign;
    /** 交接单号 */
    private String deliverNO;
    /** 转运类型 */
    private String transferType;
    /** 扫描状态 */
    private String scanStatus;
    /** 扫描时间 */
    private long scanTime;
    /**
     * Takes every field in declaration order; _id may be null, while waybillTransferId and
     * scanTime are primitives and must be given as numbers.
     */
    public WaybillTransferBean(Long _id, long waybillTransferId, String waybillNo
            , String deliverStatus, String submitType, String exceptionType, String userCodeSign
            , String deliverNO, String transferType, String scanStatus, long scanTime) {
        this._id = _id;
        this.waybillTransferId = waybillTransferId;
        this.waybillNo = waybillNo;
        this.deliverStatus = deliverStatus;
        this.submitType = submitType;
        this.exceptionType = exceptionType;
        this.userCodeSign = userCodeSign;
        this.deliverNO = deliverNO;
        this.transferType = transferType;
        this.scanStatus = scanStatus;
        this.scanTime = scanTime;
    }
    /**
     * The no-argument form leaves all Strings and _id null and waybillTransferId and scanTime at
     * 0, so callers fill the bean through setters.
     */
    public WaybillTransferBean() {
    }
    public long getWaybillTransferId() {
        return waybillTransferId;
    }
    public void setWaybillTransferId(long waybillTransferId) {
        this.waybillTransferId = waybillTransferId;
    }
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
    public String getSubmitType() {
        return submitType;
    }
    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }
    public String getExceptionType() {
        return exceptionType;
    }
    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }
    public String getUserCodeSign() {
        return userCodeSign;
    }
    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }
    public String getDeliverNO() {
        return deliverNO;
    }
    public void setDeliverNO(String deliverNO) {
        this.deliverNO = deliverNO;
    }
    /**
     * The row key is a boxed Long and can be null, unlike waybillTransferId, which is a separate
     * primitive value.
     */
    public Long get_id(){
        return _id;
    }
    public void set_id(Long _id){ this._id = _id; }
    public String getTransferType(){
        return transferType;
    }
    public void setTransferType(String transferType){
        this.transferType = transferType;
    }

    public String getScanStatus() {
        return scanStatus;
    }

    public void setScanStatus(String scanStatus) {
        this.scanStatus = scanStatus;
    }

    /**
     * Returns 0 for a bean whose scan time was never set; this class does not fix the unit of the
     * value.
     */
    public long getScanTime() {
        return scanTime;
    }

    public void setScanTime(long scanTime) {
        this.scanTime = scanTime;
    }
}
