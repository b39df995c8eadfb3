/*
 * Holds one waybill record as plain private fields, each with a getter and setter that store and
 * return the value unchanged; nothing here validates, converts or defaults anything. Amounts are
 * BigDecimal, times are boxed Long and the goods quantity is a boxed Integer, so any of them reads
 * back null when the source left it out. Flags and codes are plain strings whose permitted values
 * are not checked in this class.
 */
package com.brilarix.pma.android.entitys.response.sign;

import java.math.BigDecimal;

/**
 * Fields are split between the top and the bottom of the class; the position makes no difference,
 * and createOrgCode, appointmentDliverTime and ifValuablePackag behave like the rest.
 */
public class SignExpWaybillResponseBean {
    // 单号
    private String waybillNO;

    //单子主键
    private String id;

    //货物名称
    private String goodsName;

    /**
     * Stored as text rather than a boolean, so callers compare string values; the same holds for
     * the other is-prefixed flags below.
     */
    private String isFresh;//生鲜

    private String deliverNO;//配送单号

    /**
     * Kept separate from shipperCustomerCode; no check here ties either code to the receiver or
     * address fields.
     */
    private String consigneeCustomerCode;//收货人编号

    private String shipperCustomerCode;//发货方客户编码


    //创建人
    private String createName;

    //收货地址
    private String receiveAddress;

    /**
     * The three consignee region codes are set independently; nothing here checks that the
     * district lies in the city or the city in the province.
     */
    private String consigneeProvinceCode;
    private String consigneeCityCode;
    private String consigneeDistrictCode;
    /**
     * Set and read on its own, with no link to the three codes above enforced here.
     */
    private String priCityDistrict;

    //收货联系人
    private String receiver;

    //收货联系电话
    // 电话或区号加电话
    private String receiverPhone;

    //货物数量
    private Integer goodsQty;

    //策略客户备注
    private String strategyCustomerNote;


    //到货部门code
    private String arriveDeptCode;

    //到达时间
    private Long arriveTime;

    /**
     * Each of these seven fields is an independent String and stays null when unset; no
     * combination of them is rejected here.
     */
    private String isDeliver; //自提
    private String isPreBusiness; //预约
    private String isCzm; //限时达
    private String receiveMethod; //取件
    private String orderChannel; //下单渠道
    private String passSingMark;//是否为通网签名单
    private String cnWd;//运单类型
    /**
     * Boxed Long with no unit fixed by this class; it is null when unset, so unboxing it into a
     * long needs a null check first.
     */
    private Long createTime;


    //产品类型
    private String productType;

    //客户类型 电器城、主要网点
    private String buLogo;

    // 代收货款
    private BigDecimal waybillCodAmount;

    // 是否被扣件
    private String deliverStatus;

    // 网点人员名字
    private String operatorName;


    // 创建部门名称
    private String createOrgName;
    /**
     * A free-form string; nothing in this class limits it to particular values.
     */
    private String woodenFrameCase;

    // 子单合计
    private BigDecimal childTotalAmount;


    /**
     * Unlike the amount getters in SignLgcWaybillResponseBean, the BigDecimal getters in this
     * class return null, not zero, when the value was never set.
     */
    private BigDecimal declaredValue;

    /**
     * Stored and returned unchanged; no logic in this class reads it.
     */
    private String rookieTag;
    /**
     * 应收合计
     */
    private BigDecimal collectionPaidAmount;
    // 返单类型
    private String returnBillType;

    /**
     * Held apart from receiverPhone; setting one never changes the other.
     */
    private String recipientVirtualNumber;//收货人虚拟号

    /**
     * A plain string; nothing here changes any amount field depending on its value.
     */
    private String amountSource;//金额来源

    /**
     * Code and name are set separately, so nothing here keeps them consistent with each other.
     */
    private String workingSiteCode;      //签收网点code

    private String workingSiteName;      //签收网点名称

    private String returnRequirement;//返单要求
    private String easyInstallationPackag;//容易安装包装
    private String powerMachinePackag;//手机电器包装
    /**
     * Another nullable Long like createTime and arriveTime; compare with null before unboxing.
     */
    private Long operationTime;
    //滞留原因 Loseaddress 2 地址或电话不清楚
    private String detentionReason;
    //滞留备注
    private String deliverAdditional;



    private String parentWaybill;           // 子单的时候填母单号，非子单则为空

