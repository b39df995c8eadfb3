/*
 * Carries the data for one scatter-order electronic waybill request as a plain mutable bean: every
 * field is private and reached only through a matching public getter and setter, with no
 * constructor logic, validation, defaults or derived values. Values enter through the setters and
 * leave unchanged through the getters, so the instance itself is the only state. Setters may be
 * called in any order and any number of times, and the last write wins. Reference-typed fields
 * stay null until set, while the three int fields start at zero, which a reader cannot tell apart
 * from an explicit zero. Shipper and consignee addresses are held as parallel name and code pairs
 * per administrative level, and nothing in the class keeps a name consistent with its code.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

import java.math.BigDecimal;

/**
 * 散单电子运单请求参数
 */
public class BodyBeanScatterElecWaybillStanderOrder {
    /**
     * 散单电子运单号
     */
    private String waybillNo;

    /**
     * 原运单号
     */
    private String oldWaybillNo;

    /**
     * 散单子运单号
     */
    private String[] waybillChildNo;

    /**
     * 原始订单号
     */
    private String orgOrderNumber;

    /**
     * 业务员工号
     */
    private String dropoffEmpNo;

    /**
     * 运单类型
     */
    private String waybillType;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 产品类型
     */
    private String productType;

    /**
     * 开单部门名称
     */
    private String billDeptName;

    /**
     * 开单部门编码
     */
    private String billDeptCode;

    /**
     * 归属部门名称
     */
    private String incomeDeptName;

    /**
     * 归属部门编码
     */
    private String incomeDeptCode;

    /**
     * 目的部门名称
     */
    private String destTerminalstationName;

    /**
     * 目的部门编码
     */
    private String destTerminalstationCode;

    /**
     * 开单时间
     */
    private String billTime;

    /**
     * Flag kept as a free-form String rather than a boolean, so the class accepts any text,
     * including null. Whatever value marks yes or no is decided by the code that fills and reads
     * the request. Under JavaBeans naming its accessors getIsPicPackage and setIsPicPackage expose
     * a property that is also called isPicPackage.
     */
    private String isPicPackage;

    /**
     * 货物重量
     */
    private BigDecimal goodsWeight;

    /**
     * 货物体积
     */
    private BigDecimal goodsVolume;

    /**
     * 货物数量
     */
    private BigDecimal goodsQty;

    /**
     * 营销代码
     */
    private String marketPromotionCode;

    /**
     * 优惠类型
     */
    private String favorCode;

    /**
     * 优惠金额
     */
    private BigDecimal favorFee;

    /**
     * 其他费用
     */
    private BigDecimal otherFee;

    /**
     * 付款类型
     */
    private String paymentType;

    /**
     * 开单方式标志
     */
    private String createOrderType;

    /**
     * 始发省名称
     */
    private String shipperState;

    /**
     * 始发省编码
     */
    private String shipperStateCode;

    /**
     * 始发直辖市名称
     */
    private String shipperProvince;

    /**
     * 始发直辖市编码
     */
    private String shipperProvinceCode;

    /**
     * 市名称
     */
    private String shipperCity;

    /**
     * 市编号
     */
    private String shipperCityCode;

    /**
     * 区县名称
     */
    private String shipperDistrict;

    /**
     * 区县编号
     */
    private String shipperDistrictCode;

    /**
     * 乡镇/县级市名称
     */
    private String shipperTownship;

    /**
     * 乡镇/县级市编码
     */
    private String shipperTownshipCode;

    /**
     * 街道名称
     */
    private String shipperStreet;

    /**
     * 街道编号
     */
    private String shipperStreetCode;

    /**
     * 收货省名称
     */
    private String consigneeState;

    /**
     * 收货省编码
     */
    private String consigneeStateCode;

    /**
     * 收货直辖市名称
     */
    private String consigneeProvince;

    /**
     * 收货直辖市编码
     */
    private String consigneeProvinceCode;

    /**
     * 收货市名称
     */
    private String consigneeCity;

    /**
     * 收货市编码
     */
    private String consigneeCityCode;

    /**
     * 收货区县名称
     */
    private String consigneeDistrict;

    /**
     * 收货区县编码
     */
    private String consigneeDistrictCode;

    /**
     * 乡镇/县级市名称
     */
    private String consigneeTownship;

    /**
     * 乡镇/县级市编码
     */
    private String consigneeTownshipCode;

