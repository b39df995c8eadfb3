/*
 * Holds the outcome of a waybill handover: the handover number and a list of
 * TransferExceptionEntity records for waybills that raised exceptions, plus creator, organization,
 * time and vehicle details. Only deliverNo and exceptionEntityList have concrete types. The other
 * fields are declared Object, so any value can be stored and callers must check its runtime type.
 */
package com.brilarix.pma.android.entitys.response;

import java.util.List;

public class TransferWaybillSuccessBean {
    // 代办网点名称
    private Object createOrgName;
    // 创建交接日期
    private Object createTime;
    // 代办人工号
    private Object createNo;
    // 交接类型
    private Object handoverType;
    // 交接单号
    private String deliverNo;
    // 运单信息列表
    private Object waybillInfoList;
    // 到达车辆号
    private Object arrivalVehicleNo;
    // 代办人
    private Object createName;
    // 代办单位
    private Object createOrgCode;
    // 异常运单列表，字段：运单号，运单状态，异常类型
    private List<TransferExceptionEntity> exceptionEntityList;

    public Object getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(Object createOrgName) {
        this.createOrgName = createOrgName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getCreateNo() {
        return createNo;
    }

    public void setCreateNo(Object createNo) {
        this.createNo = createNo;
    }

    public Object getHandoverType() {
        return handoverType;
    }

    public void setHandoverType(Object handoverType) {
        this.handoverType = handoverType;
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    public Object getWaybillInfoList() {
        return waybillInfoList;
    }

    public void setWaybillInfoList(Object waybillInfoList) {
        this.waybillInfoList = waybillInfoList;
    }

    public Object getArrivalVehicleNo() {
        return arrivalVehicleNo;
    }

    public void setArrivalVehicleNo(Object arrivalVehicleNo) {
        this.arrivalVehicleNo = arrivalVehicleNo;
    }

    public Object getCreateName() {
        return createName;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public Object getCreateOrgCode() {
        return createOrgCode;
    }

    public void setCreateOrgCode(Object createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public List<TransferExceptionEntity> getExceptionEntityList() {
        return exceptionEntityList;
    }

    public void setExceptionEntityList(List<TransferExceptionEntity> exceptionEntityList) {
        this.exceptionEntityList = exceptionEntityList;
    }
}
