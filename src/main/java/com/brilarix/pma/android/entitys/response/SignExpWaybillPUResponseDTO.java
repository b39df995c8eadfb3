/*
 * Read-only snapshot of one waybill as returned by a server call: receiver details, consignee
 * region codes, flags kept as strings, and money amounts. Nothing here validates or derives
 * values; every getter returns the stored field as is, and null when it is absent.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

public class SignExpWaybillPUResponseDTO {
    private String waybillNO;
    private String amountSource;
    private String goodsName;
    /**
     * Yes/no style flags such as this one, isDeliver and isCzm are strings, not booleans, so
     * callers compare text.
     */
    private String isPreBusiness;
    private String isDeliver;
    private String receiver;
    private String receiverPhone;
    private String receiveAddress;
    private String isCzm;
    private String parentWaybill;
    /**
     * Amounts are BigDecimal so decimal fractions keep their exact scale; compare them with
     * compareTo rather than equals, since equals also compares scale (2.0 and 2.00 are not equal).
     */
    private BigDecimal collectionPaidAmount;
    private BigDecimal waybillCodAmount;
    private BigDecimal childTotalAmount;
    /**
     * Boxed Long, so a missing value reads as null; unboxing it into a long throws
     * NullPointerException.
     */
    private Long createTime;
    /**
     * City, district and province codes are kept as separate strings, and nothing here checks that
     * they agree.
     */
    private String consigneeCityCode;
    private String consigneeDistrictCode;
    private String consigneeProvinceCode;
    private String receiveMethod;
    private String orderChannel;
    private String passSingMark;
    private String shipperCustomerCode;
    private String returnBillType;
    private String returnRequirement;

    public String getWaybillNO() {
        return waybillNO;
    }

    public String getAmountSource() {
        return amountSource;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIsPreBusiness() {
        return isPreBusiness;
    }

    public String getIsDeliver() {
        return isDeliver;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getIsCzm() {
        return isCzm;
    }

    public String getParentWaybill() {
        return parentWaybill;
    }

    public BigDecimal getCollectionPaidAmount() {
        return collectionPaidAmount;
    }

    public BigDecimal getWaybillCodAmount() {
        return waybillCodAmount;
    }

    public BigDecimal getChildTotalAmount() {
        return childTotalAmount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getConsigneeCityCode() {
        return consigneeCityCode;
    }

    public String getConsigneeDistrictCode() {
        return consigneeDistrictCode;
    }

    public String getConsigneeProvinceCode() {
        return consigneeProvinceCode;
    }

    public String getReceiveMethod() {
        return receiveMethod;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getPassSingMark() {
        return passSingMark;
    }

    public String getShipperCustomerCode() {
        return shipperCustomerCode;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public String getReturnRequirement() {
        return returnRequirement;
    }
}