    /**
     * 收货街道名称
     */
    private String consigneeStreet;

    /**
     * 收货街道编码
     */
    private String consigneeStreetCode;

    /**
     * 声明价值
     */
    private BigDecimal declaredValue;

    /**
     * 代收货款金额
     */
    private BigDecimal codAmount;

    /**
     * 退款类型
     */
    private String refundType;

    /**
     * 包装费
     */
    private BigDecimal packageFee;

    /**
     * 回单类型
     */
    private String returnBillType;

    /**
     * 送货入户费
     */
    private BigDecimal deliveryInboundFee;

    /**
     * 目的转发站编码
     */
    private String destTransferstationCode;

    /**
     * 目的转发站名称
     */
    private String destTransferstationName;

    /**
     * 渠道类型
     */
    private String channelType;

    /**
     * 是否偏线中转
     */
    private String isOffSiteTransfer;

    /**
     * 证件类型
     */
    private String userCardType;

    /**
     * 证件号码
     */
    private String userCardId;

    /**
     * 是否异形件
     */
    private String alienCargoFlag;

    /**
     * 异形费
     */
    private BigDecimal alienCargoFee;

    /**
     * 领货方式
     */
    private String receiveMethod;

    /**
     * 最大货物重量
     */
    private String goodsMaxWeight;

    /**
     * 最大货物体积
     */
    private BigDecimal goodsMaxVolume;

    /**
     * 是否超长
     */
    private String isLength;

    /**
     * 是否展会货
     */
    private String exhibitionFlag;

    /**
     * 展会货费用
     */
    private BigDecimal exhibitionFlagFee;

    /**
     * 寄件人
     */
    private String shipperContactPerson;

    /**
     * 寄件人手机
     */
    private String shipperCustomerMobilephone;

    /**
     * 寄件人电话
     */
    private String shipperCustomerPhone;

    /**
     * 寄件人地址
     */
    private String shipperContactAddress;

    /**
     * 收件人
     */
    private String consigneeContactPerson;

    /**
     * 收件人电话
     */
    private String consigneeTel;

    /**
     * 收件人地址
     */
    private String consigneeAddress;

    /**
     * 货物名称
     */
    private String goodsName;

    /**
     * 操作设备
     */
    private String operationDevice;

    /**
     * 操作设备编码
     */
    private String operationDeviceCode;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 代收账号
     */
    private String dshkNo;

    /**
     * 代收账户名
     */
    private String dshkAccountName;

    /**
     * 计费重量
     */
    private String chargedWeight;

    /**
     * 是否仓储服务中心
     */
    private String isWarehousingService;

    /**
     * 危险品液体
     */
    private String hmLiquid;

    /**
     * 危险品液体费用
     */
    private BigDecimal hmLiquidFee;

    /**
     * 木架数量
     */
    private Integer woodenFrameQty;

    /**
     * 木架尺寸
     */
    private String woodenFrameSize;

    /**
     * 木架体积
     */
    private BigDecimal woodenFrameVolume;

    /**
     * 木箱数量
     */
    private Integer woodenCaseQty;

    /**
     * 木箱尺寸
     */
    private String woodenCaseSize;

    /**
     * 木箱体积
     */
    private BigDecimal woodenCaseVolume;

    /**
     * 木包装部门
     */
    private String woodPackingDepartment;

    /**
     * 打印密码标识
     */
    private String passwordSign;

    /**
     * 木包装费
     */
    private BigDecimal woodPackageFee;
    
    /**
     * 寄件用户手机
     */
    private String phoneNum;
    
    /**
     * Another free-form String with no constraint in this class and no tie in code to any other
     * field. Its accessors, getDlLiquid and setDlLiquid, follow the phone number pair and only
     * store and return the value.
     */
    private String dlLiquid;
    
    /**
     * 是否有电梯
     */
    private String isHasElevator;

    /**
     * 回单要求
     */
    private String returnRequirement;

    /**
     * 货物气泡类型
     */
    private String goodsBubbleType;

    /**
     * 易碎物品数量
     */
    private String breakableArticles;

    /**
     * 超远配送服务费
     */
    private BigDecimal extraFareDeliveryServiceFee;

    /**
     * 超重处理服务费
     */
    private BigDecimal overweightHandlingServiceFee;

    /**
     * 自拆非木包装数量
     */
    private int unpackingNonWoodPackagingQty;

