/*
 * Read-only waybill description holding goods figures as text, notes, a BigDecimal total fee,
 * receiving and delivery contacts with both short and complete addresses, and pickup and receiving
 * organisations. It also holds the product, return bill type and receive method in name form, two
 * money amounts and a status. No code here assigns the fields, so each getter returns null unless
 * the object is filled from outside by reflection.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.math.BigDecimal;

public class LtlWaybillInfoEntity {
    private String goodsName;
    /**
     * Weight, volume and count arrive as strings and need a null or blank check and parsing before
     * they are used as numbers.
     */
    private String goodsWeightTotal;
    private String goodsVolumeTotal;
    private String goodsSize;
    private String goodsPackage;
    private String goodsQtyTotal;
    private String innerNotes;
    private String outerNotes;
    private BigDecimal totalFee;
    private String receiveCustomerName;
    private String receiveCustomerContact;
    private String customerPickupOrgName;
    private String customerPickupOrgPhone;
    private String receiveOrgName;
    private String receiveOrgPhone;
    /**
     * receiveCustomerAddress and receiveCompleteAddress are stored separately and never derived
     * from each other, so a caller must pick which one to show.
     */
    private String receiveCustomerAddress;
    private String orderChannel;
    private String receiveCustomerMobilephone;
    private String receiveCustomerPhone;
    private String receiveCompleteAddress;
    private String deliveryCustomerContact;
    private String deliveryCustomerMobilephone;
    private String deliveryCustomerPhone;
    private String deliveryCompleteAddress;
    /**
     * These three fields hold names, whereas LtlWaybillNoReultDtoBean holds the matching codes;
     * nothing in either class converts one form into the other.
     */
    private String productCodeName;
    private String returnBillTypeName;
    /**
     * Both amounts may be null; compare them with compareTo, not equals, since equals treats 2.0
     * and 2.00 as unequal.
     */
    private BigDecimal toPayAmount;
    private BigDecimal codAmount;
    private String receiveMethodName;
    /**
     * status is free text, so callers must compare it with equals and handle null.
     */
    private String status;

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

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public String getReceiveCustomerName() {
        return receiveCustomerName;
    }

    public String getReceiveCustomerContact() {
        return receiveCustomerContact;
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

    public String getReceiveCompleteAddress() {
        return receiveCompleteAddress;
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

    public String getDeliveryCompleteAddress() {
        return deliveryCompleteAddress;
    }

    public String getProductCodeName() {
        return productCodeName;
    }

    public String getReturnBillTypeName() {
        return returnBillTypeName;
    }

    public BigDecimal getToPayAmount() {
        return toPayAmount;
    }

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public String getReceiveMethodName() {
        return receiveMethodName;
    }

    public String getStatus() {
        return status;
    }
}
