/*
 * Holds one bill's details: the waybillNo and serivalNo identifiers, a haveTransmit marker, a
 * platenNmber, the originator's name, phone and address, and two BigDecimal amounts, all set and
 * read through plain accessors.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

/**
 * KDRKTransferDetailsResponse <br>
 * 包含后台返回转单子单详情信息
 */
public class KDRKTransferDetailsResponse {
    private String waybillNo;
    /**
     * codAmount and arriveAmount are BigDecimal and null until set, so treat null separately from
     * zero before adding them; compare them with compareTo, since equals treats 5.0 and 5.00 as
     * different.
     */
    private BigDecimal codAmount;
    private String serivalNo;
    /**
     * A String, not a boolean, so whatever marker value arrives is kept verbatim, and null means
     * none was set.
     */
    private String haveTransmit;
    private String platenNmber;
    private String originatorName;
    /**
     * The phone is a String, which keeps leading zeros that a numeric type would drop.
     */
    private String originatorPhoneNo;
    private BigDecimal arriveAmount;
    private String originatorAdd;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    public String getSerivalNo() {
        return serivalNo;
    }

    public void setSerivalNo(String serivalNo) {
        this.serivalNo = serivalNo;
    }

    public String getHaveTransmit() {
        return haveTransmit;
    }

    public void setHaveTransmit(String haveTransmit) {
        this.haveTransmit = haveTransmit;
    }

    public String getPlatenNmber() {
        return platenNmber;
    }

    public void setPlatenNmber(String platenNmber) {
        this.platenNmber = platenNmber;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public void setOriginatorName(String originatorName) {
        this.originatorName = originatorName;
    }

    public String getOriginatorPhoneNo() {
        return originatorPhoneNo;
    }

    public void setOriginatorPhoneNo(String originatorPhoneNo) {
        this.originatorPhoneNo = originatorPhoneNo;
    }

    public BigDecimal getArriveAmount() {
        return arriveAmount;
    }

    public void setArriveAmount(BigDecimal arriveAmount) {
        this.arriveAmount = arriveAmount;
    }

    public String getOriginatorAdd() {
        return originatorAdd;
    }

    public void setOriginatorAdd(String originatorAdd) {
        this.originatorAdd = originatorAdd;
    }
}
