/*
 * Holds one waybill line of a performance listing as a Serializable bean: the waybill number, sign
 * type, three BigDecimal amounts, and netPay and signTime as strings. Values pass through the
 * accessors unchanged.
 */
package com.brilarix.pma.android.entitys.response.performance;

import java.io.Serializable;
import java.math.BigDecimal;

public class WayBillDetail implements Serializable {

    private String waybillNo;
    private String signType;
    private BigDecimal arrivePayAmount;
    private BigDecimal proxyReceiveAmount;
    /**
     * totalAmount is stored on its own and is not derived from the two amounts above.
     */
    private BigDecimal totalAmount;
    /**
     * netPay and signTime are Strings, so any parsing into a number or a time happens outside this
     * class.
     */
    private String netPay;
    private String signTime;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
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

    public String getNetPay() {
        return netPay;
    }

    public void setNetPay(String netPay) {
        this.netPay = netPay;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }
}
