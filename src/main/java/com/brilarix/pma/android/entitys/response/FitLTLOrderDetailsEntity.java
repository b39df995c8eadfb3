/*
 * Serializable details of an order and its waybill. It holds cargo weight, volume, pieces and
 * goods attributes; receiver, sender and customer contact data; destination region codes and
 * addresses; and payment, return-bill, insurance, collection and account settings. It also nests
 * depot and wooden-requirement objects. The class itself never assigns most fields, which are
 * read-only. Only the three account fields, customerPickupOrgCode, supplyCodeWaybill and
 * isOffSiteTransfer have setters, so those are the only values code can change after construction.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;

public class FitLTLOrderDetailsEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String waybillNo;
    /**
     * Weight and volume are strings, so any arithmetic needs parsing first, and a blank or
     * non-numeric value fails that parse.
     */
    private String weight;
    private String volume;
    private String acctAddress;
    private String receiverCustName;
    private String receiverPhone;
    /**
     * The only primitive number here, so pieces reads 0 rather than null when absent, while every
     * string field stays null.
     */
    private int pieces;
    private String transType;
    private String goodsName;
    private String takeType;
    private String paidType;
    private String returnBillType;
    private String returnRequirement;
    /**
     * The insured amount, like the collection amount below, is a string and must be parsed before
     * it is added to any fee.
     */
    private String insuredAmount;
    private String refundMethod;
    private String reviceMoneyAmount;
    /**
     * Account code, name and bank are writable as a group, and each setter replaces one field
     * without touching the other two.
     */
    private String accountCode;
    private String accountName;
    private String accountBank;
    private String province;
    private String city;
    private String region;
    private String townCode;
    /**
     * Writable on its own; setting it leaves depotInfoEntity unchanged, so the code and the depot
     * details can describe different places.
     */
    private String customerPickupOrgCode;
    /**
     * DepotInfoEntity is itself Serializable, so it is written out together with this object.
     */
    private DepotInfoEntity depotInfoEntity;
    private String goodsType;
    private String muchHigherDelivery;
    private String claimType;
    private String isExhibition;
    private String freePickupGoods;
    private String nightSend;
    private String dlLiquid;
    private String goodsPackage;
    private String orderType;
    private WoodenRequirementsEntity woodenRequirementsEntity;
    private String goodsSize;
    private String orderStatus;
    private String identityType;
    private String identityCode;
    private String customerPhone;
    /**
     * A settable string flag; the class defines no accepted values for it.
     */
    private String isOffSiteTransfer;
    private String deliveryCustomerCode;
    /**
     * The delivery customer's mobile and landline numbers are separate fields, and either may be
     * null independently.
     */
    private String deliveryCustomerMobilephone;
    private String deliveryCustomerPhone;
    private String customerName;
    private String orderCode;
    /**
     * Can be replaced after construction, and no other field changes when it is.
     */
    private String supplyCodeWaybill;
    private String deliverAddress;

    public String getWaybillNo() {
        return waybillNo;
    }

    public String getWeight() {
        return weight;
    }

    public String getVolume() {
        return volume;
    }

    public String getAcctAddress() {
        return acctAddress;
    }

    public String getReceiverCustName() {
        return receiverCustName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public int getPieces() {
        return pieces;
    }

    public String getTransType() {
        return transType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getTakeType() {
        return takeType;
    }

    public String getPaidType() {
        return paidType;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public String getReturnRequirement() {
        return returnRequirement;
    }

    public String getInsuredAmount() {
        return insuredAmount;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public String getReviceMoneyAmount() {
        return reviceMoneyAmount;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getCustomerPickupOrgCode() {
        return customerPickupOrgCode;
    }

    public void setCustomerPickupOrgCode(String customerPickupOrgCode) {
        this.customerPickupOrgCode = customerPickupOrgCode;
    }

    public DepotInfoEntity getDepotInfoEntity() {
        return depotInfoEntity;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getMuchHigherDelivery() {
        return muchHigherDelivery;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getIsExhibition() {
        return isExhibition;
    }

    public String getFreePickupGoods() {
        return freePickupGoods;
    }

    public String getNightSend() {
        return nightSend;
    }

    public String getDlLiquid() {
        return dlLiquid;
    }

    public String getGoodsPackage() {
        return goodsPackage;
    }

    public String getOrderType() {
        return orderType;
    }

    public WoodenRequirementsEntity getWoodenRequirementsEntity() {
        return woodenRequirementsEntity;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getIsOffSiteTransfer() {
        return isOffSiteTransfer;
    }

    public String getDeliveryCustomerCode() {
        return deliveryCustomerCode;
    }

    public String getDeliveryCustomerMobilephone() {
        return deliveryCustomerMobilephone;
    }

    public String getDeliveryCustomerPhone() {
        return deliveryCustomerPhone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getSupplyCodeWaybill() {
        return supplyCodeWaybill;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setSupplyCodeWaybill(String supplyCodeWaybill) {
        this.supplyCodeWaybill = supplyCodeWaybill;
    }

    public void setIsOffSiteTransfer(String isOffSiteTransfer) {
        this.isOffSiteTransfer = isOffSiteTransfer;
    }
}