    /**
     * BigDecimal keeps the value exact; the unit is not set by this class.
     */
    private BigDecimal weight;            // 重量

    public String getArriveDeptCode() {
        return arriveDeptCode;
    }

    public void setArriveDeptCode(String arriveDeptCode) {
        this.arriveDeptCode = arriveDeptCode;
    }

    /**
     * May return null, so sum or compare it only after a null check.
     */
    public BigDecimal getCollectionPaidAmount() {
        return collectionPaidAmount;
    }

    public void setCollectionPaidAmount(BigDecimal collectionPaidAmount) {
        this.collectionPaidAmount = collectionPaidAmount;
    }

    public String getConsigneeCityCode() {
        return consigneeCityCode;
    }

    public void setConsigneeCityCode(String consigneeCityCode) {
        this.consigneeCityCode = consigneeCityCode;
    }

    public String getConsigneeDistrictCode() {
        return consigneeDistrictCode;
    }

    public void setConsigneeDistrictCode(String consigneeDistrictCode) {
        this.consigneeDistrictCode = consigneeDistrictCode;
    }

    public String getConsigneeProvinceCode() {
        return consigneeProvinceCode;
    }

    public void setConsigneeProvinceCode(String consigneeProvinceCode) {
        this.consigneeProvinceCode = consigneeProvinceCode;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Reads createOrgCode, one of the fields declared at the end of the class.
     */
    public String getCreateOrgCode() {
        return createOrgCode;
    }

    public void setCreateOrgCode(String createOrgCode) {
        this.createOrgCode = createOrgCode;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getDeclaredValue() {
        return declaredValue;
    }

    public void setDeclaredValue(BigDecimal declaredValue) {
        this.declaredValue = declaredValue;
    }

    public String getDeliverNO() {
        return deliverNO;
    }

    public void setDeliverNO(String deliverNO) {
        this.deliverNO = deliverNO;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns a boxed Integer; assigning a null result to an int throws NullPointerException.
     */
    public Integer getGoodsQty() {
        return goodsQty;
    }

    public void setGoodsQty(Integer goodsQty) {
        this.goodsQty = goodsQty;
    }

    /**
     * The key is a String, so compare it with equals, not ==.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsCzm() {
        return isCzm;
    }

    public void setIsCzm(String isCzm) {
        this.isCzm = isCzm;
    }

    public Long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(Long operationTime) {
        this.operationTime = operationTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Returns whatever was set; an empty or null value is not turned into anything else here.
     */
    public String getParentWaybill() {
        return parentWaybill;
    }

    public void setParentWaybill(String parentWaybill) {
        this.parentWaybill = parentWaybill;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(String returnBillType) {
        this.returnBillType = returnBillType;
    }

    /**
     * Returns the stored amount or null; a zero amount and a missing one stay distinct here.
     */
    public BigDecimal getWaybillCodAmount() {
        return waybillCodAmount;
    }

    public void setWaybillCodAmount(BigDecimal waybillCodAmount) {
        this.waybillCodAmount = waybillCodAmount;
    }

    public String getWaybillNO() {
        return waybillNO;
    }

    public void setWaybillNO(String waybillNO) {
        this.waybillNO = waybillNO;
    }

    /**
     * Returns the stored BigDecimal or null, with its scale unchanged.
     */
    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    /**
     * Returns the value as given; this class does not add up child waybills to produce it.
     */
    public BigDecimal getChildTotalAmount() {
        return childTotalAmount;
    }

    public void setChildTotalAmount(BigDecimal childTotalAmount) {
        this.childTotalAmount = childTotalAmount;
    }

    public String getRookieTag() {
        return rookieTag;
    }

    public void setRookieTag(String rookieTag) {
        this.rookieTag = rookieTag;
    }

    public String getCnWd() {
        return cnWd;
    }

    public void setCnWd(String cnWd) {
        this.cnWd = cnWd;
    }

    public String getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(String receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }


    public String getIsPreBusiness() {
        return isPreBusiness;
    }

    public void setIsPreBusiness(String isPreBusiness) {
        this.isPreBusiness = isPreBusiness;
    }

    public String getIsDeliver() {
        return isDeliver;
    }

    public void setIsDeliver(String isDeliver) {
        this.isDeliver = isDeliver;
    }

    public String getAmountSource() {
        return amountSource;
    }

    public void setAmountSource(String amountSource) {
        this.amountSource = amountSource;
    }

    public String getWorkingSiteCode() {
        return workingSiteCode;
    }

    public void setWorkingSiteCode(String workingSiteCode) {
        this.workingSiteCode = workingSiteCode;
    }

    public String getWorkingSiteName() {
        return workingSiteName;
    }

    public void setWorkingSiteName(String workingSiteName) {
        this.workingSiteName = workingSiteName;
    }

    /**
     * Returns the stored string; it is not turned into a boolean here.
     */
    public String getPassSingMark() {
        return passSingMark;
    }

    public void setPassSingMark(String passSingMark) {
        this.passSingMark = passSingMark;
    }

    public String getShipperCustomerCode() {
        return shipperCustomerCode;
    }

    public void setShipperCustomerCode(String shipperCustomerCode) {
        this.shipperCustomerCode = shipperCustomerCode;
    }

    public String getRecipientVirtualNumber() {
        return recipientVirtualNumber;
    }

    public void setRecipientVirtualNumber(String recipientVirtualNumber) {
        this.recipientVirtualNumber = recipientVirtualNumber;
    }

    public String getWoodenFrameCase() {
        return woodenFrameCase;
    }

    public void setWoodenFrameCase(String woodenFrameCase) {
        this.woodenFrameCase = woodenFrameCase;
    }

    public String getConsigneeCustomerCode() {
        return consigneeCustomerCode;
    }

    public void setConsigneeCustomerCode(String consigneeCustomerCode) {
        this.consigneeCustomerCode = consigneeCustomerCode;
    }

    public String getIsFresh() {
        return isFresh;
    }

    public void setIsFresh(String isFresh) {
        this.isFresh = isFresh;
    }

    public String getStrategyCustomerNote() {
        return strategyCustomerNote;
    }

    public void setStrategyCustomerNote(String strategyCustomerNote) {
        this.strategyCustomerNote = strategyCustomerNote;
    }

    /**
     * This time is a String, unlike the Long time fields, so its format is whatever the setter
     * received.
     */
    public String getAppointmentDliverTime() {
        return appointmentDliverTime;
    }

    public void setAppointmentDliverTime(String appointmentDliverTime) {
        this.appointmentDliverTime = appointmentDliverTime;
    }

    /**
     * Backed by a String flag, not a boolean, so callers compare its text.
     */
    public String getIfValuablePackag() {
        return ifValuablePackag;
    }

    public void setIfValuablePackag(String ifValuablePackag) {
        this.ifValuablePackag = ifValuablePackag;
    }

    public String getReturnRequirement() {
        return returnRequirement;
    }

    public void setReturnRequirement(String returnRequirement) {
        this.returnRequirement = returnRequirement;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPriCityDistrict() {
        return priCityDistrict;
    }

    public void setPriCityDistrict(String priCityDistrict) {
        this.priCityDistrict = priCityDistrict;
    }

    public String getEasyInstallationPackag() {
        return easyInstallationPackag;
    }

    public void setEasyInstallationPackag(String easyInstallationPackag) {
        this.easyInstallationPackag = easyInstallationPackag;
    }

    public String getPowerMachinePackag() {
        return powerMachinePackag;
    }

    public void setPowerMachinePackag(String powerMachinePackag) {
        this.powerMachinePackag = powerMachinePackag;
    }

    public String getBuLogo() {
        return buLogo;
    }

    public void setBuLogo(String buLogo) {
        this.buLogo = buLogo;
    }

    /**
     * Null when unset; callers that compare times must handle that before unboxing.
     */
    public Long getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(Long arriveTime) {
        this.arriveTime = arriveTime;
    }

    /**
     * Returned as stored; no mapping from code to text happens here.
     */
    public String getDetentionReason() {
        return detentionReason;
    }

    public void setDetentionReason(String detentionReason) {
        this.detentionReason = detentionReason;
    }

    /**
     * Free text; no length or content check happens here.
     */
    public String getDeliverAdditional() {
        return deliverAdditional;
    }

    public void setDeliverAdditional(String deliverAdditional) {
        this.deliverAdditional = deliverAdditional;
    }

    /**
     * Declared after the accessors that use them; Java resolves fields anywhere in the class body,
     * so the getters above work the same.
     */
    private String createOrgCode;
    private String appointmentDliverTime;
    private String ifValuablePackag;//是否贵重物品
}
