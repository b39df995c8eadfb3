/*
 * Holds the outcome of a waybill fee calculation: success and message as strings, the waybill
 * number, over thirty BigDecimal amounts and rates, three detail lists, several flags and a map of
 * named fee items. No method computes anything; each accessor reads or writes one field directly.
 * Totals and part amounts therefore agree only if whoever fills the object sets them so. The
 * constructor zeroes a fixed set of fees, while every other BigDecimal field stays null until set,
 * so readers must null-check those before doing arithmetic.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LtlBillCalculateResponse implements Serializable {

    /**
     * A fixed stream identity lets instances written before a field was added or removed still be
     * read back under Java serialization. Fields missing from the stream come back as null or
     * false, not as the zeros the constructor sets, because deserialization runs neither this
     * class's constructor nor its field initializers.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 成功
     */
    private String success;
    /**
     * 信息
     */
    private String message;
    /**
     * 运单号
     */
    private String waybillNo;
    /**
     * 到付
     */
    private BigDecimal toPayFee;
    /**
     * 预付
     */
    private BigDecimal prePayFee;
    /**
     * 摘要（部分运费）
     */
    private BigDecimal partialTransportFee;
    /**
     * 最低运费
     */
    private BigDecimal minTransportFee;
    /**
     * 运费
     */
    private BigDecimal transportFee;
    /**
     * 运费适用费率
     */
    private BigDecimal transportFeeRate;
    /**
     * 附加费
     */
    private BigDecimal valueAddFee;
    /**
     * 其他费用
     */
    private BigDecimal otherFee;
    /**
     * 总费用
     */
    private BigDecimal totalFee;
    /**
     * 收费列表
     */
    private List<ChargeDtlEntity> chargeDtlEntities;
    /**
     * 优惠列表
     */
    private List<DisDtlEntity> disDtlEntities;
    /**
     * 派送费列表
     */
    private List<DeliveryEntity> deliveryList;
    /**
     * 服务费
     */
    private BigDecimal servicefee = BigDecimal.valueOf(0);

    /**
     * 代收货款手续费
     */
    private BigDecimal codFee;

    /**
     * 保价费
     */
    private BigDecimal insuranceFee;
    /**
     * 代收货款手续费率
     */
    private BigDecimal codFeeRate;
    /**
     * 保价费费率
     */
    private BigDecimal insuranceFeeRate;
    /**
     * 保价最低费率
     */
    private BigDecimal insuranceFeeMinRate;
    /**
     * 保价最高费率
     */
    private BigDecimal insuranceFeeMaxRate;

    /**
     * 运单重量
     */
    private BigDecimal billWeight;
    /**
     * 运单类型
     */
    private String billType;
    /**
     * 是否可编辑提货费
     */
    private boolean editPickUpFee;

    /**
     * 是否为首个运单
     */
    private boolean firstWaybill;
    /**
     * 计算的配送费
     */
    private BigDecimal calculatedeliveryGoodsFee;
    /**
     * 优惠券详情对象
     */
    private CouponInfoDto couponInfoDto;
    /**
     * 总优惠费用
     */
    private BigDecimal totalPromotionsFee;
    /**
     * 警告信息
     */
    private String warning;
    /**
     * 优惠券费用
     */
    private BigDecimal couponFee;
    /**
     * 优惠券码类型
     */
    private String couponRankType;
    /**
     * 伙伴加盟附加费
     */
    private BigDecimal partnerAddFee;
    /**
     * 伙伴加盟附加费费率
     */
    private BigDecimal partnerAddFeeRate;
    /**
     * 包装费
     */
    private BigDecimal packagingFee;
    /**
     * 木架费
     */
    private BigDecimal frameFee;
    /**
     * 木箱费
     */
    private BigDecimal boxFee;
    /**
     * 围板箱费
     */
    private BigDecimal salverFee;
    /**
     * 非木质包装加收费
     */
    private BigDecimal nonWoodPackageFee;
    /**
     * 纸箱费
     */
    private BigDecimal cardboardBoxFeeValue;
    /**
     * 送货费
     */
    private BigDecimal deliveryFee;
    /**
     * 是否启用服务费
     */
    private boolean serviceChargeEnabled;
    /**
     * 服务费费率
     */
    private BigDecimal serviceFeeRate;
    /**
     * 费用项明细
     */
    private Map<String, BigDecimal> feeItmes = new HashMap<>();

    /**
     * Zeroes thirteen fees: totalFee, servicefee, packagingFee, frameFee, boxFee, salverFee,
     * transportFee, valueAddFee, insuranceFee, codFee, nonWoodPackageFee, deliveryFee and
     * otherFee. Their getters therefore return a number on a fresh object unless a setter later
     * stores null. These zeros have scale 0, so BigDecimal.valueOf(0).equals(new
     * BigDecimal("0.00")) is false; compareTo returns 0 for the same pair and is the check to use.
     */
    public LtlBillCalculateResponse() {
        totalFee = BigDecimal.valueOf(0);
        // servicefee is already zero from its field initializer, which runs before this body;
        // assigning it again here leaves the value unchanged.
        servicefee = BigDecimal.valueOf(0);
        packagingFee = BigDecimal.valueOf(0);

        frameFee = BigDecimal.valueOf(0);
        boxFee = BigDecimal.valueOf(0);
        salverFee = BigDecimal.valueOf(0);

        transportFee = BigDecimal.valueOf(0);
        valueAddFee = BigDecimal.valueOf(0);
        insuranceFee = BigDecimal.valueOf(0);
        codFee = BigDecimal.valueOf(0);
        nonWoodPackageFee = BigDecimal.valueOf(0);
        deliveryFee = BigDecimal.valueOf(0);
        otherFee = BigDecimal.valueOf(0);
    }

    /**
     * success is a String rather than a boolean, so callers compare its text and must allow for
     * null, since nothing sets it by default.
     */
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * toPayFee and prePayFee are not zeroed by the constructor and read as null until the setter
     * runs.
     */
    public BigDecimal getToPayFee() {
        return toPayFee;
    }

    public void setToPayFee(BigDecimal toPayFee) {
        this.toPayFee = toPayFee;
    }

    public BigDecimal getPrePayFee() {
        return prePayFee;
    }

    public void setPrePayFee(BigDecimal prePayFee) {
        this.prePayFee = prePayFee;
    }

    public BigDecimal getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(BigDecimal transportFee) {
        this.transportFee = transportFee;
    }

    /**
     * minTransportFee and transportFeeRate start as null, unlike transportFee, which starts at
     * zero.
     */
    public BigDecimal getMinTransportFee() {
        return minTransportFee;
    }

    public void setMinTransportFee(BigDecimal minTransportFee) {
        this.minTransportFee = minTransportFee;
    }

    public BigDecimal getTransportFeeRate() {
        return transportFeeRate;
    }

    public void setTransportFeeRate(BigDecimal transportFeeRate) {
        this.transportFeeRate = transportFeeRate;
    }

    public BigDecimal getValueAddFee() {
        return valueAddFee;
    }

    public void setValueAddFee(BigDecimal valueAddFee) {
        this.valueAddFee = valueAddFee;
    }

    public BigDecimal getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(BigDecimal otherFee) {
        this.otherFee = otherFee;
    }

    /**
     * Returns the stored value only; nothing in this class adds the individual fees together. A
     * fresh object reports zero here even after other fees are set, until setTotalFee is called.
     */
    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * The three list getters return the stored reference itself, null until set, so changes a
     * caller makes to the returned list show up in this object.
     */
    public List<ChargeDtlEntity> getChargeDtlEntities() {
        return chargeDtlEntities;
    }

    public void setChargeDtlEntities(List<ChargeDtlEntity> chargeDtlEntities) {
        this.chargeDtlEntities = chargeDtlEntities;
    }

    public List<DisDtlEntity> getDisDtlEntities() {
        return disDtlEntities;
    }

    public void setDisDtlEntities(List<DisDtlEntity> disDtlEntities) {
        this.disDtlEntities = disDtlEntities;
    }

    public List<DeliveryEntity> getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(List<DeliveryEntity> deliveryList) {
        this.deliveryList = deliveryList;
    }

    /**
     * servicefee is not tied to serviceChargeEnabled or serviceFeeRate in this class; a disabled
     * flag does not clear the fee, and the rate never recomputes it.
     */
    public BigDecimal getServicefee() {
        return servicefee;
    }

    public void setServicefee(BigDecimal servicefee) {
        this.servicefee = servicefee;
    }

    /**
     * codFee starts at zero while codFeeRate starts as null, so a zero fee does not imply that a
     * rate is present.
     */
    public BigDecimal getCodFee() {
        return codFee;
    }

    public void setCodFee(BigDecimal codFee) {
        this.codFee = codFee;
    }

    public BigDecimal getCodFeeRate() {
        return codFeeRate;
    }

    public void setCodFeeRate(BigDecimal codFeeRate) {
        this.codFeeRate = codFeeRate;
    }

    public BigDecimal getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(BigDecimal insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public BigDecimal getInsuranceFeeRate() {
        return insuranceFeeRate;
    }

    public void setInsuranceFeeRate(BigDecimal insuranceFeeRate) {
        this.insuranceFeeRate = insuranceFeeRate;
    }

    /**
     * Minimum and maximum insurance rates are stored as given, with no check that the minimum is
     * not above the maximum and no clamping of insuranceFeeRate between them.
     */
    public BigDecimal getInsuranceFeeMinRate() {
        return insuranceFeeMinRate;
    }

    public void setInsuranceFeeMinRate(BigDecimal insuranceFeeMinRate) {
        this.insuranceFeeMinRate = insuranceFeeMinRate;
    }

    public BigDecimal getInsuranceFeeMaxRate() {
        return insuranceFeeMaxRate;
    }

    public void setInsuranceFeeMaxRate(BigDecimal insuranceFeeMaxRate) {
        this.insuranceFeeMaxRate = insuranceFeeMaxRate;
    }

    /**
     * 提货费
     */
    private BigDecimal pickupFee;

    /**
     * pickupFee is declared here, outside the field block, and the constructor does not zero it,
     * so it reads as null until set.
     */
    public BigDecimal getPickupFee() {
        return pickupFee;
    }

    public void setPickupFee(BigDecimal pickupFee) {
        this.pickupFee = pickupFee;
    }

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    /**
     * billWeight and billType are not defaulted and read as null until set.
     */
    public BigDecimal getBillWeight() {
        return billWeight;
    }

    public void setBillWeight(BigDecimal billWeight) {
        this.billWeight = billWeight;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public BigDecimal getFrameFee() {
        return frameFee;
    }

    public void setFrameFee(BigDecimal frameFee) {
        this.frameFee = frameFee;
    }

    public BigDecimal getBoxFee() {
        return boxFee;
    }

    public void setBoxFee(BigDecimal boxFee) {
        this.boxFee = boxFee;
    }

    public BigDecimal getSalverFee() {
        return salverFee;
    }

    public void setSalverFee(BigDecimal salverFee) {
        this.salverFee = salverFee;
    }

    public BigDecimal getNonWoodPackageFee() {
        return nonWoodPackageFee;
    }

    public void setNonWoodPackageFee(BigDecimal nonWoodPackageFee) {
        this.nonWoodPackageFee = nonWoodPackageFee;
    }

    /**
     * packagingFee is kept separately from frameFee, boxFee, salverFee and nonWoodPackageFee;
     * setting those parts does not change this value.
     */
    public BigDecimal getPackagingFee() {
        return packagingFee;
    }

    public void setPackagingFee(BigDecimal packagingFee) {
        this.packagingFee = packagingFee;
    }

    /**
     * The primitive flags editPickUpFee, firstWaybill and serviceChargeEnabled read as false until
     * set, and can never be null.
     */
    public boolean isEditPickUpFee() {
        return editPickUpFee;
    }

    public void setEditPickUpFee(boolean editPickUpFee) {
        this.editPickUpFee = editPickUpFee;
    }

    public boolean isFirstWaybill() {
        return firstWaybill;
    }

    public void setFirstWaybill(boolean firstWaybill) {
        this.firstWaybill = firstWaybill;
    }

    public boolean isServiceChargeEnabled() {
        return serviceChargeEnabled;
    }

    public void setServiceChargeEnabled(boolean serviceChargeEnabled) {
        this.serviceChargeEnabled = serviceChargeEnabled;
    }

    public BigDecimal getServiceFeeRate() {
        return serviceFeeRate;
    }

    public void setServiceFeeRate(BigDecimal serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    /**
     * calculatedeliveryGoodsFee is independent of deliveryFee and deliveryList and stays null
     * until set.
     */
    public BigDecimal getCalculatedeliveryGoodsFee() {
        return calculatedeliveryGoodsFee;
    }

    public void setCalculatedeliveryGoodsFee(BigDecimal calculatedeliveryGoodsFee) {
        this.calculatedeliveryGoodsFee = calculatedeliveryGoodsFee;
    }

    public CouponInfoDto getCouponInfoDto() {
        return couponInfoDto;
    }

    public void setCouponInfoDto(CouponInfoDto couponInfoDto) {
        this.couponInfoDto = couponInfoDto;
    }

    /**
     * totalPromotionsFee and couponFee both start as null; neither is derived from couponInfoDto
     * or the discount list.
     */
    public BigDecimal getTotalPromotionsFee() {
        return totalPromotionsFee;
    }

    public void setTotalPromotionsFee(BigDecimal totalPromotionsFee) {
        this.totalPromotionsFee = totalPromotionsFee;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    public BigDecimal getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(BigDecimal couponFee) {
        this.couponFee = couponFee;
    }

    public String getCouponRankType() {
        return couponRankType;
    }

    public void setCouponRankType(String couponRankType) {
        this.couponRankType = couponRankType;
    }

    public BigDecimal getPartialTransportFee() {
        return partialTransportFee;
    }

    public void setPartialTransportFee(BigDecimal partialTransportFee) {
        this.partialTransportFee = partialTransportFee;
    }

    public BigDecimal getPartnerAddFee() {
        return partnerAddFee;
    }

    public void setPartnerAddFee(BigDecimal partnerAddFee) {
        this.partnerAddFee = partnerAddFee;
    }

    public BigDecimal getPartnerAddFeeRate() {
        return partnerAddFeeRate;
    }

    public void setPartnerAddFeeRate(BigDecimal partnerAddFeeRate) {
        this.partnerAddFeeRate = partnerAddFeeRate;
    }

    /**
     * cardboardBoxFeeValue is the one packaging amount the constructor leaves as null, unlike
     * frameFee, boxFee and salverFee, which start at zero.
     */
    public BigDecimal getCardboardBoxFeeValue() {
        return cardboardBoxFeeValue;
    }

    public void setCardboardBoxFeeValue(BigDecimal cardboardBoxFeeValue) {
        this.cardboardBoxFeeValue = cardboardBoxFeeValue;
    }

    /**
     * Returns the live map, which starts empty rather than null. Entries a caller puts into it are
     * stored in this object directly.
     */
    public Map<String, BigDecimal> getFeeItmes() {
        return feeItmes;
    }

    /**
     * Replaces the map outright; passing null makes later calls to getFeeItmes return null instead
     * of the initial empty map.
     */
    public void setFeeItmes(Map<String, BigDecimal> feeItmes) {
        this.feeItmes = feeItmes;
    }

}
