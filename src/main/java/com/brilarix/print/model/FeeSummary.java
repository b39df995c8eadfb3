/*
 * A mutable bean holding one waybill's customer-stub data: the parties and their areas, the goods,
 * the payment mode, a list of nullable BigDecimal fee amounts, and footer text. Besides the plain
 * getters and setters, many getters are second names for the same fields, for example
 * getChargeWeight and getChargedWeight both read chargedWeight. Setting a field through its one
 * setter therefore changes every getter that reads it. Nothing is computed or validated: totals,
 * discounts and defaults are stored exactly as set.
 */
package com.brilarix.print.model;

import java.math.BigDecimal;

/**
 * 客户存根上的费用明细。
 */
public class FeeSummary {

    /**
     * Every field starts null. Print code must treat each one as optional.
     */
    private String sourceCode;
    private String waybillNo;
    private String productType;
    private String consigneePhone;
    private String consigneeMobile;
    private String consigneeName;
    private String consigneeArea;
    private String shipperMobile;
    private String shipperPhone;
    private String shipperContact;
    private String consignerArea;
    private String goodsName;
    /**
     * A boxed Integer, so an unset quantity is null, and unboxing it to int would throw.
     */
    private Integer goodsQty;
    /**
     * Read both by getChargedWeight and by the second name getChargeWeight.
     */
    private BigDecimal chargedWeight;
    private String paymentMode;
    /**
     * Fee amounts from here through totalFee are stored as given. If one is passed to
     * PrintUtils.addPositiveAmount, a null, zero or negative fee prints no line.
     */
    private BigDecimal releasePriceFee;
    private BigDecimal insuranceFee;
    private BigDecimal receiptReturnFee;
    private BigDecimal codAmount;
    private BigDecimal codFee;
    private BigDecimal deliveryInboundFee;
    private BigDecimal warehousingServiceFee;
    private BigDecimal selfPickupFee;
    private BigDecimal bigUpstairsFee;
    private BigDecimal packageFee;
    private BigDecimal extraDeliveryFee;
    private BigDecimal unpackingWoodPackagingFee;
    private BigDecimal appointmentDeliverFee;
    private BigDecimal passSignFee;
    private BigDecimal hmLiquidFee;
    private BigDecimal receiveFee;
    private BigDecimal resendFee;
    private BigDecimal interceptFee;
    private BigDecimal chargeForDelivery;
    private BigDecimal alienCargoFee;
    private BigDecimal installationFee;
    private BigDecimal otherFee;
    private BigDecimal overweightHandlingServiceFee;
    private BigDecimal mattressFee;
    private BigDecimal valuablePackagFee;
    private BigDecimal favorFee;
    /**
     * Stored as set, not derived from the fee fields above, so it can disagree with their sum.
     */
    private BigDecimal totalFee;
    private String fromCity;
    private String fromCounty;
    private String fromDistrict;
    private String toCity;
    private String toCounty;
    private String toDistrict;
    /**
     * Free text for the bottom of the stub, set and read only through its own accessors.
     */
    private String footerText;

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    public String getShipperMobile() {
        return shipperMobile;
    }

