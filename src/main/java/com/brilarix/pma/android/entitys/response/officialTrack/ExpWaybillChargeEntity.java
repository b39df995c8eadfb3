/*
 * Holds the fee breakdown of one waybill as plain mutable properties. Each field is read and
 * written only through its own getter and setter pair, with no arithmetic, validation or defaults
 * in between. Money amounts are BigDecimal and a few coded values are String, and any field that
 * is never set stays null, so callers that format or add amounts must check for null first.
 * Nothing in the class ties the fields together, so totals, rates and discounts are carried
 * exactly as supplied rather than derived from one another.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

import java.math.BigDecimal;

/**
  * ClassName: ExpWaybillChargeEntity 
  * @Description: 费用实体信息
 */
public class ExpWaybillChargeEntity {
    /**
     * 计费类型
     * PS::KY(快运)、LTL(零担)、ZMJ、DTP(电器件)、ED(城配)、
     * CKD_BJ、LHKCK(零货库存)、TH(退货)、YZSON(邮政)、
     * KC(库存件)、UPS、ITM_HWS(货物仓储)、
     * BRILARIX_STORE(货物仓储)、ZHT
     */
    private String billingType;
    /**
     * 单价
     * PS::KY、LTL时,表示公布运价。其它没有,展示为0
     */
    private BigDecimal unitPrice;
    /**
     * 运费
     * PS:KY、LTL时，表示实际合同运费。其它：折扣优惠后的运费。
     */
    private BigDecimal transportFee;
    /**
     * 支付方式
     */
    private String paidMethod;
    /**
     * 应收金额
     */
    private BigDecimal toPayAmount;
    /**
     * 回单类型
     */
    private String returnBillType;
    /**
     * 保价声明价值
     */
    private BigDecimal insuranceAmount;
    /**
     * 保价费
     */
    private BigDecimal insuranceFee;
    /**
     * COD代收货款
     */
    private BigDecimal codAmount;
    /**
     * COD手续费率:按单收取时，COD手续费率变为百分比形式
     */
    private BigDecimal codRate;
    /**
     * COD手续费
     */
    private BigDecimal codFee;
    /**
     * COD返款类型
     */
    private String refundType;
    /**
     * 仓储服务费
     */
    private BigDecimal warehousingServiceFee;
    /**
     *托运物品费
     */
    private BigDecimal deliveryGoodsFee;
    /**
     *包装费
     */
    private BigDecimal packageFee;
    /**
     *服务费
     */
    private BigDecimal serviceFee;
    /**
     *上楼费
     */
    private BigDecimal bigUpstairsFee;
    /**
     *回单返还费
     */
    private BigDecimal receiptReturnFee;
    /**
     *其它费用
     */
    private BigDecimal otherFee;
    /**
     *提货费
     */
    private BigDecimal chargeForDelivery;
    /**
     *安装费
     */
    private BigDecimal installationFee;
    /**
     *优惠折让CODE
     */
    private String favorCode;
    /**
     *优惠券返还
     */
    private BigDecimal couponFree;
    /**
     *优惠折让费用
     */
    private BigDecimal favorFee;
    /**
     * 木架
     */
    private  String woodenCaseFee ;
    /**
     *自提费用
     */private  BigDecimal selfPickupFee ;
    /**
     * 费用合计
     */private  BigDecimal  totalFee;
    /**
     * 床垫费
     */private  BigDecimal  mattressFee;
    /**
     * 资源调控费
     */private  BigDecimal  resourceRegulationFee;
    /**
     *预售费
     */private  BigDecimal  presellFee;
    /**
     * 验机费
     */private  BigDecimal  testMacHineFee;
    /**
     * 便捷安装费
     */private  BigDecimal  easyInstallAtionFee;
    /**
     * 夜间配送费
     */private  BigDecimal  nightDeliveryFee;
    /**
     * 专线时效费
     */private  BigDecimal  lineTimeFee;
    /**
     *清关费
     */
    private  BigDecimal  clearanceFee;
    /**
     * Returns the code string exactly as stored. Nothing here limits it to the codes listed on the
     * field, so an unknown or null value passes straight through to any caller that branches on
     * it.
     */
    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String billingType) {
        this.billingType = billingType;
    }

    /**
     * Returns null, not zero, when no price was set. The zero described for other billing types
     * must come from whoever fills this object or from the display side, since this class
     * substitutes nothing.
     */
    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Comparing this amount with unitPrice through equals also compares scale: 12.5 and 12.50 are
     * unequal under equals, while compareTo returns 0 for them. Use compareTo when checking
     * whether a discount was applied.
     */
    public BigDecimal getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(BigDecimal transportFee) {
        this.transportFee = transportFee;
    }

    public String getPaidMethod() {
        return paidMethod;
    }

    public void setPaidMethod(String paidMethod) {
        this.paidMethod = paidMethod;
    }

    /**
     * This amount is stored on its own and is not recomputed from transportFee or any other fee,
     * so it can disagree with them if only one side is updated.
     */
    public BigDecimal getToPayAmount() {
        return toPayAmount;
    }

    public void setToPayAmount(BigDecimal toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

    public BigDecimal getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public BigDecimal getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(BigDecimal insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    /**
     * The rate is a bare BigDecimal with no unit attached, so a caller must know which form it is
     * in before multiplying. For example, amount 1000 times rate 0.03 gives 30, but a rate held as
     * 3 would first need dividing by 100 to reach the same fee.
     */
    public BigDecimal getCodRate() {
        return codRate;
    }

    public void setCodRate(BigDecimal codRate) {
        this.codRate = codRate;
    }

    /**
     * The fee is stored as given, not computed here from codAmount and codRate, so all three
     * values can be read independently.
     */
    public BigDecimal getCodFee() {
        return codFee;
    }

    public void setCodFee(BigDecimal codFee) {
        this.codFee = codFee;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public BigDecimal getWarehousingServiceFee() {
        return warehousingServiceFee;
    }

    public void setWarehousingServiceFee(BigDecimal warehousingServiceFee) {
        this.warehousingServiceFee = warehousingServiceFee;
    }

    public BigDecimal getDeliveryGoodsFee() {
        return deliveryGoodsFee;
    }

    public void setDeliveryGoodsFee(BigDecimal deliveryGoodsFee) {
        this.deliveryGoodsFee = deliveryGoodsFee;
    }

    public BigDecimal getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(BigDecimal packageFee) {
        this.packageFee = packageFee;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public BigDecimal getBigUpstairsFee() {
        return bigUpstairsFee;
    }

    public void setBigUpstairsFee(BigDecimal bigUpstairsFee) {
        this.bigUpstairsFee = bigUpstairsFee;
    }

    public BigDecimal getReceiptReturnFee() {
        return receiptReturnFee;
    }

    public void setReceiptReturnFee(BigDecimal receiptReturnFee) {
        this.receiptReturnFee = receiptReturnFee;
    }

    public BigDecimal getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(BigDecimal otherFee) {
        this.otherFee = otherFee;
    }

    public BigDecimal getChargeForDelivery() {
        return chargeForDelivery;
    }

    public void setChargeForDelivery(BigDecimal chargeForDelivery) {
        this.chargeForDelivery = chargeForDelivery;
    }

    public BigDecimal getInstallationFee() {
        return installationFee;
    }

    public void setInstallationFee(BigDecimal installationFee) {
        this.installationFee = installationFee;
    }

    public String getFavorCode() {
        return favorCode;
    }

    public void setFavorCode(String favorCode) {
        this.favorCode = favorCode;
    }

    /**
     * The coupon amount and favorFee are separate values. The getter returns them unchanged, and
     * nothing here subtracts either one from transportFee or totalFee.
     */
    public BigDecimal getCouponFree() {
        return couponFree;
    }

    public void setCouponFree(BigDecimal couponFree) {
        this.couponFree = couponFree;
    }

    public BigDecimal getFavorFee() {
        return favorFee;
    }

    public void setFavorFee(BigDecimal favorFee) {
        this.favorFee = favorFee;
    }

    /**
     * Unlike the other fees, this value is a String. Adding it to the BigDecimal amounts needs a
     * parse such as new BigDecimal(value), which throws NumberFormatException on non-numeric text
     * and NullPointerException on null.
     */
    public String getWoodenCaseFee() {
        return woodenCaseFee;
    }

    public void setWoodenCaseFee(String woodenCaseFee) {
        this.woodenCaseFee = woodenCaseFee;
    }

    public BigDecimal getSelfPickupFee() {
        return selfPickupFee;
    }

    public void setSelfPickupFee(BigDecimal selfPickupFee) {
        this.selfPickupFee = selfPickupFee;
    }

    /**
     * The total is a stored value, not a sum of the fields above. Setting an individual fee never
     * updates it, so after changing any component the caller must also set the total if the two
     * have to agree.
     */
    public BigDecimal getTotalFee() {
        return totalFee;
    }

    /**
     * Accepts null and any scale. A total of 100 set here stays 100 even if the components later
     * add up to 105.
     */
    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public BigDecimal getMattressFee() {
        return mattressFee;
    }

    public void setMattressFee(BigDecimal mattressFee) {
        this.mattressFee = mattressFee;
    }

    public BigDecimal getResourceRegulationFee() {
        return resourceRegulationFee;
    }

    public void setResourceRegulationFee(BigDecimal resourceRegulationFee) {
        this.resourceRegulationFee = resourceRegulationFee;
    }

    public BigDecimal getPresellFee() {
        return presellFee;
    }

    public void setPresellFee(BigDecimal presellFee) {
        this.presellFee = presellFee;
    }

    /**
     * The accessor name keeps the field's internal capital letters exactly, so any lookup of this
     * property by name must spell it testMacHineFee.
     */
    public BigDecimal getTestMacHineFee() {
        return testMacHineFee;
    }

    public void setTestMacHineFee(BigDecimal testMacHineFee) {
        this.testMacHineFee = testMacHineFee;
    }

    /**
     * The accessor spelling matches easyInstallAtionFee exactly, including the capital A inside
     * it.
     */
    public BigDecimal getEasyInstallAtionFee() {
        return easyInstallAtionFee;
    }

    public void setEasyInstallAtionFee(BigDecimal easyInstallAtionFee) {
        this.easyInstallAtionFee = easyInstallAtionFee;
    }

    public BigDecimal getNightDeliveryFee() {
        return nightDeliveryFee;
    }

    public void setNightDeliveryFee(BigDecimal nightDeliveryFee) {
        this.nightDeliveryFee = nightDeliveryFee;
    }

    public BigDecimal getLineTimeFee() {
        return lineTimeFee;
    }

    public void setLineTimeFee(BigDecimal lineTimeFee) {
        this.lineTimeFee = lineTimeFee;
    }

    public BigDecimal getClearanceFee() {
        return clearanceFee;
    }

    /**
     * The setter stores the given reference directly. Because BigDecimal is immutable, sharing the
     * instance with the caller cannot let later changes leak into this object.
     */
    public void setClearanceFee(BigDecimal clearanceFee) {
        this.clearanceFee = clearanceFee;
    }
}
