/*
 * Holds a flat set of string, decimal, integer, long and boolean values as a mutable bean: an
 * implicit no-argument constructor, private fields, and one getter and one setter for every field,
 * with no other logic. Callers fill the fields through setters and pass the object on; nothing
 * here computes, validates or links one field to another. Related values, such as totals and their
 * parts, minimum and maximum rates, or current and original amounts, stay consistent only if the
 * caller keeps them so. Object fields start as null, boolean fields as false and the long field as
 * 0. Nothing is synchronized, so sharing one instance across threads needs outside coordination.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

import java.math.BigDecimal;

/**
 * Declares no equals, hashCode or toString, so two instances with the same field values are still
 * unequal under equals and hash by identity, and logging one prints only the class name and hash.
 * Adding those methods later would change how instances behave as map keys or in sets.
 */
public class BodyBeanBillCalculateLTLRequest {
	/**
	 * 单号
	 */
	private String waybillNo;

	/**
	 * 货物名称
	 */
	private String goodsName;
	/**
	 * 货物编码
	 */
	private String goodsCode;
	/**
	 * 始发部门编码
	 */
	private String originalOrgCode;
	
	/**
	 * 目的部门编码
	 */
	private String destinationOrgCode;
	
	/**
	 * 上次部门编码
	 */
	private String lastOrgCode;
	 /**
	 * 估价来源
	 */
	private String valuationSource;
	 /**
	 * 产品编码
	 */
	private String productCode;
	
	/**
	 * 开单日期
	 */
    private long billDate;
	
	/**
	 * 货物总重量
	 */
	private BigDecimal goodsWeightTotal;
	
	/**
	 * 货物总体积
	 */
	private BigDecimal goodsVolumeTotal;
	
	/**
	 * 重量
	 */
	private BigDecimal weight;
	
	/**
	 * 体积
	 */
	private BigDecimal volume;
	
	/**
	 * 件数
	 */
	private BigDecimal goodNumber;
	 /**
	  *  币种
	  */
	private String currencyCdoe;
	 /**
	  * 是否合作伙伴代开
	  */
	private String partnerBilling;
	
	/**
	 * 部分运费
	 */
	private BigDecimal partialTransportFee;
	
	/**
	 * 是否上门取件
	 */
	private boolean getPickUp;
	
	/**
	 * 包装费
	 */
	private BigDecimal  packingFee;
	
	/**
	 * 是否异地转运
	 */
	private String isOffSiteTransfer;
	
	/**
	 * 内部取件
	 */
	private String innerPickUp;
	/**
	 * 优惠活动代码
	 */
	private String promotionsCode;
	
	/**
	 * 员工编号
	 */
	private String employeeNo;
	/**
	 * 接收方式
	 */
	private String receiveMethod;
	/**
	 * 客户code
	 */
	private String customerCode;
	
	/**
	 * 客户名称
	 */
	private String customerName;
	/**
	 * 手机号码
	 */
	private String customerMobilephone;
	/**
	 * 固定电话
	 */
	private String customerPhone;
	
	/**
	 * 结算方式
	 */
	private String paidMethod;
	
	/**
	 * 上门接货
	 */
	private boolean pickUpToDoor;
	
	/**
	 * 是否免费取件
	 */
	private boolean freePickupGoods;
	
	/**
	 * 始发部门名称
	 */
	private String originalOrgName;
	
	/**
	 * 是否特殊渠道运费
	 */
	private boolean specialChannelFreight;
	
	
	/**
	 * 航空货物类型
	 */
	private String airGoodsType;
	
	/**
	 * 航班
	 */
	private String flightShift;
	
	/**
	 * 渠道编码
	 */
	private String channelCode;
	
	/**
	 * 公里数
	 */
	private BigDecimal kilometer;
	
	/**
	 * 非木质包装
	 */
	private BigDecimal nonWoodPackage;
	
	/**
	 * 标准货件数
	 */
	private Integer standGoodsNum;
	
	/**
	 * 标准货体积
	 */
	private BigDecimal standGoodsVolume;
	
	/**
	 * 箱类货件数
	 */
	private Integer boxGoodsNum;
	
	/**
	 * 箱类货体积
	 */
	private BigDecimal boxGoodsVolume;
	
