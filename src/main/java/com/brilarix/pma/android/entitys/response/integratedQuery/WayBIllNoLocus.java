/*
 * Carries one entry of a waybill's tracking trail: the operation done, who did it, where, when,
 * and the waybill's destination and predicted arrival. Every field is private and reached only
 * through a getter and setter pair, with no checks on what is stored. compareTo reads only
 * operateTime and orders larger values first, so sorting a list of these by natural ordering puts
 * the latest operation at the head.
 */
package com.brilarix.pma.android.entitys.response.integratedQuery;

import android.support.annotation.NonNull;

/**
 * 运单轨迹实体
 */
public class WayBIllNoLocus implements Comparable<WayBIllNoLocus> {

    /**
     * billNo and waybillNo are separate fields with separate accessors; neither is filled from the
     * other, so a caller must set whichever one it later reads.
     */
    private String billNo;
    private String currentStatus;
    private String destinationStationCityCode; //运单到达城市code
    private String destinationStationCityName; //运单到达城市名称
    private String destinationStationOrgCode; //目的部门编码
    private String destinationStationOrgName; //目的部门名称
    private String notes;
    private String operateCityCode;
    private String operateCityName; //运单操作城市
    private String operateName;
    /**
     * A primitive int, so an entry that never had it set reports 0 rather than null.
     */
    private int operateNumber;
    private String operateOrgCode;
    private String operateOrgName;
    /**
     * The only field compareTo reads; an unset value stays 0 and, under the descending order,
     * sorts after every entry with a positive time.
     */
    private long operateTime;
    private String operateType;
    private String operateTypeName;
    /**
     * Kept as text, unlike operateTime, so it plays no part in ordering.
     */
    private String preArriveTime;    //运单预达时间
    private String vehicleNo;
    private String waybillNo;
    /**
     * No-argument constructor; entries are filled through setters, and any string field left unset
     * reads back as null.
     */
    public WayBIllNoLocus() {
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOperateCityCode() {
        return operateCityCode;
    }

    public void setOperateCityCode(String operateCityCode) {
        this.operateCityCode = operateCityCode;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public int getOperateNumber() {
        return operateNumber;
    }

    public void setOperateNumber(int operateNumber) {
        this.operateNumber = operateNumber;
    }

    public String getOperateOrgCode() {
        return operateOrgCode;
    }

    public void setOperateOrgCode(String operateOrgCode) {
        this.operateOrgCode = operateOrgCode;
    }

    public String getOperateOrgName() {
        return operateOrgName;
    }

    public void setOperateOrgName(String operateOrgName) {
        this.operateOrgName = operateOrgName;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperateTypeName() {
        return operateTypeName;
    }

    public void setOperateTypeName(String operateTypeName) {
        this.operateTypeName = operateTypeName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getDestinationStationCityCode() {
        return destinationStationCityCode;
    }

    public void setDestinationStationCityCode(String destinationStationCityCode) {
        this.destinationStationCityCode = destinationStationCityCode;
    }

    public String getDestinationStationCityName() {
        return destinationStationCityName;
    }

    public void setDestinationStationCityName(String destinationStationCityName) {
        this.destinationStationCityName = destinationStationCityName;
    }

    public String getDestinationStationOrgCode() {
        return destinationStationOrgCode;
    }

    public void setDestinationStationOrgCode(String destinationStationOrgCode) {
        this.destinationStationOrgCode = destinationStationOrgCode;
    }

    public String getDestinationStationOrgName() {
        return destinationStationOrgName;
    }

    public void setDestinationStationOrgName(String destinationStationOrgName) {
        this.destinationStationOrgName = destinationStationOrgName;
    }

    public String getOperateCityName() {
        return operateCityName;
    }

    public void setOperateCityName(String operateCityName) {
        this.operateCityName = operateCityName;
    }

    public String getPreArriveTime() {
        return preArriveTime;
    }

    public void setPreArriveTime(String preArriveTime) {
        this.preArriveTime = preArriveTime;
    }

    /**
     * Orders by operateTime descending: with this at 200 and o at 100 the result is -1, so this
     * comes first; swapping them gives 1, and equal times give 0.
     */
    @Override
    public int compareTo(@NonNull WayBIllNoLocus o) {
        // A null o throws at o.getOperateTime() inside this block, so the catch turns it into 0
        // and the entry compares as equal instead of raising the exception.
        try {
            long operateTime = this.operateTime;
            long oTime = o.getOperateTime();
            if (operateTime == oTime) {
                return 0;
            } else {
                // Compares with a ternary instead of subtracting, since casting a long difference
                // to int could overflow and flip the sign, for example with a gap larger than
                // Integer.MAX_VALUE.
                return (operateTime > oTime) ? -1 : 1;
            }
        }catch (Exception e){
            return 0;
        }
    }
}
