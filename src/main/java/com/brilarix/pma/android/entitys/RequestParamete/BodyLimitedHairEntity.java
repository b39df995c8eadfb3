/*
 * Collects sender and receiver region names and codes, barcode, product, customer, goods weight
 * and volume and several service flags for a request that fetches restricted-shipment goods SKUs.
 * Every field is a plain property with a getter and setter, and nothing is computed or validated.
 * Only the source-system and order-type fields start with values ("PMA" and "EXP"); every other
 * field is null until set. Implementing Serializable lets the object go through Java
 * serialization, provided the list assigned to it is serializable too.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 获取限发货物SKU请求参数
 *
 * @ClassName BodyLimitedHairEntity
 */
public class BodyLimitedHairEntity implements Serializable {

    /**
     * 发件省份
     */
    private String senderProvinceName;
    /**
     * 发件省编号
     */
    private String senderProvinceCode;
    /**
     * 发件市
     */
    private String senderCityName;
    /**
     * 市编号
     */
    private String senderCityCode;
    /**
     * 县名称
     */
    private String senderCountyName;
    /**
     * 县编号
     */
    private String senderCountyCode;
    /**
     * 乡名称
     */
    private String senderTownName;
    /**
     * 乡编号
     */
    private String senderTownCode;
    /**
     * 收件省份
     */
    private String receiverProvinceName;
    /**
     * 收件市【对应 PDA 界面的目的市】
     */
    private String receiverCityName;
    /**
     * 收件省编号
     */
    private String receiverProvinceCode;
    /**
     * 收件市编号
     */
    private String receiverCityCode;
    /**
     * 收件县编号
     */
    private String receiverCountyCode;
    /**
     * 收件县
     */
    private String receiverCountyName;
    /**
     * 收件乡编号
     */
    private String receiverTownCode;
    /**
     * 收件乡
     */
    private String receiverTownName;
    /**
     * 条码
     */
    private String businessNumber;
    /**
     * 外形货物
     */
    private String deliveryGoods;
    /**
     * 产品code
     */
    private String productCode;
    /**
     * 来源系统
     */
    private String fromSys = "PMA";
    /**
     * 订单类型 EXP
     */
    private String orderType = "EXP";
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 客户code
     */
    private String customerCode;
    /**
     * 货物编码列表
     */
    private List<String> queryBusinessTypes;
    /**
     * 到达部门code（目的站编码）
     */
    private String arriveDeptCode;
    /**
     * 货物重量
     */
    private BigDecimal goodsWeight;
    /**
     * 货物体积
     */
    private BigDecimal goodsVolume;
    /**
     * 收件人详细地址
     */
    private String receiverDetailedAddress;
    /**
     * 寄件人详细地址
     */
    private String senderDetailedAddress;
    /**
     * 发件人手机
     */
    private String senderMobile;
    /**
     * 发件人电话
     */
    private String senderTel;
    /**
     * 是否转寄
     */
    private String isTransfer;
    /**
     * 木架包装
     */
    private String woodPacking;

    /**
     * 是否截零
     */
    private String isCutoff;

    /**
     * 专业市场code
     */
    private String professionalMarketCode;

    /**
     * Sender region accessors come in name/code pairs for province, city, county and town; each
     * setter stores its value on its own, so a name and its code can disagree unless the caller
     * keeps them in step.
     */
    public String getSenderProvinceName() {
        return senderProvinceName;
    }

    public void setSenderProvinceName(String senderProvinceName) {
        this.senderProvinceName = senderProvinceName;
    }

    public String getSenderProvinceCode() {
        return senderProvinceCode;
    }

