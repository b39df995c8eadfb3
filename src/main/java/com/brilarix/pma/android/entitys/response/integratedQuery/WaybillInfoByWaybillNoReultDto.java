/*
 * Read-only description of one waybill: goods name, weight, volume, size, package and count, inner
 * and outer notes, an original waybill number with its fee, a receiving party, a delivery party,
 * pickup and receiving organisations, product, return bill type, two money amounts and a receive
 * method. No constructor or setter assigns any field, so each getter returns null unless the
 * object is filled from outside by reflection, and nothing checks one field against another.
 */
package com.brilarix.pma.android.entitys.response.integratedQuery;

import java.math.BigDecimal;

public class WaybillInfoByWaybillNoReultDto {
    private String goodsName;
    /**
     * Weight, volume, size and count are held as text, so callers must parse them before any
     * arithmetic and must handle null or non-numeric values.
     */
    private String goodsWeightTotal;
    private String goodsVolumeTotal;
    private String goodsSize;
    private String goodsPackage;
    private String goodsQtyTotal;
    private String innerNotes;
    private String outerNotes;
    private String originalWaybillNo;
    /**
     * The original waybill's total fee is a BigDecimal, while the combined original-and-return fee
     * below is text; the two are never reconciled here.
     */
    private BigDecimal originalWaybillNoTotalFee;
    private String oriAndReturntotalFee;
    private String receiveCustomerName;
    private String receiveCustomerContact;
    private String receiveCustomerAddress;
    private String orderChannel;
    /**
     * Mobile and landline numbers are separate fields for both parties, so either may be null
     * while the other is set.
     */
    private String receiveCustomerMobilephone;
    private String receiveCustomerPhone;
    private String deliveryCustomerContact;
    private String deliveryCustomerMobilephone;
    private String deliveryCustomerPhone;
    private String deliveryCustomerAddress;
    private String customerPickupOrgName;
    private String customerPickupOrgPhone;
    private String receiveOrgName;
    private String receiveOrgPhone;
    private String productCode;
    private String productName;
    private String returnBillType;
    /**
     * toPayAmount and codAmount are BigDecimal and may be null; compare them with compareTo,
     * because equals also compares scale and treats 5.0 and 5.00 as different.
     */
    private BigDecimal toPayAmount;
    private BigDecimal codAmount;
    private String receiveMethod;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsWeightTotal() {
        return goodsWeightTotal;
    }

    public String getGoodsVolumeTotal() {
        return goodsVolumeTotal;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getGoodsPackage() {
        return goodsPackage;
    }

    public String getGoodsQtyTotal() {
        return goodsQtyTotal;
    }

    public String getInnerNotes() {
        return innerNotes;
    }

    public String getOuterNotes() {
        return outerNotes;
    }

    public String getOriginalWaybillNo() {
        return originalWaybillNo;
    }

    public BigDecimal getOriginalWaybillNoTotalFee() {
        return originalWaybillNoTotalFee;
    }

    public String getOriAndReturntotalFee() {
        return oriAndReturntotalFee;
    }

    public String getReceiveCustomerName() {
        return receiveCustomerName;
    }

    public String getReceiveCustomerContact() {
        return receiveCustomerContact;
    }

    public String getReceiveCustomerAddress() {
        return receiveCustomerAddress;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getReceiveCustomerMobilephone() {
        return receiveCustomerMobilephone;
    }

    public String getReceiveCustomerPhone() {
        return receiveCustomerPhone;
    }

    public String getDeliveryCustomerContact() {
        return deliveryCustomerContact;
    }

    public String getDeliveryCustomerMobilephone() {
        return deliveryCustomerMobilephone;
    }

    public String getDeliveryCustomerPhone() {
        return deliveryCustomerPhone;
    }

    public String getDeliveryCustomerAddress() {
        return deliveryCustomerAddress;
    }

    public String getCustomerPickupOrgName() {
        return customerPickupOrgName;
    }

    public String getCustomerPickupOrgPhone() {
        return customerPickupOrgPhone;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public String getReceiveOrgPhone() {
        return receiveOrgPhone;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public BigDecimal getToPayAmount() {
        return toPayAmount;
    }

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public String getReceiveMethod() {
        return receiveMethod;
    }
}
