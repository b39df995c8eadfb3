/*
 * Body for creating or updating a stock-taking task. It mixes task-level fields (org, area type,
 * creator, task number and type, user list) with per-scan fields (cargo number, serial number,
 * scan status, shipment type). Callers set only the subset they need, and every other field stays
 * null. It also carries a nested ReqDataBeanToUrl object.
 */
package com.brilarix.pma.android.entitys.RequestParamete.takeStock;

import com.brilarix.pma.android.entitys.RequestParamete.ReqDataBeanToUrl;
import java.util.List;

public class BodyTakeStockCreate {
    /**
     * orgCode and orgName form one org pair, and optOrgCode and optOrgName form a second. Each is
     * set separately, and nothing keeps a pair consistent.
     */
    private String orgCode;
    private String goodAreaType;
    /**
     * The creator pair (createUserCode, createUserName) is separate from the operator pair
     * (operatorCode, operatorName), and the two may name different people.
     */
    private String createUserCode;
    private String createUserName;
    private String deviceType;
    private String takeStockType;
    /**
     * Elements are StockTaskUsersBean code and name pairs.
     */
    private List<StockTaskUsersBean> stockTaskUsers;
    private String optOrgCode;
    private String operatorCode;
    private String taskNo;
    private String operatorName;
    private String taskType;
    /**
     * Stored as one nested object reference, replaced whole by its setter.
     */
    private ReqDataBeanToUrl reqDataBeanToUrl;
    private String orgName;
    private String cargoNo;
    private String serialNo;
    private String scanStatus;
    private String optOrgName;
    private String shipmentType;
    private String remark;

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setGoodAreaType(String goodAreaType) {
        this.goodAreaType = goodAreaType;
    }

    public void setCreateUserCode(String createUserCode) {
        this.createUserCode = createUserCode;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTakeStockType(String takeStockType) {
        this.takeStockType = takeStockType;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also change this body.
     */
    public void setStockTaskUsers(List<StockTaskUsersBean> stockTaskUsers) {
        this.stockTaskUsers = stockTaskUsers;
    }

    public void setOptOrgCode(String optOrgCode) {
        this.optOrgCode = optOrgCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setReqDataBeanToUrl(ReqDataBeanToUrl reqDataBeanToUrl) {
        this.reqDataBeanToUrl = reqDataBeanToUrl;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setScanStatus(String scanStatus) {
        this.scanStatus = scanStatus;
    }

    public void setOptOrgName(String optOrgName) {
        this.optOrgName = optOrgName;
    }

    public void setShipmentType(String shipmentType) {
        this.shipmentType = shipmentType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