    /**
     * 自拆木包装数量
     */
    private int unpackingWoodPackagingQty;

    /**
     * 是否夜间配送服务
     */
    private String nightDelivery;

    /**
     * 异形件个数
     */
    private int alienCargoQty;

    /**
     * 超大物品数量
     */
    private String overSize;

    /**
     * 高保价高易碎数量
     */
    private String highInsuredFragile;

    /**
     * 勿倒置件数
     */
    private String noInversion;

    /**
     * Returns the stored waybill number exactly as last set, or null if setWaybillNo was never
     * called. Nothing here checks its format or that it differs from oldWaybillNo.
     */
    public String getWaybillNo() {
        return waybillNo;
    }

    /**
     * Overwrites any earlier value without checks, so passing null clears the number and repeated
     * calls keep only the last value. The final modifier only stops the parameter from being
     * reassigned inside the method and does not affect callers.
     */
    public void setWaybillNo(final String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOrgOrderNumber() {
        return orgOrderNumber;
    }

    /**
     * Unlike every other setter in this class the parameter is not declared final, which changes
     * nothing for callers because the body only assigns it to the field.
     */
    public void setOrgOrderNumber(String orgOrderNumber) {
        this.orgOrderNumber = orgOrderNumber;
    }

    public String getDropoffEmpNo() {
        return dropoffEmpNo;
    }

    public void setDropoffEmpNo(final String dropoffEmpNo) {
        this.dropoffEmpNo = dropoffEmpNo;
    }

    public String getBillDeptName() {
        return billDeptName;
    }

    public void setBillDeptName(final String billDeptName) {
        this.billDeptName = billDeptName;
    }

    public String getBillDeptCode() {
        return billDeptCode;
    }

    public void setBillDeptCode(final String billDeptCode) {
        this.billDeptCode = billDeptCode;
    }

    public String getIncomeDeptName() {
        return incomeDeptName;
    }

    public void setIncomeDeptName(final String incomeDeptName) {
        this.incomeDeptName = incomeDeptName;
    }

    public String getIncomeDeptCode() {
        return incomeDeptCode;
    }

    public void setIncomeDeptCode(final String incomeDeptCode) {
        this.incomeDeptCode = incomeDeptCode;
    }

    public String getDestTerminalstationName() {
        return destTerminalstationName;
    }

    public void setDestTerminalstationName(final String destTerminalstationName) {
        this.destTerminalstationName = destTerminalstationName;
    }

    public String getDestTerminalstationCode() {
        return destTerminalstationCode;
    }

    public void setDestTerminalstationCode(final String destTerminalstationCode) {
        this.destTerminalstationCode = destTerminalstationCode;
    }

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(final String billTime) {
        this.billTime = billTime;
    }

    public String getIsPicPackage() {
        return isPicPackage;
    }

    public void setIsPicPackage(final String isPicPackage) {
        this.isPicPackage = isPicPackage;
    }

    /**
     * Returns the very array reference held in the field, not a copy, so a caller who writes into
     * the returned array, for example by replacing element 0, changes the child waybill numbers
     * this request carries. Returns null, not an empty array, when no child numbers were set.
     */
    public String[] getWaybillChildNo() {
        return waybillChildNo;
    }

    /**
     * Stores the caller's array reference directly, so later writes the caller makes to that same
     * array show through getWaybillChildNo. A caller that must keep its own array separate from
     * the request has to pass a copy. A null argument is stored as null, and an empty array is
     * kept as zero child numbers.
     */
    public void setWaybillChildNo(final String[] waybillChildNo) {
        this.waybillChildNo = waybillChildNo;
    }

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(final String waybillType) {
        this.waybillType = waybillType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(final String productType) {
        this.productType = productType;
    }

    /**
     * Weight is a BigDecimal, so scale is kept exactly as supplied: a value set from new
     * BigDecimal("12.50") comes back with scale 2, not as 12.5. BigDecimal.equals treats 12.50 and
     * 12.5 as different, while compareTo returns 0 for them.
     */
    public BigDecimal getGoodsWeight() {
        return goodsWeight;
    }

    /**
     * No range check is made, so zero, negative values and null are all stored unchanged; any
     * limit on weight has to be enforced by the code that fills the request.
     */
    public void setGoodsWeight(final BigDecimal goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public BigDecimal getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(final BigDecimal goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    /**
     * Quantity is held as a BigDecimal rather than an integer type, so fractional values such as
     * 1.5 can be stored here, even though the piece counts woodenFrameQty and woodenCaseQty use
     * Integer.
     */
    public BigDecimal getGoodsQty() {
        return goodsQty;
    }

    public void setGoodsQty(final BigDecimal goodsQty) {
        this.goodsQty = goodsQty;
    }

    public String getMarketPromotionCode() {
        return marketPromotionCode;
    }

    public void setMarketPromotionCode(final String marketPromotionCode) {
        this.marketPromotionCode = marketPromotionCode;
    }

    public String getFavorCode() {
        return favorCode;
    }

    public void setFavorCode(final String favorCode) {
        this.favorCode = favorCode;
    }

    /**
     * Returns the discount amount as set. It is separate from favorCode: setting a favor code
     * neither computes nor clears this amount, and either may be null on its own.
     */
    public BigDecimal getFavorFee() {
        return favorFee;
    }

    public void setFavorFee(final BigDecimal favorFee) {
        this.favorFee = favorFee;
    }

    public BigDecimal getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(final BigDecimal otherFee) {
        this.otherFee = otherFee;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(final String paymentType) {
        this.paymentType = paymentType;
    }

    public String getCreateOrderType() {
        return createOrderType;
    }

    public void setCreateOrderType(final String createOrderType) {
        this.createOrderType = createOrderType;
    }

    /**
     * Returns the original waybill number. It is independent of waybillNo, and no check ensures
     * that the two differ or that one is set whenever the other is.
     */
    public String getOldWaybillNo() {
        return oldWaybillNo;
    }

    public void setOldWaybillNo(final String oldWaybillNo) {
        this.oldWaybillNo = oldWaybillNo;
    }

    /**
     * The shipper address is split into parallel name and code pairs for state, province, city,
     * district, township and street, twelve fields in all. Each accessor touches only its own
     * field, so setting shipperState does not fill shipperStateCode. A caller that changes one
     * level must update both the name and the code to keep them matching.
     */
    public String getShipperState() {
        return shipperState;
    }

    public void setShipperState(final String shipperState) {
        this.shipperState = shipperState;
    }

    public String getShipperStateCode() {
        return shipperStateCode;
    }

    public void setShipperStateCode(final String shipperStateCode) {
        this.shipperStateCode = shipperStateCode;
    }

    public String getShipperProvince() {
        return shipperProvince;
    }

    public void setShipperProvince(final String shipperProvince) {
        this.shipperProvince = shipperProvince;
    }

    public String getShipperProvinceCode() {
        return shipperProvinceCode;
    }

    public void setShipperProvinceCode(final String shipperProvinceCode) {
        this.shipperProvinceCode = shipperProvinceCode;
    }

    public String getShipperCity() {
        return shipperCity;
    }

    public void setShipperCity(final String shipperCity) {
        this.shipperCity = shipperCity;
    }

    public String getShipperCityCode() {
        return shipperCityCode;
    }

    public void setShipperCityCode(final String shipperCityCode) {
        this.shipperCityCode = shipperCityCode;
    }

    public String getShipperDistrict() {
        return shipperDistrict;
    }

    public void setShipperDistrict(final String shipperDistrict) {
        this.shipperDistrict = shipperDistrict;
    }

    public String getShipperDistrictCode() {
        return shipperDistrictCode;
    }

    public void setShipperDistrictCode(final String shipperDistrictCode) {
        this.shipperDistrictCode = shipperDistrictCode;
    }

    public String getShipperTownship() {
        return shipperTownship;
    }

    public void setShipperTownship(final String shipperTownship) {
        this.shipperTownship = shipperTownship;
    }

    public String getShipperTownshipCode() {
        return shipperTownshipCode;
    }

    public void setShipperTownshipCode(final String shipperTownshipCode) {
        this.shipperTownshipCode = shipperTownshipCode;
    }

    public String getShipperStreet() {
        return shipperStreet;
    }

    public void setShipperStreet(final String shipperStreet) {
        this.shipperStreet = shipperStreet;
    }

    public String getShipperStreetCode() {
        return shipperStreetCode;
    }

    public void setShipperStreetCode(final String shipperStreetCode) {
        this.shipperStreetCode = shipperStreetCode;
    }

    /**
     * The consignee address mirrors the shipper layout with the same twelve name and code fields,
     * and the same rule holds. Each setter writes one field only, so names and codes can drift
     * apart unless the caller sets them together.
     */
    public String getConsigneeState() {
        return consigneeState;
    }

    public void setConsigneeState(final String consigneeState) {
        this.consigneeState = consigneeState;
    }

    public String getConsigneeStateCode() {
        return consigneeStateCode;
    }

    public void setConsigneeStateCode(final String consigneeStateCode) {
        this.consigneeStateCode = consigneeStateCode;
    }

    public String getConsigneeProvince() {
        return consigneeProvince;
    }

    public void setConsigneeProvince(final String consigneeProvince) {
        this.consigneeProvince = consigneeProvince;
    }

    public String getConsigneeProvinceCode() {
        return consigneeProvinceCode;
    }

    public void setConsigneeProvinceCode(final String consigneeProvinceCode) {
        this.consigneeProvinceCode = consigneeProvinceCode;
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public void setConsigneeCity(final String consigneeCity) {
        this.consigneeCity = consigneeCity;
    }

    public String getConsigneeCityCode() {
        return consigneeCityCode;
    }

    public void setConsigneeCityCode(final String consigneeCityCode) {
        this.consigneeCityCode = consigneeCityCode;
    }

    public String getConsigneeDistrict() {
        return consigneeDistrict;
    }

    public void setConsigneeDistrict(final String consigneeDistrict) {
        this.consigneeDistrict = consigneeDistrict;
    }

    public String getConsigneeDistrictCode() {
        return consigneeDistrictCode;
    }

    public void setConsigneeDistrictCode(final String consigneeDistrictCode) {
        this.consigneeDistrictCode = consigneeDistrictCode;
    }

    public String getConsigneeTownship() {
        return consigneeTownship;
    }

    public void setConsigneeTownship(final String consigneeTownship) {
        this.consigneeTownship = consigneeTownship;
    }

    public String getConsigneeTownshipCode() {
        return consigneeTownshipCode;
    }

    public void setConsigneeTownshipCode(final String consigneeTownshipCode) {
        this.consigneeTownshipCode = consigneeTownshipCode;
    }

    public String getConsigneeStreet() {
        return consigneeStreet;
    }

    public void setConsigneeStreet(final String consigneeStreet) {
        this.consigneeStreet = consigneeStreet;
    }

    public String getConsigneeStreetCode() {
        return consigneeStreetCode;
    }

    public void setConsigneeStreetCode(final String consigneeStreetCode) {
        this.consigneeStreetCode = consigneeStreetCode;
    }

    /**
     * Declared value, returned as set or null. Like the other money fields it carries no currency
     * or rounding rule here, so the scale the caller supplied is what later code sees.
     */
    public BigDecimal getDeclaredValue() {
        return declaredValue;
    }

    public void setDeclaredValue(final BigDecimal declaredValue) {
        this.declaredValue = declaredValue;
    }

    /**
     * The collection amount is independent of dshkNo and dshkAccountName in this class. A non-null
     * amount does not require the account fields to be set, and the reverse also holds.
     */
    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public void setCodAmount(final BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(final String refundType) {
        this.refundType = refundType;
    }

    public BigDecimal getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(final BigDecimal packageFee) {
        this.packageFee = packageFee;
    }

    public String getReturnBillType() {
        return returnBillType;
    }

    public void setReturnBillType(final String returnBillType) {
        this.returnBillType = returnBillType;
    }

    public BigDecimal getDeliveryInboundFee() {
        return deliveryInboundFee;
    }

    public void setDeliveryInboundFee(final BigDecimal deliveryInboundFee) {
        this.deliveryInboundFee = deliveryInboundFee;
    }

    public String getDestTransferstationCode() {
        return destTransferstationCode;
    }

    public void setDestTransferstationCode(final String destTransferstationCode) {
        this.destTransferstationCode = destTransferstationCode;
    }

    public String getDestTransferstationName() {
        return destTransferstationName;
    }

    public void setDestTransferstationName(final String destTransferstationName) {
        this.destTransferstationName = destTransferstationName;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(final String channelType) {
        this.channelType = channelType;
    }

    /**
     * Flags such as isOffSiteTransfer, isLength and isWarehousingService are Strings. Their
     * getters return whatever text was set and null when unset; there is no boolean default of
     * false.
     */
    public String getIsOffSiteTransfer() {
        return isOffSiteTransfer;
    }

    public void setIsOffSiteTransfer(final String isOffSiteTransfer) {
        this.isOffSiteTransfer = isOffSiteTransfer;
    }

    public String getUserCardType() {
        return userCardType;
    }

    public void setUserCardType(final String userCardType) {
        this.userCardType = userCardType;
    }

    /**
     * Returns the identity document number as plain text; the class does not check it against
     * userCardType.
     */
    public String getUserCardId() {
        return userCardId;
    }

    public void setUserCardId(final String userCardId) {
        this.userCardId = userCardId;
    }

    public String getAlienCargoFlag() {
        return alienCargoFlag;
    }

    public void setAlienCargoFlag(final String alienCargoFlag) {
        this.alienCargoFlag = alienCargoFlag;
    }

    public BigDecimal getAlienCargoFee() {
        return alienCargoFee;
    }

    public void setAlienCargoFee(final BigDecimal alienCargoFee) {
        this.alienCargoFee = alienCargoFee;
    }

    public String getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(final String receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    /**
     * Returned as a String, while the neighbouring goodsMaxVolume is a BigDecimal. A caller
     * needing a number must parse it, for example with new BigDecimal(getGoodsMaxWeight()), which
     * throws NumberFormatException for text such as "abc" and NullPointerException when the field
     * is null.
     */
    public String getGoodsMaxWeight() {
        return goodsMaxWeight;
    }

    public void setGoodsMaxWeight(final String goodsMaxWeight) {
        this.goodsMaxWeight = goodsMaxWeight;
    }

    /**
     * Unlike goodsMaxWeight this value is already numeric, so no parsing is needed, but it is
     * still null if never set.
     */
    public BigDecimal getGoodsMaxVolume() {
        return goodsMaxVolume;
    }

    public void setGoodsMaxVolume(final BigDecimal goodsMaxVolume) {
        this.goodsMaxVolume = goodsMaxVolume;
    }

    public String getIsLength() {
        return isLength;
    }

    public void setIsLength(final String isLength) {
        this.isLength = isLength;
    }

    public String getExhibitionFlag() {
        return exhibitionFlag;
    }

    public void setExhibitionFlag(final String exhibitionFlag) {
        this.exhibitionFlag = exhibitionFlag;
    }

    /**
     * Fee paired with exhibitionFlag. The two are stored separately and nothing here clears the
     * fee when the flag changes, so an earlier fee stays until it is set again.
     */
    public BigDecimal getExhibitionFlagFee() {
        return exhibitionFlagFee;
    }

    public void setExhibitionFlagFee(final BigDecimal exhibitionFlagFee) {
        this.exhibitionFlagFee = exhibitionFlagFee;
    }

    public String getShipperContactPerson() {
        return shipperContactPerson;
    }

    public void setShipperContactPerson(final String shipperContactPerson) {
        this.shipperContactPerson = shipperContactPerson;
    }

    public String getShipperCustomerMobilephone() {
        return shipperCustomerMobilephone;
    }

    public void setShipperCustomerMobilephone(final String shipperCustomerMobilephone) {
        this.shipperCustomerMobilephone = shipperCustomerMobilephone;
    }

    public String getShipperCustomerPhone() {
        return shipperCustomerPhone;
    }

    public void setShipperCustomerPhone(final String shipperCustomerPhone) {
        this.shipperCustomerPhone = shipperCustomerPhone;
    }

    public String getShipperContactAddress() {
        return shipperContactAddress;
    }

    public void setShipperContactAddress(final String shipperContactAddress) {
        this.shipperContactAddress = shipperContactAddress;
    }

    public String getConsigneeContactPerson() {
        return consigneeContactPerson;
    }

    public void setConsigneeContactPerson(final String consigneeContactPerson) {
        this.consigneeContactPerson = consigneeContactPerson;
    }

    public String getConsigneeTel() {
        return consigneeTel;
    }

    public void setConsigneeTel(final String consigneeTel) {
        this.consigneeTel = consigneeTel;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(final String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOperationDevice() {
        return operationDevice;
    }

    public void setOperationDevice(final String operationDevice) {
        this.operationDevice = operationDevice;
    }

    public String getOperationDeviceCode() {
        return operationDeviceCode;
    }

    public void setOperationDeviceCode(final String operationDeviceCode) {
        this.operationDeviceCode = operationDeviceCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns the collection account number as plain text; no length, digit or checksum rule is
     * applied when it is stored.
     */
    public String getDshkNo() {
        return dshkNo;
    }

    public void setDshkNo(final String dshkNo) {
        this.dshkNo = dshkNo;
    }

    public String getDshkAccountName() {
        return dshkAccountName;
    }

    public void setDshkAccountName(final String dshkAccountName) {
        this.dshkAccountName = dshkAccountName;
    }

    /**
     * Charged weight is kept as a String, unlike goodsWeight, and is not derived from goodsWeight
     * or goodsVolume. The getter returns whatever text the caller set.
     */
    public String getChargedWeight() {
        return chargedWeight;
    }

    public void setChargedWeight(final String chargedWeight) {
        this.chargedWeight = chargedWeight;
    }

    public String getIsWarehousingService() {
        return isWarehousingService;
    }

    public void setIsWarehousingService(final String isWarehousingService) {
        this.isWarehousingService = isWarehousingService;
    }

    public String getHmLiquid() {
        return hmLiquid;
    }

    public void setHmLiquid(final String hmLiquid) {
        this.hmLiquid = hmLiquid;
    }

    public BigDecimal getHmLiquidFee() {
        return hmLiquidFee;
    }

    public void setHmLiquidFee(final BigDecimal hmLiquidFee) {
        this.hmLiquidFee = hmLiquidFee;
    }

    /**
     * Returns an Integer that is null until set. Unboxing it, as in int n = getWoodenFrameQty(),
     * throws NullPointerException on a fresh instance, whereas the int counts such as
     * alienCargoQty read as 0.
     */
    public Integer getWoodenFrameQty() {
        return woodenFrameQty;
    }

    /**
     * Accepts null to mean no value. The quantity is not checked against woodenFrameSize or
     * woodenFrameVolume, which are set separately.
     */
    public void setWoodenFrameQty(final Integer woodenFrameQty) {
        this.woodenFrameQty = woodenFrameQty;
    }

    public String getWoodenFrameSize() {
        return woodenFrameSize;
    }

    public void setWoodenFrameSize(final String woodenFrameSize) {
        this.woodenFrameSize = woodenFrameSize;
    }

    public BigDecimal getWoodenFrameVolume() {
        return woodenFrameVolume;
    }

    public void setWoodenFrameVolume(final BigDecimal woodenFrameVolume) {
        this.woodenFrameVolume = woodenFrameVolume;
    }

    /**
     * Follows the same boxing rule as the frame quantity and is null until set. Adding
     * woodenFrameQty and woodenCaseQty directly as ints throws NullPointerException unless both
     * were set.
     */
    public Integer getWoodenCaseQty() {
        return woodenCaseQty;
    }

    public void setWoodenCaseQty(final Integer woodenCaseQty) {
        this.woodenCaseQty = woodenCaseQty;
    }

    public String getWoodenCaseSize() {
        return woodenCaseSize;
    }

    public void setWoodenCaseSize(final String woodenCaseSize) {
        this.woodenCaseSize = woodenCaseSize;
    }

    public BigDecimal getWoodenCaseVolume() {
        return woodenCaseVolume;
    }

    /**
     * Volume is stored directly and not derived from woodenCaseSize or woodenCaseQty, so setting
     * the size leaves this value unchanged.
     */
    public void setWoodenCaseVolume(final BigDecimal woodenCaseVolume) {
        this.woodenCaseVolume = woodenCaseVolume;
    }

    public String getWoodPackingDepartment() {
        return woodPackingDepartment;
    }

    public void setWoodPackingDepartment(final String woodPackingDepartment) {
        this.woodPackingDepartment = woodPackingDepartment;
    }

    public String getPasswordSign() {
        return passwordSign;
    }

    public void setPasswordSign(final String passwordSign) {
        this.passwordSign = passwordSign;
    }

    public BigDecimal getWoodPackageFee() {
        return woodPackageFee;
    }

    public void setWoodPackageFee(final BigDecimal woodPackageFee) {
        this.woodPackageFee = woodPackageFee;
    }

    /**
     * Returns the sender user's phone number, which is held apart from shipperCustomerMobilephone
     * and shipperCustomerPhone; the class does not copy or compare these three values.
     */
    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(final String phoneNum) {
        this.phoneNum = phoneNum;
    }
    /**
     * Plain accessor for dlLiquid that returns the stored text, or null if it was never set.
     */
    public String getDlLiquid() {
        return dlLiquid;
    }

    public void setDlLiquid(final String dlLiquid) {
        this.dlLiquid = dlLiquid;
    }

    public String getIsHasElevator() {
        return isHasElevator;
    }

    public void setIsHasElevator(final String isHasElevator) {
        this.isHasElevator = isHasElevator;
    }

    public String getReturnRequirement() {
        return returnRequirement;
    }

    public void setReturnRequirement(final String returnRequirement) {
        this.returnRequirement = returnRequirement;
    }

    public String getGoodsBubbleType() {
        return goodsBubbleType;
    }

    public void setGoodsBubbleType(final String goodsBubbleType) {
        this.goodsBubbleType = goodsBubbleType;
    }

    /**
     * The field comment describes a count, but the value is a String, so a caller needing a number
     * has to parse it. The same holds for overSize, highInsuredFragile and noInversion below.
     */
    public String getBreakableArticles() {
        return breakableArticles;
    }

    public void setBreakableArticles(final String breakableArticles) {
        this.breakableArticles = breakableArticles;
    }

    /**
     * Service fees such as this one and overweightHandlingServiceFee are stored as given. None of
     * them is summed or rounded in this class, so any total is computed by the code that reads
     * them.
     */
    public BigDecimal getExtraFareDeliveryServiceFee() {
        return extraFareDeliveryServiceFee;
    }

    public void setExtraFareDeliveryServiceFee(final BigDecimal extraFareDeliveryServiceFee) {
        this.extraFareDeliveryServiceFee = extraFareDeliveryServiceFee;
    }

    public BigDecimal getOverweightHandlingServiceFee() {
        return overweightHandlingServiceFee;
    }

    public void setOverweightHandlingServiceFee(final BigDecimal overweightHandlingServiceFee) {
        this.overweightHandlingServiceFee = overweightHandlingServiceFee;
    }

    /**
     * Primitive int, so an unset value and an explicit zero both return 0, and a reader cannot
     * tell whether the caller ever filled this count.
     */
    public int getUnpackingNonWoodPackagingQty() {
        return unpackingNonWoodPackagingQty;
    }

    /**
     * Any int is accepted, including negatives. No upper bound is applied and no check is made
     * against unpackingWoodPackagingQty.
     */
    public void setUnpackingNonWoodPackagingQty(final int unpackingNonWoodPackagingQty) {
        this.unpackingNonWoodPackagingQty = unpackingNonWoodPackagingQty;
    }

    public int getUnpackingWoodPackagingQty() {
        return unpackingWoodPackagingQty;
    }

    public void setUnpackingWoodPackagingQty(final int unpackingWoodPackagingQty) {
        this.unpackingWoodPackagingQty = unpackingWoodPackagingQty;
    }

    public String getNightDelivery() {
        return nightDelivery;
    }

    public void setNightDelivery(final String nightDelivery) {
        this.nightDelivery = nightDelivery;
    }

    /**
     * Returns 0 on a fresh instance, not null. The count is separate from alienCargoFlag, so the
     * flag can be set with a count of 0, or the reverse, without any error here.
     */
    public int getAlienCargoQty() {
        return alienCargoQty;
    }

    /**
     * Stores the value as given. Because the parameter is primitive, null cannot be passed, so
     * clearing the count means setting it back to 0.
     */
    public void setAlienCargoQty(final int alienCargoQty) {
        this.alienCargoQty = alienCargoQty;
    }

    public String getOverSize() {
        return overSize;
    }

    public void setOverSize(final String overSize) {
        this.overSize = overSize;
    }

    public String getHighInsuredFragile() {
        return highInsuredFragile;
    }

    public void setHighInsuredFragile(final String highInsuredFragile) {
        this.highInsuredFragile = highInsuredFragile;
    }

    /**
     * Returns the no-inversion count as text. As with breakableArticles, parsing it to a number is
     * left to the caller and fails on non-numeric text.
     */
    public String getNoInversion() {
        return noInversion;
    }

    /**
     * Like every other setter in the class, it overwrites the field unconditionally and returns
     * void, so calls cannot be chained.
     */
    public void setNoInversion(final String noInversion) {
        this.noInversion = noInversion;
    }
}