	/**
	 * 托盘件数
	 */
	private Integer salverGoodsNum;
	
	/**
	 * 托盘费
	 */
	private BigDecimal salverFee;
	
	/**
	 * 保价金额
	 */
	private BigDecimal insuranceAmount;
	
	/**
	 * 虚拟编码
	 */
	private String virtualCode;
	
	/**
	 * 最低费率
	 */
	private BigDecimal minBfFeeRate;

	/**
	 * 最高费率
	 */
	private BigDecimal maxBfFeeRate;
	
	/**
	 * 代收货款金额
	 */
	private BigDecimal codAmount;
	
	/**
	 * 退款类型
	 */
	private String refundType;
	
	/**
	 * 市场编码
	 */
	private String marketCode;
	
	/**
	 * 本次装车部门编码
	 */
	private String loadOrgCode;
	
	/**
	 * 上次外发部门编码
	 */
	private String lastOutLoadOrgCode;
	
	/**
	 * 计费方式
	 */
	private String freightMethod;
	
	/**
	 * 长短途
	 */
	private String longOrShort;
	
	/**
	 * 计费类型
	 */
	private String chargeType;
	
	/**
	 * 是否首单
	 */
	private boolean firstWaybill;
	
	
	/**
	 * 下单渠道
	 */
	private String orderChannel;
	
	/**
	 * 是否延后使用优惠券
	 */
	private boolean laterCoupon;
	
	/**
	 * 变更类型
	 */
	private String changeType;
	
	/**
	 * 是否重新计算运费/返单
	 */
	private boolean needCalctfrOrRet;
	
	/**
	 * 是否需要重新计算运费
	 */
	private boolean needCalcTransportFee;
	
	/**
	 * 中转计费的始发部门编码
	 */
	private String originalOrgCodeForZz;
	
	/**
	 * 中转计费的目的部门编码
	 */
	private String destinationOrgCodeForZz;
	
	/**
	 * 运费
	 */
	private BigDecimal transportFee;
	
	/**
	 * 运费费率
	 */
	private BigDecimal transportFeeRate;
	
	/**
	 * 计算类型
	 */
	private String caculateType;
	
	/**
	 * 阶梯运费的倍率
	 */
	private BigDecimal gradientRate;
	
	/**
	 * 原单目的地(改址用)
	 */
	private String originalDestinationOrgCode;
	
	/**
	 * 原单代收货款费率(改址用)
	 */
	private BigDecimal originalCodRate;
	
	/**
	 * 原单代收货款费(改址用)
	 */
	private BigDecimal originalCod;
	
	/**
	 * 原单退款类型(改址用)
	 */
	private String originalRefundType; 
		
	/**
	 * 货物状态
	 */
	private String goodStatus;
	
	/**
	 * 原单代收货款金额
	 */
	private BigDecimal originalCodAmount;

	/**
	 * 是否需要计算改址费
	 */
	private boolean needChangeFee;
	
	/**
	 * 旧大超运费
	 */
	private BigDecimal oldOverPtpTransportFee;

	/**
	 * 旧大超费率
	 */
	private BigDecimal oldOverPtpTransportRate;
	
	/**
	 * 优惠类型
	 */
	private String preferentialType;
		
	/**
	 * 返单折扣
	 */
	private BigDecimal rtnDiscount;
	
	/**
	* 索赔类型
	*/
	private String claimType;
	
	/**
	 * 内部配送类型
	 */
	private String internalDeliveryType;
	/**
	 * 订单号
	 */
	private String orderNo;
	
	/**
	 * 货物范围
	 */
	private String goodsRange;
	
	 /**
	  * 送货费
	  */
	private BigDecimal deliveryGoodsFee;
	
	/**
	 * 取件费
	 */
	private BigDecimal pickUpFee;
	
	/**
	 * 服务费
	 */
	private BigDecimal serviceFee;
	
	/**
	 * 费率
	 */
	private BigDecimal feeRate;
	
	/**
	 * 续重
	 */
	private BigDecimal secondOverWeight;
	
	/**
	 * 总金额
	 */
	private BigDecimal totalAmount;
	
	/**
	 * 内部员工折扣金额
	 */
	private BigDecimal innerEmployeeDiscountAmount;
	
	/**
	 * 返单类型
	 */
	private String returnType;