    public void setSenderProvinceCode(String senderProvinceCode) {
        this.senderProvinceCode = senderProvinceCode;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public String getSenderCityCode() {
        return senderCityCode;
    }

    public void setSenderCityCode(String senderCityCode) {
        this.senderCityCode = senderCityCode;
    }

    public String getSenderCountyName() {
        return senderCountyName;
    }

    public void setSenderCountyName(String senderCountyName) {
        this.senderCountyName = senderCountyName;
    }

    public String getSenderCountyCode() {
        return senderCountyCode;
    }

    public void setSenderCountyCode(String senderCountyCode) {
        this.senderCountyCode = senderCountyCode;
    }

    public String getSenderTownName() {
        return senderTownName;
    }

    public void setSenderTownName(String senderTownName) {
        this.senderTownName = senderTownName;
    }

    public String getSenderTownCode() {
        return senderTownCode;
    }

    public void setSenderTownCode(String senderTownCode) {
        this.senderTownCode = senderTownCode;
    }

    /**
     * Receiver region accessors mirror the sender set, with the same independent name/code pairs
     * and no cross-checking.
     */
    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public void setReceiverProvinceCode(String receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public String getReceiverCityCode() {
        return receiverCityCode;
    }

    public void setReceiverCityCode(String receiverCityCode) {
        this.receiverCityCode = receiverCityCode;
    }

    public String getReceiverCountyName() {
        return receiverCountyName;
    }

    public void setReceiverCountyName(String receiverCountyName) {
        this.receiverCountyName = receiverCountyName;
    }

    public String getReceiverCountyCode() {
        return receiverCountyCode;
    }

    public void setReceiverCountyCode(String receiverCountyCode) {
        this.receiverCountyCode = receiverCountyCode;
    }

    public String getReceiverTownName() {
        return receiverTownName;
    }

    public void setReceiverTownName(String receiverTownName) {
        this.receiverTownName = receiverTownName;
    }

    public String getReceiverTownCode() {
        return receiverTownCode;
    }

    public void setReceiverTownCode(String receiverTownCode) {
        this.receiverTownCode = receiverTownCode;
    }

    /**
     * Product code is free text; no lookup or format check happens here.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Returns "PMA" on a new instance because the field is initialised at its declaration; only
     * the setter below changes it.
     */
    public String getFromSys() {
        return fromSys;
    }

    /**
     * Passing null clears the default, and the getter then returns null rather than "PMA".
     */
    public void setFromSys(String fromSys) {
        this.fromSys = fromSys;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * The flag is a plain string; no set of allowed values is enforced.
     */
    public String getDeliveryGoods() {
        return deliveryGoods;
    }

    public void setDeliveryGoods(String deliveryGoods) {
        this.deliveryGoods = deliveryGoods;
    }

    /**
     * Mobile and landline are held in separate fields with no format check, so either, both or
     * neither may be filled.
     */
    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSenderTel() {
        return senderTel;
    }

    public void setSenderTel(String senderTel) {
        this.senderTel = senderTel;
    }

    /**
     * Market code is stored as given, null included.
     */
    public String getProfessionalMarketCode() {
        return professionalMarketCode;
    }

    public void setProfessionalMarketCode(String professionalMarketCode) {
        this.professionalMarketCode = professionalMarketCode;
    }

    /**
     * Returns the list object held, not a copy, so a caller adding codes to it changes this
     * request.
     */
    public List<String> getQueryBusinessTypes() {
        return queryBusinessTypes;
    }

    /**
     * Stores the given reference; a null stays null and an empty list stays empty, as nothing here
     * substitutes either.
     */
    public void setQueryBusinessTypes(List<String> queryBusinessTypes) {
        this.queryBusinessTypes = queryBusinessTypes;
    }

    /**
     * A fresh instance returns "EXP" from the declaration default until the setter replaces it.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The barcode is free text with no length or character check.
     */
    public String getBusinessNumber() {
        return businessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    /**
     * Destination station code is stored apart from the receiver region codes, and nothing ties
     * the two together.
     */
    public String getArriveDeptCode() {
        return arriveDeptCode;
    }

    public void setArriveDeptCode(String arriveDeptCode) {
        this.arriveDeptCode = arriveDeptCode;
    }

    /**
     * Returns null until set; BigDecimal keeps the scale it was built with, so 12.50 and 12.5 are
     * unequal under equals but equal under compareTo.
     */
    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    /**
     * Stored with no rounding or scale change, so new BigDecimal("3.20") keeps its two decimal
     * places.
     */
    public void setGoodsWeight(BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * Like weight, volume is null until set and keeps its original scale.
     */
    public BigDecimal getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(BigDecimal goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    /**
     * Detailed addresses are single strings held apart from the structured region fields; nothing
     * checks that they match.
     */
    public String getReceiverDetailedAddress() {
        return receiverDetailedAddress;
    }

    public void setReceiverDetailedAddress(String receiverDetailedAddress) {
        this.receiverDetailedAddress = receiverDetailedAddress;
    }

    public String getSenderDetailedAddress() {
        return senderDetailedAddress;
    }

    public void setSenderDetailedAddress(String senderDetailedAddress) {
        this.senderDetailedAddress = senderDetailedAddress;
    }

    /**
     * Transfer, wood-packing and cut-off flags are plain strings with no enforced values.
     */
    public String getIsTransfer() {
        return isTransfer;
    }

    public void setIsTransfer(String isTransfer) {
        this.isTransfer = isTransfer;
    }

    public String getWoodPacking() {
        return woodPacking;
    }

    public void setWoodPacking(String woodPacking) {
        this.woodPacking = woodPacking;
    }

    public String getIsCutoff() {
        return isCutoff;
    }

    /**
     * Any string, including null, is accepted.
     */
    public void setIsCutoff(String isCutoff) {
        this.isCutoff = isCutoff;
    }

}
