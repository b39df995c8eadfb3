/*
 * Holds a waybill's route and timing status: billing date, planned arrival and pickup times, the
 * loading line and its order, the current position and action, and the next department code. Every
 * field, the dates included, is a String stored as given through plain accessors.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

public class ExpRouteAndGoodStatusEntity {
    /**
     * Unlike the long billTime in EXPWaybillInfoResult, this is text, so its format is whatever
     * the setter received.
     */
    private String billTime;        // 下单日期
    private String preArrivaPlanTime;   // 公里标预达时间
    private String loadDlsLineCode; // 配载提货线路编号
    /**
     * Stored as text, so if compared as strings the order is lexical: "10" sorts before "9".
     */
    private String loadLineOrder;   // 配载提货顺序
    private String nowPosition; //正常运单 时效状态位置
    private String action;  // 正常运单 时效状态名称
    private String planArriveTime;  // 正常运单 预计到达时间
    private String nextOrgCode; // 下一部门code
    /**
     * Like the other time fields, no parsing happens here, so an unparseable value is only found
     * by whoever converts it.
     */
    private String planPickupTime;  // 计划提货时间

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public String getPreArrivaPlanTime() {
        return preArrivaPlanTime;
    }

    public void setPreArrivaPlanTime(String preArrivaPlanTime) {
        this.preArrivaPlanTime = preArrivaPlanTime;
    }

    public String getLoadDlsLineCode() {
        return loadDlsLineCode;
    }

    public void setLoadDlsLineCode(String loadDlsLineCode) {
        this.loadDlsLineCode = loadDlsLineCode;
    }

    public String getLoadLineOrder() {
        return loadLineOrder;
    }

    public void setLoadLineOrder(String loadLineOrder) {
        this.loadLineOrder = loadLineOrder;
    }


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNowPosition() {
        return nowPosition;
    }

    public void setNowPosition(String nowPosition) {
        this.nowPosition = nowPosition;
    }

    public String getPlanArriveTime() {
        return planArriveTime;
    }

    public void setPlanArriveTime(String planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    public String getNextOrgCode() {
        return nextOrgCode;
    }

    public void setNextOrgCode(String nextOrgCode) {
        this.nextOrgCode = nextOrgCode;
    }

    public String getPlanPickupTime() {
        return planPickupTime;
    }

    public void setPlanPickupTime(String planPickupTime) {
        this.planPickupTime = planPickupTime;
    }
}