    public void setShipperMobile(String shipperMobile) {
        this.shipperMobile = shipperMobile;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    /**
     * shipperContact is written here. Of the getters shown, none returns it.
     */
    public void setShipperContact(String shipperContact) {
        this.shipperContact = shipperContact;
    }

    public String getConsignerArea() {
        return consignerArea;
    }

    public void setConsignerArea(String consignerArea) {
        this.consignerArea = consignerArea;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getGoodsQty() {
        return goodsQty;
    }

    public void setGoodsQty(Integer goodsQty) {
        this.goodsQty = goodsQty;
    }

    public BigDecimal getChargedWeight() {
        return chargedWeight;
    }

    public void setChargedWeight(BigDecimal chargedWeight) {
        this.chargedWeight = chargedWeight;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public BigDecimal getReleasePriceFee() {
        return releasePriceFee;
    }

    public void setReleasePriceFee(BigDecimal releasePriceFee) {
        this.releasePriceFee = releasePriceFee;
    }

    public BigDecimal getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(BigDecimal insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public BigDecimal getReceiptReturnFee() {
        return receiptReturnFee;
    }

    public void setReceiptReturnFee(BigDecimal receiptReturnFee) {
        this.receiptReturnFee = receiptReturnFee;
    }

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    public BigDecimal getCodFee() {
        return codFee;
    }

    public void setCodFee(BigDecimal codFee) {
        this.codFee = codFee;
    }

    public BigDecimal getDeliveryInboundFee() {
        return deliveryInboundFee;
    }

    public void setDeliveryInboundFee(BigDecimal deliveryInboundFee) {
        this.deliveryInboundFee = deliveryInboundFee;
    }

    public BigDecimal getWarehousingServiceFee() {
        return warehousingServiceFee;
    }

    public void setWarehousingServiceFee(BigDecimal warehousingServiceFee) {
        this.warehousingServiceFee = warehousingServiceFee;
    }

    public BigDecimal getSelfPickupFee() {
        return selfPickupFee;
    }

    public void setSelfPickupFee(BigDecimal selfPickupFee) {
        this.selfPickupFee = selfPickupFee;
    }

    public BigDecimal getBigUpstairsFee() {
        return bigUpstairsFee;
    }

    public void setBigUpstairsFee(BigDecimal bigUpstairsFee) {
        this.bigUpstairsFee = bigUpstairsFee;
    }

    public BigDecimal getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(BigDecimal packageFee) {
        this.packageFee = packageFee;
    }

    public BigDecimal getExtraDeliveryFee() {
        return extraDeliveryFee;
    }

    public void setExtraDeliveryFee(BigDecimal extraDeliveryFee) {
        this.extraDeliveryFee = extraDeliveryFee;
    }

    public BigDecimal getUnpackingWoodPackagingFee() {
        return unpackingWoodPackagingFee;
    }

    public void setUnpackingWoodPackagingFee(BigDecimal unpackingWoodPackagingFee) {
        this.unpackingWoodPackagingFee = unpackingWoodPackagingFee;
    }

    /**
     * The value set here is read back through getAppointmentDeliveryFee.
     */
    public void setAppointmentDeliverFee(BigDecimal appointmentDeliverFee) {
        this.appointmentDeliverFee = appointmentDeliverFee;
    }

    public BigDecimal getPassSignFee() {
        return passSignFee;
    }

    public void setPassSignFee(BigDecimal passSignFee) {
        this.passSignFee = passSignFee;
    }

    public BigDecimal getHmLiquidFee() {
        return hmLiquidFee;
    }

    public void setHmLiquidFee(BigDecimal hmLiquidFee) {
        this.hmLiquidFee = hmLiquidFee;
    }

    public BigDecimal getReceiveFee() {
        return receiveFee;
    }

    public void setReceiveFee(BigDecimal receiveFee) {
        this.receiveFee = receiveFee;
    }

    public BigDecimal getResendFee() {
        return resendFee;
    }

    public void setResendFee(BigDecimal resendFee) {
        this.resendFee = resendFee;
    }

    public BigDecimal getInterceptFee() {
        return interceptFee;
    }

    public void setInterceptFee(BigDecimal interceptFee) {
        this.interceptFee = interceptFee;
    }

    public BigDecimal getChargeForDelivery() {
        return chargeForDelivery;
    }

    public void setChargeForDelivery(BigDecimal chargeForDelivery) {
        this.chargeForDelivery = chargeForDelivery;
    }

    public BigDecimal getAlienCargoFee() {
        return alienCargoFee;
    }

    public void setAlienCargoFee(BigDecimal alienCargoFee) {
        this.alienCargoFee = alienCargoFee;
    }

    public BigDecimal getInstallationFee() {
        return installationFee;
    }

    public void setInstallationFee(BigDecimal installationFee) {
        this.installationFee = installationFee;
    }

    public BigDecimal getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(BigDecimal otherFee) {
        this.otherFee = otherFee;
    }

    public BigDecimal getOverweightHandlingServiceFee() {
        return overweightHandlingServiceFee;
    }

    public void setOverweightHandlingServiceFee(BigDecimal overweightHandlingServiceFee) {
        this.overweightHandlingServiceFee = overweightHandlingServiceFee;
    }

    public BigDecimal getMattressFee() {
        return mattressFee;
    }

    public void setMattressFee(BigDecimal mattressFee) {
        this.mattressFee = mattressFee;
    }

    /**
     * The field name is spelled valuablePackagFee. getValuablePackingFee reads the same value.
     */
    public BigDecimal getValuablePackagFee() {
        return valuablePackagFee;
    }

    public void setValuablePackagFee(BigDecimal valuablePackagFee) {
        this.valuablePackagFee = valuablePackagFee;
    }

    public BigDecimal getFavorFee() {
        return favorFee;
    }

    public void setFavorFee(BigDecimal favorFee) {
        this.favorFee = favorFee;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getFromCounty() {
        return fromCounty;
    }

    public String getFromDistrict() {
        return fromDistrict;
    }

    public String getToCity() {
        return toCity;
    }

    public String getToCounty() {
        return toCounty;
    }

    public String getToDistrict() {
        return toDistrict;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    /**
     * Returns chargedWeight, the same value as getChargedWeight.
     */
    public BigDecimal getChargeWeight() {
        return chargedWeight;
    }

    /**
     * Returns releasePriceFee, so it always equals getReleasePriceFee.
     */
    public BigDecimal getPublishedFreight() {
        return releasePriceFee;
    }

    /**
     * Returns receiptReturnFee, the value also given by getReceiptReturnFee.
     */
    public BigDecimal getReturnBillFee() {
        return receiptReturnFee;
    }

    /**
     * Returns deliveryInboundFee, the same field getDeliveryInboundFee reads.
     */
    public BigDecimal getWarehouseDeliveryFee() {
        return deliveryInboundFee;
    }

    /**
     * Returns warehousingServiceFee, identical to getWarehousingServiceFee.
     */
    public BigDecimal getWarehouseServiceFee() {
        return warehousingServiceFee;
    }

    /**
     * Returns selfPickupFee as stored. No sign change or other transformation happens here, so it
     * equals getSelfPickupFee.
     */
    public BigDecimal getSelfPickupDiscount() {
        return selfPickupFee;
    }

    /**
     * Returns bigUpstairsFee, the same value as getBigUpstairsFee.
     */
    public BigDecimal getUpstairsFee() {
        return bigUpstairsFee;
    }

    /**
     * Returns packageFee, matching getPackageFee.
     */
    public BigDecimal getPackingFee() {
        return packageFee;
    }

    /**
     * Returns extraDeliveryFee, matching getExtraDeliveryFee.
     */
    public BigDecimal getRemoteDeliveryFee() {
        return extraDeliveryFee;
    }

    /**
     * Returns unpackingWoodPackagingFee, the same field getUnpackingWoodPackagingFee reads.
     */
    public BigDecimal getUnpackingFee() {
        return unpackingWoodPackagingFee;
    }

    /**
     * The only getter shown for appointmentDeliverFee, so it returns whatever
     * setAppointmentDeliverFee stored, or null.
     */
    public BigDecimal getAppointmentDeliveryFee() {
        return appointmentDeliverFee;
    }

    /**
     * Returns passSignFee, the same value as getPassSignFee.
     */
    public BigDecimal getPasswordSignFee() {
        return passSignFee;
    }

    /**
     * Returns hmLiquidFee, the same value as getHmLiquidFee.
     */
    public BigDecimal getHainanLiquidFee() {
        return hmLiquidFee;
    }

    /**
     * Returns receiveFee, identical to getReceiveFee.
     */
    public BigDecimal getPickupFee() {
        return receiveFee;
    }

    /**
     * Returns resendFee, identical to getResendFee.
     */
    public BigDecimal getForwardingFee() {
        return resendFee;
    }

    /**
     * Returns chargeForDelivery, the same field getChargeForDelivery reads.
     */
    public BigDecimal getDeliveryFee() {
        return chargeForDelivery;
    }

    /**
     * Returns alienCargoFee, the same value as getAlienCargoFee.
     */
    public BigDecimal getOverLengthFee() {
        return alienCargoFee;
    }

    /**
     * Returns mattressFee, matching getMattressFee.
     */
    public BigDecimal getMattressHandlingFee() {
        return mattressFee;
    }

    /**
     * Returns valuablePackagFee, matching getValuablePackagFee.
     */
    public BigDecimal getValuablePackingFee() {
        return valuablePackagFee;
    }

    /**
     * Returns favorFee as stored, with no summing, so it equals getFavorFee.
     */
    public BigDecimal getTotalDiscount() {
        return favorFee;
    }

    /**
     * Returns overweightHandlingServiceFee, the same value as getOverweightHandlingServiceFee.
     */
    public BigDecimal getOverweightHandlingFee() {
        return overweightHandlingServiceFee;
    }

    /**
     * Returns totalFee as set, not a recomputed sum, so it equals getTotalFee.
     */
    public BigDecimal getTotalFreight() {
        return totalFee;
    }

    /**
     * Returns paymentMode, the same string getPaymentMode gives.
     */
    public String getPaymentMethod() {
        return paymentMode;
    }

    /**
     * Returns waybillNo itself, the same value as getWaybillNo. There is no separate parent number
     * field.
     */
    public String getParentWaybillNo() {
        return waybillNo;
    }

    /**
     * Returns consignerArea, so the sender address is whatever area text was set there.
     */
    public String getFromAddress() {
        return consignerArea;
    }

    /**
     * Returns consigneeArea, matching getConsigneeArea.
     */
    public String getToAddress() {
        return consigneeArea;
    }
}
