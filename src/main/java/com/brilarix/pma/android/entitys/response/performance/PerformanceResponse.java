/*
 * Describes one user's signoff performance as a Serializable bean: user code and name, sign counts
 * and a piece total, three amounts, and a list of per-waybill WayBillDetail rows. All the
 * accessors are plain stores and returns. No total is computed from the detail list, so the
 * summary fields and the rows can disagree if they are filled separately.
 */
package com.brilarix.pma.android.entitys.response.performance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PerformanceResponse implements Serializable {
    private String userCode;
    private String userName;
    /**
     * Counts and pieces are BigDecimal here, so they are null when never set. The int fields of
     * ExpWayBillMonthDetail read 0 instead.
     */
    private BigDecimal normalSignTotal;
    private BigDecimal deviantSignTotal;
    private BigDecimal totalPieces;
    private BigDecimal arrivePayAmount;
    private BigDecimal proxyReceiveAmount;
    private BigDecimal totalAmount;
    /**
     * WayBillDetail also implements Serializable, so the list's elements do not stop this object
     * from being written with Java serialization.
     */
    private List<WayBillDetail> wayBillDetails;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(
            String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BigDecimal getNormalSignTotal() {
        return normalSignTotal;
    }

    public void setNormalSignTotal(BigDecimal normalSignTotal) {
        this.normalSignTotal = normalSignTotal;
    }

    public BigDecimal getDeviantSignTotal() {
        return deviantSignTotal;
    }

    public void setDeviantSignTotal(BigDecimal deviantSignTotal) {
        this.deviantSignTotal = deviantSignTotal;
    }

    public BigDecimal getTotalPieces() {
        return totalPieces;
    }

    public void setTotalPieces(BigDecimal totalPieces) {
        this.totalPieces = totalPieces;
    }

    public BigDecimal getArrivePayAmount() {
        return arrivePayAmount;
    }

    public void setArrivePayAmount(BigDecimal arrivePayAmount) {
        this.arrivePayAmount = arrivePayAmount;
    }

    public BigDecimal getProxyReceiveAmount() {
        return proxyReceiveAmount;
    }

    public void setProxyReceiveAmount(BigDecimal proxyReceiveAmount) {
        this.proxyReceiveAmount = proxyReceiveAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored list itself, so any change made through it shows up in this response.
     */
    public List<WayBillDetail> getWayBillDetails() {
        return wayBillDetails;
    }

    public void setWayBillDetails(List<WayBillDetail> wayBillDetails) {
        this.wayBillDetails = wayBillDetails;
    }

}
