/*
 * Holds one record for submitting a sign-order return image: a row key, a waybill number, an
 * operation time and a return bill type, read and written through plain getters and setters.
 */
package com.brilarix.pma.android.entitys;

/**
 * 签单返回图片提交实体
 */
public class SignOrderReturnImageSubmit {
    private static final long serialVersionUID = 1L;
    /**
     * 主键ID
     */
    private Long _id;
    /**
     * 运单号
     */
    private String waybillNo;
    /**
     * operationTime is a primitive long, so it reads 0 until set, while _id, waybillNo and
     * returnBillType start as null.
     */
    private long operationTime;
    private String returnBillType;
    /**
     * 构造函数
     */
    public SignOrderReturnImageSubmit(Long _id, String waybillNo,
                                      long operationTime, String returnBillType) {
        super();
        this._id = _id;
        this.waybillNo = waybillNo;
        this.operationTime = operationTime;
        this.returnBillType = returnBillType;
    }
    /**
     * 构造函数
     */
    public SignOrderReturnImageSubmit() {
        super();
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

}
