/*
 * Holds the data for printing a stub: receiving organization and customer contacts, sender
 * contacts, goods description and totals, and a set of monetary amounts and fees. Every field has
 * both getter and setter; the first block pairs them in declaration order, while the setters for
 * the later fields follow their getters at the end in a different order. No total is computed
 * here: totalFee is stored independently of the component fees, so it matches their sum only if
 * whoever fills the object makes it so.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

public class PrintStubDto {
    /**
     * A string flag rather than a boolean; an unset value is null, so compare it with a
     * null-tolerant check.
     */
    private String canPrint;
    private String receiveOrgPhone;
    private String receiveCustomerName;
    private String receiveCustomerContact;
    private String receiveCustomerMobilephone;
    /**
     * Receiver contact, mobile phone and phone are separate values; none is derived from another,
     * so an empty one stays empty unless the caller substitutes.
     */
    private String receiveCustomerPhone;
    private String receiveCustomerAddress;
    private String goodsName;
    private BigDecimal goodsWeightTotal;
    /**
     * Volume here is BigDecimal, unlike the String goodsVolumeTotal in PrintNewWaybillLabelDto, so
     * values copied between the two need conversion.
     */
    private BigDecimal goodsVolumeTotal;
    /**
     * insuranceAmount and codAmount are separate fields from insuranceFee and codFee; the class
     * never derives one from the other.
     */
    private BigDecimal insuranceAmount;
    private BigDecimal codAmount;
    private BigDecimal deliveryGoodsFee;
    private BigDecimal insuranceFee;
    private BigDecimal codFee;
    private BigDecimal otherFee;
    /**
     * Not computed: with deliveryGoodsFee 10, insuranceFee 2, codFee 1 and otherFee 0 the parts
     * sum to 13, but getTotalFee returns whatever was set, or null if nothing was. Sum with
     * BigDecimal.add, and compare with compareTo rather than equals, since equals also compares
     * scale, so 13.0 and 13.00 differ.
     */
    private BigDecimal totalFee;
    /**
     * A String here, while PrintReceiptDto keeps its datetime as a long, so the two cannot be
     * copied directly.
     */
    private String datetime;
    private String deliveryCustomerContact;
    private String deliveryCustomerMobilephone;
    private String deliveryCustomerPhone;
    private String goodsPackage;
    /**
     * Integer, so an unset quantity is null and unboxing it throws NullPointerException.
     */
    private Integer goodsQtyTotal;
    /**
     * A String, unlike the other fees; parse it before adding it to the BigDecimal amounts.
     */
    private String packageFee;
    private String paidMethod;
    private String productName;
    private String receiveMethodName;
    private String receiveOrgName;
    private String waybillNo;

    public String getCanPrint() {
        return canPrint;
    }

    public void setCanPrint(String canPrint) {
        this.canPrint = canPrint;
    }

    public String getReceiveOrgPhone() {
        return receiveOrgPhone;
    }

    public void setReceiveOrgPhone(String receiveOrgPhone) {
        this.receiveOrgPhone = receiveOrgPhone;
    }

    public String getReceiveCustomerName() {
        return receiveCustomerName;
    }

    public void setReceiveCustomerName(String receiveCustomerName) {
        this.receiveCustomerName = receiveCustomerName;
    }

    public String getReceiveCustomerContact() {
        return receiveCustomerContact;
    }

    public void setReceiveCustomerContact(String receiveCustomerContact) {
        this.receiveCustomerContact = receiveCustomerContact;
    }

    public String getReceiveCustomerMobilephone() {
        return receiveCustomerMobilephone;
    }

    public void setReceiveCustomerMobilephone(String receiveCustomerMobilephone) {
        this.receiveCustomerMobilephone = receiveCustomerMobilephone;
    }

    public String getReceiveCustomerPhone() {
        return receiveCustomerPhone;
    }

    public void setReceiveCustomerPhone(String receiveCustomerPhone) {
        this.receiveCustomerPhone = receiveCustomerPhone;
    }

    public String getReceiveCustomerAddress() {
        return receiveCustomerAddress;
    }

    public void setReceiveCustomerAddress(String receiveCustomerAddress) {
        this.receiveCustomerAddress = receiveCustomerAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getGoodsWeightTotal() {
        return goodsWeightTotal;
    }

    public void setGoodsWeightTotal(BigDecimal goodsWeightTotal) {
        this.goodsWeightTotal = goodsWeightTotal;
    }

    public BigDecimal getGoodsVolumeTotal() {
        return goodsVolumeTotal;
    }

    public void setGoodsVolumeTotal(BigDecimal goodsVolumeTotal) {
        this.goodsVolumeTotal = goodsVolumeTotal;
    }

    public BigDecimal getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(BigDecimal insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    public BigDecimal getDeliveryGoodsFee() {
        return deliveryGoodsFee;
    }

    public void setDeliveryGoodsFee(BigDecimal deliveryGoodsFee) {
        this.deliveryGoodsFee = deliveryGoodsFee;
    }

    public BigDecimal getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(BigDecimal insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public BigDecimal getCodFee() {
        return codFee;
    }

    public void setCodFee(BigDecimal codFee) {
        this.codFee = codFee;
    }

    public BigDecimal getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(BigDecimal otherFee) {
        this.otherFee = otherFee;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public String getDatetime() {
        return datetime;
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

    public String getGoodsPackage() {
        return goodsPackage;
    }

    public Integer getGoodsQtyTotal() {
        return goodsQtyTotal;
    }

    public String getPackageFee() {
        return packageFee;
    }

    public String getPaidMethod() {
        return paidMethod;
    }

    public String getProductName() {
        return productName;
    }

    public String getReceiveMethodName() {
        return receiveMethodName;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    /**
     * The setters from here down fill the later fields; none validates or trims its input.
     */
    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setDeliveryCustomerContact(String deliveryCustomerContact) {
        this.deliveryCustomerContact = deliveryCustomerContact;
    }

    public void setDeliveryCustomerPhone(String deliveryCustomerPhone) {
        this.deliveryCustomerPhone = deliveryCustomerPhone;
    }

    public void setDeliveryCustomerMobilephone(String deliveryCustomerMobilephone) {
        this.deliveryCustomerMobilephone = deliveryCustomerMobilephone;
    }

    public void setGoodsPackage(String goodsPackage) {
        this.goodsPackage = goodsPackage;
    }

    public void setGoodsQtyTotal(Integer goodsQtyTotal) {
        this.goodsQtyTotal = goodsQtyTotal;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReceiveMethodName(String receiveMethodName) {
        this.receiveMethodName = receiveMethodName;
    }

    public void setPaidMethod(String paidMethod) {
        this.paidMethod = paidMethod;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    /**
     * Stores the text as given; no parsing or date check happens.
     */
    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