	/**
	 * CRM运费
	 */
	private BigDecimal crmTransportFee;
	
	/**
	 * 服务费率
	 */
	private BigDecimal serviceFeeRate;
	
	/**
	 * 首重
	 */
	private BigDecimal firstOverWeight;

	/**
	 * 床垫标识
	 */
	private String mattressFlag;
	
	/**
	 * The flag is kept as a String rather than a boolean, so it has three states: null when never
	 * set, and whatever text the caller stores. When testing it, call equals on the constant
	 * rather than on this value, so an unset field gives false instead of a NullPointerException.
	 */
	public String getMattressFlag() {
		return mattressFlag;
	}
	public void setMattressFlag(String mattressFlag) {
		this.mattressFlag = mattressFlag;
	}
	/**
	 * Setters in this class store the argument as given, with no trimming, format check or null
	 * check, so an empty or null value reaches whoever reads the request later. The same holds for
	 * every other setter below.
	 */
	public String getWaybillNo() {
		return waybillNo;
	}
	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}
	public String getOriginalOrgCode() {
		return originalOrgCode;
	}
	public void setOriginalOrgCode(String originalOrgCode) {
		this.originalOrgCode = originalOrgCode;
	}
	public String getDestinationOrgCode() {
		return destinationOrgCode;
	}
	public void setDestinationOrgCode(String destinationOrgCode) {
		this.destinationOrgCode = destinationOrgCode;
	}
	public String getLastOrgCode() {
		return lastOrgCode;
	}
	public void setLastOrgCode(String lastOrgCode) {
		this.lastOrgCode = lastOrgCode;
	}
	public String getValuationSource() {
		return valuationSource;
	}
	public void setValuationSource(String valuationSource) {
		this.valuationSource = valuationSource;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	/**
	 * The field is a primitive long, so it can never be null; an instance whose setter was never
	 * called reads back 0. A reader therefore cannot tell an unset value from an explicit 0 by
	 * looking at this getter.
	 */
	public long getBillDate() {
		return billDate;
	}
	public void setBillDate(long billDate) {
		this.billDate = billDate;
	}
	/**
	 * BigDecimal fields default to null, so arithmetic such as getGoodsWeightTotal().add(x) throws
	 * a NullPointerException on an unfilled request. Compare these values with compareTo rather
	 * than equals: new BigDecimal("1.0").equals(new BigDecimal("1.00")) is false because the
	 * scales differ, while compareTo returns 0.
	 */
	public BigDecimal getGoodsWeightTotal() {
		return goodsWeightTotal;
	}
	/**
	 * Storing the total here does not touch the separate weight field set below, and setting that
	 * one does not update this one; the two can disagree if the caller fills only one.
	 */
	public void setGoodsWeightTotal(BigDecimal goodsWeightTotal) {
		this.goodsWeightTotal = goodsWeightTotal;
	}
	public BigDecimal getGoodsVolumeTotal() {
		return goodsVolumeTotal;
	}
	public void setGoodsVolumeTotal(BigDecimal goodsVolumeTotal) {
		this.goodsVolumeTotal = goodsVolumeTotal;
	}
	public BigDecimal getWeight() {
		return weight;
	}
	/**
	 * Independent of goodsWeightTotal: this setter only replaces its own field, and no code in the
	 * class sums, copies or checks one against the other.
	 */
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}
	public BigDecimal getVolume() {
		return volume;
	}
	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}
	/**
	 * This count is a BigDecimal, while the per-kind counts further down are Integer, so a
	 * fractional value such as 2.5 is accepted here but could not be stored in those. Converting
	 * it with intValueExact throws ArithmeticException for such a value.
	 */
	public BigDecimal getGoodNumber() {
		return goodNumber;
	}
	public void setGoodNumber(BigDecimal goodNumber) {
		this.goodNumber = goodNumber;
	}
	/**
	 * Getter and setter names follow the field name exactly, so JavaBeans introspection reports
	 * the property as currencyCdoe; renaming either the field or the accessors changes that
	 * property name for any code that maps this object by accessor.
	 */
	public String getCurrencyCdoe() {
		return currencyCdoe;
	}
	public void setCurrencyCdoe(String currencyCdoe) {
		this.currencyCdoe = currencyCdoe;
	}
	public String getPartnerBilling() {
		return partnerBilling;
	}
	public void setPartnerBilling(String partnerBilling) {
		this.partnerBilling = partnerBilling;
	}
	
	public String getInnerPickUp() {
		return innerPickUp;
	}
	public void setInnerPickUp(String innerPickUp) {
		this.innerPickUp = innerPickUp;
	}
	
	public String getPromotionsCode() {
		return promotionsCode;
	}
	public void setPromotionsCode(String promotionsCode) {
		this.promotionsCode = promotionsCode;
	}
	public String getEmployeeNo() {
		return employeeNo;
	}
	public void setEmployeeNo(String employeeNo) {
		this.employeeNo = employeeNo;
	}
	public String getReceiveMethod() {
		return receiveMethod;
	}
	public void setReceiveMethod(String receiveMethod) {
		this.receiveMethod = receiveMethod;
	}
	public String getCustomerCode() {
		return customerCode;
	}
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}
	public String getPaidMethod() {
		return paidMethod;
	}
	public void setPaidMethod(String paidMethod) {
		this.paidMethod = paidMethod;
	}
	/**
	 * Primitive boolean flags like this one start as false, so a request on which the setter was
	 * never called reads as an explicit false; callers that need a separate unknown state cannot
	 * get one from these fields.
	 */
	public boolean isPickUpToDoor() {
		return pickUpToDoor;
	}
	public void setPickUpToDoor(boolean pickUpToDoor) {
		this.pickUpToDoor = pickUpToDoor;
	}
	public boolean isFreePickupGoods() {
		return freePickupGoods;
	}
	public void setFreePickupGoods(boolean freePickupGoods) {
		this.freePickupGoods = freePickupGoods;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public String getGoodsCode() {
		return goodsCode;
	}
	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}
	
	public String getFlightShift() {
		return flightShift;
	}
	public void setFlightShift(String flightShift) {
		this.flightShift = flightShift;
	}
	public String getAirGoodsType() {
		return airGoodsType;
	}
	public void setAirGoodsType(String airGoodsType) {
		this.airGoodsType = airGoodsType;
	}
	public BigDecimal getFeeRate() {
		return feeRate;
	}
	public void setFeeRate(BigDecimal feeRate) {
		this.feeRate = feeRate;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	
	public BigDecimal getKilometer() {
		return kilometer;
	}
	public void setKilometer(BigDecimal kilometer) {
		this.kilometer = kilometer;
	}
	public BigDecimal getNonWoodPackage() {
		return nonWoodPackage;
	}
	public void setNonWoodPackage(BigDecimal nonWoodPackage) {
		this.nonWoodPackage = nonWoodPackage;
	}
	/**
	 * Counts of this kind are boxed Integer values that start as null. Assigning the result
	 * straight to an int, as in int n = request.getStandGoodsNum(), unboxes it and throws a
	 * NullPointerException when the count was never set; check for null first.
	 */
	public Integer getStandGoodsNum() {
		return standGoodsNum;
	}
	public void setStandGoodsNum(Integer standGoodsNum) {
		this.standGoodsNum = standGoodsNum;
	}
	public BigDecimal getStandGoodsVolume() {
		return standGoodsVolume;
	}
	public void setStandGoodsVolume(BigDecimal standGoodsVolume) {
		this.standGoodsVolume = standGoodsVolume;
	}
	/**
	 * Same nullable Integer behaviour as the standard count above; a missing count and a count of
	 * 0 are different values here, null versus 0.
	 */
	public Integer getBoxGoodsNum() {
		return boxGoodsNum;
	}
	public void setBoxGoodsNum(Integer boxGoodsNum) {
		this.boxGoodsNum = boxGoodsNum;
	}
    public BigDecimal getBoxGoodsVolume() {
		return boxGoodsVolume;
	}
	public void setBoxGoodsVolume(BigDecimal boxGoodsVolume) {
		this.boxGoodsVolume = boxGoodsVolume;
	}
	/**
	 * Also a nullable Integer; summing it with the other two counts using plus on unboxed values
	 * fails with a NullPointerException if any one of the three is still null.
	 */
	public Integer getSalverGoodsNum() {
		return salverGoodsNum;
	}
	public void setSalverGoodsNum(Integer salverGoodsNum) {
		this.salverGoodsNum = salverGoodsNum;
	}
	public BigDecimal getSalverFee() {
		return salverFee;
	}
	public void setSalverFee(BigDecimal salverFee) {
		this.salverFee = salverFee;
	}
	public BigDecimal getInsuranceAmount() {
		return insuranceAmount;
	}
	public void setInsuranceAmount(BigDecimal insuranceAmount) {
		this.insuranceAmount = insuranceAmount;
	}
	public String getVirtualCode() {
		return virtualCode;
	}
	public void setVirtualCode(String virtualCode) {
		this.virtualCode = virtualCode;
	}
	/**
	 * No relation between this minimum and the maximum below is enforced; a caller may set a
	 * minimum larger than the maximum, or only one of the two, and both setters accept it.
	 */
	public BigDecimal getMinBfFeeRate() {
		return minBfFeeRate;
	}
	public void setMinBfFeeRate(BigDecimal minBfFeeRate) {
		this.minBfFeeRate = minBfFeeRate;
	}
	public BigDecimal getMaxBfFeeRate() {
		return maxBfFeeRate;
	}
	public void setMaxBfFeeRate(BigDecimal maxBfFeeRate) {
		this.maxBfFeeRate = maxBfFeeRate;
	}
	/**
	 * The current amount and the originalCodAmount field further down are stored separately;
	 * changing one through its setter leaves the other as it was.
	 */
	public BigDecimal getCodAmount() {
		return codAmount;
	}
	public void setCodAmount(BigDecimal codAmount) {
		this.codAmount = codAmount;
	}
	public String getRefundType() {
		return refundType;
	}
	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}
	public String getMarketCode() {
		return marketCode;
	}
	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}
	public String getLoadOrgCode() {
		return loadOrgCode;
	}
	public void setLoadOrgCode(String loadOrgCode) {
		this.loadOrgCode = loadOrgCode;
	}
	public String getLastOutLoadOrgCode() {
		return lastOutLoadOrgCode;
	}
	public void setLastOutLoadOrgCode(String lastOutLoadOrgCode) {
		this.lastOutLoadOrgCode = lastOutLoadOrgCode;
	}
	public String getFreightMethod() {
		return freightMethod;
	}
	public void setFreightMethod(String freightMethod) {
		this.freightMethod = freightMethod;
	}
	
	public String getLongOrShort() {
		return longOrShort;
	}
	public void setLongOrShort(String longOrShort) {
		this.longOrShort = longOrShort;
	}
	public String getInternalDeliveryType() {
		return internalDeliveryType;
	}
	public void setInternalDeliveryType(String internalDeliveryType) {
		this.internalDeliveryType = internalDeliveryType;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getCustomerMobilephone() {
		return customerMobilephone;
	}
	public void setCustomerMobilephone(String customerMobilephone) {
		this.customerMobilephone = customerMobilephone;
	}
	public String getCustomerPhone() {
		return customerPhone;
	}
	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}
	public String getOriginalOrgName() {
		return originalOrgName;
	}
	public void setOriginalOrgName(String originalOrgName) {
		this.originalOrgName = originalOrgName;
	}
	
	public boolean isSpecialChannelFreight() {
		return specialChannelFreight;
	}
	public void setSpecialChannelFreight(boolean specialChannelFreight) {
		this.specialChannelFreight = specialChannelFreight;
	}
	/**
	 * Each fee field is an independent decimal; the class never adds them up, so totalAmount holds
	 * whatever the caller set and is not derived from these parts.
	 */
	public BigDecimal getCrmTransportFee() {
		return crmTransportFee;
	}
	public void setCrmTransportFee(BigDecimal crmTransportFee) {
		this.crmTransportFee = crmTransportFee;
	}
	public BigDecimal getDeliveryGoodsFee() {
		return deliveryGoodsFee;
	}
	public void setDeliveryGoodsFee(BigDecimal deliveryGoodsFee) {
		this.deliveryGoodsFee = deliveryGoodsFee;
	}
	public BigDecimal getPickUpFee() {
		return pickUpFee;
	}
	public void setPickUpFee(BigDecimal pickUpFee) {
		this.pickUpFee = pickUpFee;
	}
	public BigDecimal getServiceFee() {
		return serviceFee;
	}
	public void setServiceFee(BigDecimal serviceFee) {
		this.serviceFee = serviceFee;
	}
	public BigDecimal getServiceFeeRate() {
		return serviceFeeRate;
	}
	public void setServiceFeeRate(BigDecimal serviceFeeRate) {
		this.serviceFeeRate = serviceFeeRate;
	}
	
	public String getReturnType() {
		return returnType;
	}
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}
	public BigDecimal getFirstOverWeight() {
		return firstOverWeight;
	}
	public void setFirstOverWeight(BigDecimal firstOverWeight) {
		this.firstOverWeight = firstOverWeight;
	}
	public BigDecimal getSecondOverWeight() {
		return secondOverWeight;
	}
	public void setSecondOverWeight(BigDecimal secondOverWeight) {
		this.secondOverWeight = secondOverWeight;
	}
	public BigDecimal getInnerEmployeeDiscountAmount() {
		return innerEmployeeDiscountAmount;
	}
	public void setInnerEmployeeDiscountAmount(BigDecimal innerEmployeeDiscountAmount) {
		this.innerEmployeeDiscountAmount = innerEmployeeDiscountAmount;
	}
	/**
	 * Not computed from the fee fields: this value is only what setTotalAmount last stored, or
	 * null if it was never called.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getChargeType() {
		return chargeType;
	}
	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}
	/**
	 * Defaults to false like the other primitive flags, so an unset request reads the same as one
	 * explicitly marked false.
	 */
	public boolean isFirstWaybill() {
		return firstWaybill;
	}
	public void setFirstWaybill(boolean firstWaybill) {
		this.firstWaybill = firstWaybill;
	}
	public String getOrderChannel() {
		return orderChannel;
	}
	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
	}
	public boolean isLaterCoupon() {
		return laterCoupon;
	}
	public void setLaterCoupon(boolean laterCoupon) {
		this.laterCoupon = laterCoupon;
	}
	public String getChangeType() {
		return changeType;
	}
	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}
	/**
	 * This flag and needCalcTransportFee below are separate fields; setting one true does not set
	 * the other, and no code here checks that they agree.
	 */
	public boolean isNeedCalctfrOrRet() {
		return needCalctfrOrRet;
	}
	public void setNeedCalctfrOrRet(boolean needCalctfrOrRet) {
		this.needCalctfrOrRet = needCalctfrOrRet;
	}
	public boolean isNeedCalcTransportFee() {
		return needCalcTransportFee;
	}
	public void setNeedCalcTransportFee(boolean needCalcTransportFee) {
		this.needCalcTransportFee = needCalcTransportFee;
	}
	public String getOriginalOrgCodeForZz() {
		return originalOrgCodeForZz;
	}
	public void setOriginalOrgCodeForZz(String originalOrgCodeForZz) {
		this.originalOrgCodeForZz = originalOrgCodeForZz;
	}
	public String getDestinationOrgCodeForZz() {
		return destinationOrgCodeForZz;
	}
	public void setDestinationOrgCodeForZz(String destinationOrgCodeForZz) {
		this.destinationOrgCodeForZz = destinationOrgCodeForZz;
	}
	/**
	 * Both this fee and transportFeeRate are plain stored values; nothing multiplies the rate by a
	 * weight or volume, so a caller that changes one must change the other itself if they are
	 * meant to match.
	 */
	public BigDecimal getTransportFee() {
		return transportFee;
	}
	public void setTransportFee(BigDecimal transportFee) {
		this.transportFee = transportFee;
	}
	public BigDecimal getTransportFeeRate() {
		return transportFeeRate;
	}
	public void setTransportFeeRate(BigDecimal transportFeeRate) {
		this.transportFeeRate = transportFeeRate;
	}
	public String getCaculateType() {
		return caculateType;
	}
	public void setCaculateType(String caculateType) {
		this.caculateType = caculateType;
	}
	public BigDecimal getGradientRate() {
		return gradientRate;
	}
	public void setGradientRate(BigDecimal gradientRate) {
		this.gradientRate = gradientRate;
	}
  

	/**
	 * The original-value fields from here on are stored apart from the current destination, COD
	 * and refund fields; the class keeps both sets side by side and never copies one into the
	 * other.
	 */
	public String getOriginalDestinationOrgCode() {
		return originalDestinationOrgCode;
	}
	public void setOriginalDestinationOrgCode(String originalDestinationOrgCode) {
		this.originalDestinationOrgCode = originalDestinationOrgCode;
	}
	public BigDecimal getOriginalCodRate() {
		return originalCodRate;
	}
	public void setOriginalCodRate(BigDecimal originalCodRate) {
		this.originalCodRate = originalCodRate;
	}
	public BigDecimal getOriginalCod() {
		return originalCod;
	}
	public void setOriginalCod(BigDecimal originalCod) {
		this.originalCod = originalCod;
	}
	public String getOriginalRefundType() {
		return originalRefundType;
	}
	public void setOriginalRefundType(String originalRefundType) {
		this.originalRefundType = originalRefundType;
	}
	
	public String getGoodStatus() {
		return goodStatus;
	}
	public void setGoodStatus(String goodStatus) {
		this.goodStatus = goodStatus;
	}
	public BigDecimal getOriginalCodAmount() {
		return originalCodAmount;
	}
	public void setOriginalCodAmount(BigDecimal originalCodAmount) {
		this.originalCodAmount = originalCodAmount;
	}
	
	/**
	 * Primitive flag, false by default; it is independent of changeType, which is a nullable
	 * String and may be set or unset regardless of this value.
	 */
	public boolean isNeedChangeFee() {
		return needChangeFee;
	}
	public void setNeedChangeFee(boolean needChangeFee) {
		this.needChangeFee = needChangeFee;
	}
	public BigDecimal getOldOverPtpTransportFee() {
		return oldOverPtpTransportFee;
	}
	public void setOldOverPtpTransportFee(BigDecimal oldOverPtpTransportFee) {
		this.oldOverPtpTransportFee = oldOverPtpTransportFee;
	}
	public BigDecimal getOldOverPtpTransportRate() {
		return oldOverPtpTransportRate;
	}
	public void setOldOverPtpTransportRate(BigDecimal oldOverPtpTransportRate) {
		this.oldOverPtpTransportRate = oldOverPtpTransportRate;
	}
	public BigDecimal getPartialTransportFee() {
		return partialTransportFee;
	}
	public void setPartialTransportFee(BigDecimal partialTransportFee) {
		this.partialTransportFee = partialTransportFee;
	}
	/**
	 * The field is named getPickUp and is a boolean, so its getter is isGetPickUp and the setter
	 * setGetPickUp; JavaBeans introspection derives the property name getPickUp from them.
	 * Renaming the field without renaming both accessors breaks that pairing.
	 */
	public boolean isGetPickUp() {
		return getPickUp;
	}
	public void setGetPickUp(boolean getPickUp) {
		this.getPickUp = getPickUp;
	}
	public BigDecimal getPackingFee() {
		return packingFee;
	}
	public void setPackingFee(BigDecimal packingFee) {
		this.packingFee = packingFee;
	}
	public String getGoodsRange() {
		return goodsRange;
	}
	public void setGoodsRange(String goodsRange) {
		this.goodsRange = goodsRange;
	}
	public BigDecimal getRtnDiscount() {
		return rtnDiscount;
	}
	public void setRtnDiscount(BigDecimal rtnDiscount) {
		this.rtnDiscount = rtnDiscount;
	}
	public String getPreferentialType() {
		return preferentialType;
	}
	public void setPreferentialType(String preferentialType) {
		this.preferentialType = preferentialType;
	}

	/**
	 * Although named like a flag, the field is a String, so the getter uses the get prefix and
	 * JavaBeans introspection reports the property as isOffSiteTransfer. Any text, including null,
	 * is accepted; it is not limited to true or false.
	 */
	public String getIsOffSiteTransfer() {
		return isOffSiteTransfer;
	}
	public void setIsOffSiteTransfer(String isOffSiteTransfer) {
		this.isOffSiteTransfer = isOffSiteTransfer;
	}
	/**
	 * Like the other String fields, this one is null until set and is returned by reference as
	 * stored.
	 */
	public String getClaimType() {
		return claimType;
	}
	public void setClaimType(String claimType) {
		this.claimType = claimType;
	}
	
}
