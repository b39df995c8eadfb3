/*
 * Carries the query for transfer-in details: a distribution number, vehicle plate, arrival status
 * and arriving department code. Each is a plain string read and written through accessors, with no
 * defaults or checks.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * @ClassName: BodyKDRKTransferDetails
 * @Function: 转入详情请求参数
 *
 */
public class BodyKDRKTransferDetails {
    /**
     * 配送单号
     */
    private String distributionNo;

    /**
     * 车牌号
     */
    private String vehicleNo;

    /**
     * 到车状态
     * YDC（已到车） ，WDC（未到车）
     */
    private String arriveStatus;

    /**
     * 到达部门code
     */
    private String arriveOrgCode;

    public String getArriveOrgCode() {
        return arriveOrgCode;
    }

    public void setArriveOrgCode(String arriveOrgCode) {
        this.arriveOrgCode = arriveOrgCode;
    }

    public String getArriveStatus() {
        return arriveStatus;
    }

    /**
     * No check limits the value to YDC or WDC; null or any other string is stored as given.
     */
    public void setArriveStatus(String arriveStatus) {
        this.arriveStatus = arriveStatus;
    }

    public String getDistributionNo() {
        return distributionNo;
    }

    /**
     * Stored as given, so an empty or blank number reaches the request unchanged.
     */
    public void setDistributionNo(String distributionNo) {
        this.distributionNo = distributionNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
