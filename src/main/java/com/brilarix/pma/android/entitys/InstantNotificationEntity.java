/*
 * Holds one signing-scan result for a waybill: who scanned it, when, the cargo label, and an error
 * message with its tag. Instances come either from the no-argument constructor plus setters or
 * from the full constructor, and nothing is validated.
 */
package com.brilarix.pma.android.entitys;

/**
 * 即热签收查询
 */

public class InstantNotificationEntity {

    private Long _id;

    private String userCodeSign;// 用户工号
    private String waybillNo;// 运单号
    /**
     * waybillScanTime is a primitive long, so an entity from the no-argument constructor reports 0
     * rather than null until a time is set.
     */
    private long waybillScanTime;//扫描时间
    private String cargoType;//货物标签:冷运
    /**
     * errMsg and errTag are independent; nothing ties a null message to a missing tag, or the
     * reverse.
     */
    private String errMsg;
    private String errTag;//E=ERROR ;W=WARNING

    private static final long serialVersionUID = 1L;

    public InstantNotificationEntity() {
    }

    /**
     * Sets every field at once; _id may be null, while waybillScanTime must be an actual long
     * value.
     */
    public InstantNotificationEntity(Long _id, String userCodeSign, String waybillNo,
                                     long waybillScanTime, String cargoType, String errMsg, String errTag) {
        this._id = _id;
        this.userCodeSign = userCodeSign;
        this.waybillNo = waybillNo;
        this.waybillScanTime = waybillScanTime;
        this.cargoType = cargoType;
        this.errMsg = errMsg;
        this.errTag = errTag;
    }

    public String getUserCodeSign() {
        return userCodeSign;
    }

    public void setUserCodeSign(String userCodeSign) {
        this.userCodeSign = userCodeSign;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getWaybillScanTime() {
        return waybillScanTime;
    }

    public void setWaybillScanTime(long waybillScanTime) {
        this.waybillScanTime = waybillScanTime;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrTag() {
        return errTag;
    }

    public void setErrTag(String errTag) {
        this.errTag = errTag;
    }
}
