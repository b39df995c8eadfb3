/*
 * Holds one order as a read-only value: shipper and consignee details, goods figures, status flags
 * and two acceptance time bounds. No constructor or setter assigns any field, so every value comes
 * from outside the class, and unfilled fields stay null, or 0 for the two long fields. It
 * implements Serializable with a fixed version id, so instances can be written and read back with
 * Java serialization.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;
import java.util.Date;

public class FitLTLOrderEntity implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String orderNumber;
    private String waybillNo;
    private String deptName;
    private String shipper;
    private String shipperTelephone;
    /**
     * A Date, unlike the long time fields below, so a missing order time reads as null rather than
     * 0.
     */
    private Date orderTime;
    private String shipperAddress;
    private String status;
    private String isOffSiteTransfer;
    private String omsId;
    /**
     * Primitive long bounds: an absent value cannot be told apart from 0, so treat 0 as unset
     * before formatting it as a time.
     */
    private long beginaccepTime;
    private long endaccpTime;
    private String consignee;
    private String consigneeTelephone;
    private String consigneeAddress;
    private String itemName;
    /**
     * number, volume and weight are text, not numeric types; parse them before any arithmetic, and
     * expect null or non-numeric input.
     */
    private String number;
    private String volume;
    private String weight;
    private String customerRemark;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getShipper() {
        return shipper;
    }

    public String getShipperTelephone() {
        return shipperTelephone;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public String getShipperAddress() {
        return shipperAddress;
    }

    public String getStatus() {
        return status;
    }

    public String getIsOffSiteTransfer() {
        return isOffSiteTransfer;
    }

    public String getOmsId() {
        return omsId;
    }

    public long getBeginaccepTime() {
        return beginaccepTime;
    }

    public long getEndaccpTime() {
        return endaccpTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneeTelephone() {
        return consigneeTelephone;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getItemName() {
        return itemName;
    }

    public String getNumber() {
        return number;
    }

    public String getVolume() {
        return volume;
    }

    public String getWeight() {
        return weight;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }
}
