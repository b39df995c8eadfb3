/*
 * Collects the inputs of a product query for one order: business number and business type list,
 * yes/no style flags, order type and source, customer, goods, and sender and receiver addresses at
 * province, city, county and town level, each level with a name and a code, plus goods weight,
 * volume and arrival department. Every member is a plain field with a getter and setter, so the
 * object only carries data and performs no checks. Callers fill it before sending and read it back
 * unchanged. It implements Serializable, so instances can pass through Java object serialization.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and instances serialized under the earlier
 * shape can then no longer be read.
 */
public class ProductMergeVO implements Serializable {
    private String  businessNumber;//业务类型
    /**
     * These three yes/no flags are Strings rather than booleans, so the class places no limit on
     * their values, and each stays null until set.
     */
    private String  isTransfer;    //是否中转新单
    private String  woodPacking;   //是否木包装
    private String  isCutoff;      //是否断保
    /**
     * Preset to EXP when an instance is created. setOrderType replaces it, and passing null clears
     * the preset rather than restoring it.
     */
    private String   orderType = "EXP";    //订单类型
    private String  productCode;    //原单的产品编码（如果有原单的情况下）
    /**
     * Preset to PMA at construction, unlike orderSource, which starts null. The two are separate
     * fields, and nothing copies one into the other.
     */
    private String  fromSys = "PMA"; //来单源系统
    private String  orderSource ;  //业务源头：单据的原始来源系统
    private String  customerCode; //客户编码
    /**
     * A single String for all goods to be handled; the class does not parse or split it.
     */
    private String  deliveryGoods; //所有要办理的货物或符合货物(如有)
    private String  senderMobile;  //寄件人手机
    private String  senderTel;      //寄件人固定电话
    /**
     * Sender and receiver addresses are each split into four levels, and every level holds a name
     * and a code in separate fields. Nothing here checks that a name matches its code, or that a
     * lower level lies inside the higher one.
     */
    private String senderProvinceName; //寄件人省份名称
    private String senderProvinceCode;//寄件人省份code
    private String senderCityName;//寄件人城市
    private String senderCityCode;//寄件人城市code
    private String senderCountyName;//寄件人区
    private String senderCountyCode;//寄件人区code
    private String senderTownName;//寄件人县
    private String senderTownCode;//寄件人县code
    private String receiverProvinceName; //收件人省份名称
    private String receiverProvinceCode;//收件人省份code
    private String receiverCityName;//收件人城市
    private String receiverTownCode;//收件人县code
    private String receiverCityCode;//收件人城市code
    private String receiverTownName;//收件人县
    private String receiverDetailedAddress;//收件人详细地址
    private String senderDetailedAddress;//寄件人详细地址
    private String receiverCountyName;//收件人区
    private String receiverCountyCode;//收件人区code
    private String professionalMarketCode;//专业市场
    /**
     * Weight and volume use BigDecimal to keep exact decimal values. Both are null until set, and
     * the class applies no unit, scale or sign check.
     */
    private BigDecimal  goodsWeight;//重量
    private BigDecimal  goodsVolume;//体积
    /**
     * The destination department code is separate from the receiver address fields and is not
     * derived from them.
     */
    private String  arriveDeptCode;//到达部门编码
    /**
     * List of business types for the query. No accessor copies it, so the caller and this object
     * share the same list instance.
     */
    private List<String> queryBusinessTypes;


    public String getBusinessNumber(){
        return businessNumber;
    }

    public void setBusinessNumber(String bizNumber){
        this.businessNumber=bizNumber;
    }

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

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getReceiverProvinceCode() {
        return receiverProvinceCode;
    }

    public void setReceiverProvinceCode(String receiverProvinceCode) {
        this.receiverProvinceCode = receiverProvinceCode;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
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

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getFromSys() {
        return fromSys;
    }

    /**
     * Overwrites the PMA preset; the only way back to it is to set it again.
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

    public String getDeliveryGoods() {
        return deliveryGoods;
    }

    public void setDeliveryGoods(String deliveryGoods) {
        this.deliveryGoods = deliveryGoods;
    }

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

    public String getProfessionalMarketCode() {
        return professionalMarketCode;
    }

    public void setProfessionalMarketCode(String professionalMarketCode) {
        this.professionalMarketCode = professionalMarketCode;
    }

    public List<String> getQueryBusinessTypes() {
        return queryBusinessTypes;
    }

    /**
     * Stores the given reference directly, so later changes the caller makes to that list show up
     * in this object; null is accepted.
     */
    public void setQueryBusinessTypes(List<String> queryBusinessTypes) {
        this.queryBusinessTypes = queryBusinessTypes;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getArriveDeptCode() {
        return arriveDeptCode;
    }

    public void setArriveDeptCode(String arriveDeptCode) {
        this.arriveDeptCode = arriveDeptCode;
    }

    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    /**
     * Accepts any BigDecimal, including negative values or null. Scale is kept as passed, so 1.50
     * and 1.5 stay distinct under equals.
     */
    public void setGoodsWeight(BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public BigDecimal getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(BigDecimal goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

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
     * Returns the flag text exactly as stored, so callers must compare strings themselves; an
     * unset flag comes back as null.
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

    public void setIsCutoff(String isCutoff) {
        this.isCutoff = isCutoff;
    }

}
