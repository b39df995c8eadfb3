/*
 * Holds the data for one request about a large item on a waybill as twelve String fields: the
 * pullback reason, time and quantity, a sign note, the vehicle, the courier's code and phone, the
 * next delivery time, and the operating organization. Every field is reached only through its own
 * getter and setter. There is no validation, no default and no link between fields, so each field
 * reads null until set and the calls may come in any order.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

/**
 * 大件归班车 OR 大件转单接口
 */
public class BodyBeanSignBigRetention {
    /**
     * 运单号
     */
    private String waybillNo;
    /**
     * 到达联单号
     */
    private String arrivesheetNo;
    /**
     * 返回原因
     */
    private String pullbackReason;
    /**
     * 返回时间
     */

    private String pullbackTime;
    /**
     * 签收备注
     */

    private String signNote;
    /**
     * 返回数量
     */

    private String pullbackQty;
    /**
     * 车牌号
     */

    private String vehicleNo;
    /**
     * 快递员联系方式
     *
     */

    private String expressEmpTel;
    /**
     * 归班车 下次派送时间
     */
    private String nextDeliverTime;
    /**
     * 手机标识
     */
    private String sourceSystem;
    /**
     * 快递员代码
     */
    private String driverCode;
    /**
     * 用户所在网点编码(快递员的网点编码)
     */
    private String operateOrgCode;

    /**
     * Returns the stored waybill number as is; it is null if setWaybillNo was never called or was
     * given null.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getArrivesheetNo() {
        return arrivesheetNo;
    }

    public void setArrivesheetNo(String arrivesheetNo) {
        this.arrivesheetNo = arrivesheetNo;
    }

    public String getPullbackReason() {
        return pullbackReason;
    }

    public void setPullbackReason(String pullbackReason) {
        this.pullbackReason = pullbackReason;
    }

    public String getPullbackTime() {
        return pullbackTime;
    }

    /**
     * Stores the time text verbatim; no date parsing or format check happens here, so whatever
     * string the caller builds is what later getters return.
     */
    public void setPullbackTime(String pullbackTime) {
        this.pullbackTime = pullbackTime;
    }

    public String getSignNote() {
        return signNote;
    }

    public void setSignNote(String signNote) {
        this.signNote = signNote;
    }

    public String getPullbackQty() {
        return pullbackQty;
    }

    /**
     * The quantity is kept as a String, not a number, so "3" and "03" stay distinct and a
     * non-numeric value is accepted without error.
     */
    public void setPullbackQty(String pullbackQty) {
        this.pullbackQty = pullbackQty;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getExpressEmpTel() {
        return expressEmpTel;
    }

    public void setExpressEmpTel(String expressEmpTel) {
        this.expressEmpTel = expressEmpTel;
    }

    public String getNextDeliverTime() {
        return nextDeliverTime;
    }

    /**
     * Independent of pullbackTime: setting one never changes or checks the other, so keeping the
     * two times in a sensible order is up to the caller.
     */
    public void setNextDeliverTime(String nextDeliverTime) {
        this.nextDeliverTime = nextDeliverTime;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getOperateOrgCode() {
        return operateOrgCode;
    }

    /**
     * Like the other setters, this overwrites the previous value, and passing null clears it.
     */
    public void setOperateOrgCode(String operateOrgCode) {
        this.operateOrgCode = operateOrgCode;
    }
}
