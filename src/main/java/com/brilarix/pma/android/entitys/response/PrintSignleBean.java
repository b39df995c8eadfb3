/*
 * Carries the data for one printed waybill: parties and phones, departure and destination
 * departments, goods, fees, routing, flags and print bookkeeping. It is a plain mutable holder in
 * which each field has a getter and setter that read or assign it directly, with no validation or
 * copying, so values arrive exactly as a caller or deserializer sets them. Most flags and several
 * quantities are Strings, most money amounts are BigDecimal, the two time fields are boxed Longs,
 * and the child waybill numbers are a List shared by reference.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves each reference field null,
 * the int fields 0 and isPrinting false; everything else is filled through setters.
 */
public class PrintSignleBean {
	private String waybillNo; // 运单号
	private String consigneeCustomerName; // 收货人姓名
	private String consigneeCustomerPhone; // 收货人手机
	private String consigneeCustomerMobilephone; // 手机固定电话
	private String departureDeptName; // 出发部门
	private String destTransferstationName; // 目的地(中转部)
	private String goodsName; // 货物名称
	/**
	 * Primitive int, so a bean that never received a count reports 0 pieces; a missing count
	 * cannot be told apart from a true zero.
	 */
	private int goodsQty; // 货物数量
	/**
	 * BigDecimal keeps the scale it was given, so 12.5 and 12.50 are unequal under equals() while
	 * compareTo() returns 0; compare this and the money fields with compareTo.
	 */
	private BigDecimal goodsWeight; // 重量(总重量)
	private String shipperContactPerson; // 送货人则为发货人，其他代缴货款开单则为提货人 发货人/提货人
	private String shipperCustomerMobilephone; // 发货人/提货人 手机
	private String shipperCustomerPhone; // 发货人/提货人 电话
	/**
	 * Null until set, so arithmetic such as codAmount.add(packageFee) throws NullPointerException
	 * when either side was never assigned; check both first.
	 */
	private BigDecimal codAmount; // 代收货款
	private String receiveOrgCode;//配送部门编码
	private String receiveOrgName;//配送部门名称
	/**
	 * Also BigDecimal, so the equals-versus-compareTo rule above applies here.
	 */
	private BigDecimal declaredValue;// 声明价值
	private String returnBillType;// 回单类型
	private String refundType; // 退款方式
	private String receiveAccountCode; // 收款账号
	private String receiveAccountName; // 账号户名
	private String consigneeEmpName; // 收货人地址中的员工姓名
	private BigDecimal packageFee; //包装费
	private String productType;
	/**
	 * Null until set; once set it is the caller's own list object, not a copy.
	 */
	private List<String> waybillChildNo;// 6位子运单号码
	private BigDecimal favorFee;//优惠费用
	private String preconfigRouteName;// 7位配置线路名称
	private String paymentMode; // 付款方式
	/**
	 * Stored as given; nothing here ties it to packageFee, favorFee or the other fee fields, so
	 * any total must be computed and set by the caller.
	 */
	private BigDecimal summaryFee;//汇总费用
	private String favorCode;// 优惠code
	/**
	 * Boxed Long, null until set; assigning it to a primitive long unboxes it and throws
	 * NullPointerException when it is null.
	 */
	private Long preDepartureTime;// 预计发车时间
	/**
	 * Same boxed-Long rule as preDepartureTime: null until set.
	 */
	private Long printTime;// 打印时间
	private String consignerArea;// 发货人所在区域
	private String consigneeArea;// 收货人所在区域
	/**
	 * Text, unlike the BigDecimal goodsWeight above; the two are set separately and nothing keeps
	 * them in step.
	 */
	private String totalGoodsWeight;// 8位B联子单货物总重量
	private String routeSimpleName;// 简易路由名称
	private String routeSimpleCode;// 简易路由编码
	private String reachOutfield;// 是否出发外场
	/**
	 * The only field with an explicit initializer; each new bean starts with it false.
	 */
	private boolean isPrinting = false;// 标记打印列表中项是否在打印
    private String simpleName;//内容简拼
	/**
	 * A String, so a count such as "3" must be parsed before use; Integer.parseInt throws
	 * NumberFormatException on null or non-digit text.
	 */
	private String printNum;//打印数量
	private String receiveArea;// 收货人地址(省市区)
	private String  theNextDay;// 次日达
	/**
	 * Primitive int defaulting to 0, so an unset type reads the same as an explicit 0.
	 */
	private int pmaPrintType;// 标示标签类型
	/**
	 * Nested object kept by reference; null unless a caller sets it, so check before reading
	 * through it.
	 */
	private ChangePrintResponseEntity changePrintEntity;
	private String goodsType;// 货物类型
	private String orderNotes;// 订单备注
	private String deliveryMode;//增值服务
	/**
	 * Kept as text while the other fee fields are BigDecimal, so it must be parsed before any fee
	 * arithmetic.
	 */
	private String insuranceFee;
	private String resource;//订单来源
	private String motherNumber;
	/**
	 * Held as a String, so the codes are compared as text, e.g. "1".equals(getIsGreenTape()); a
	 * null value matches none of them.
	 */
	private String isGreenTape;// 是否绿色通道(混合车需求) 0 非绿色通道 1盘点车 2入城车 3出城车 4尊享车
	private String isArtificialSorting;// 入城车时是否需要分拣（值为：是和否）
	private String woodenFrameCase;// 木架用例
    private String isAppointmentDliver;// 是否预约派送
    private String marketPromotionCode;// 市场自主化活动
    private String alienCargoFlag; //是否异性货物
    private String isFresh; //是否生鲜信息
    /**
     * This field and the volume fields after it are text, so comparing sizes needs parsing; "9"
     * sorts after "10" as a string.
     */
    private String goodsMaxWeight; //单件最大重量  
    private String goodsMaxVolume;//单件最大体积 
    private String totalGoodsVolume;//本综合货物的总体积
    private String exhibitionFlag;	// 是否参展货
    private String ifStrategicCustomer; //是否大客户业务
    private String returnRequirement; //返单需求
    private String isTL;
    private String printNo;
	private String snowgear;
	private String ifMustSend;
	private String customerPickupOrgName; // 客户自提部门名称
	private String breakableArticles;  //易碎物品
	private String preciousGoods; // 贵重物品
	private String packageInfo; // 六联单货物包装信息
	/**
	 * The last field; like the other flag fields it is free text, and no value set is enforced
	 * here.
	 */
	private String isLtlPrint;// 是否零担
	
	public String getBreakableArticles() {
		return breakableArticles;
	}

	public void setBreakableArticles(String breakableArticles) {
		this.breakableArticles = breakableArticles;
	}

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getMarketPromotionCode() {
		return marketPromotionCode;
	}

	public void setMarketPromotionCode(String marketPromotionCode) {
		this.marketPromotionCode = marketPromotionCode;
	}

	public String getReceiveOrgCode() {
		return receiveOrgCode;
	}

	public void setReceiveOrgCode(String receiveOrgCode) {
		this.receiveOrgCode = receiveOrgCode;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getReceiveOrgName() {
		return receiveOrgName;
	}

	public void setReceiveOrgName(String receiveOrgName) {
		this.receiveOrgName = receiveOrgName;
	}

	public String getShipperContactPerson() {
		return shipperContactPerson;
	}

	public void setShipperContactPerson(String shipperContactPerson) {
		this.shipperContactPerson = shipperContactPerson;
	}

	public String getShipperCustomerMobilephone() {
		return shipperCustomerMobilephone;
	}

	public void setShipperCustomerMobilephone(String shipperCustomerMobilephone) {
		this.shipperCustomerMobilephone = shipperCustomerMobilephone;
	}

	public String getShipperCustomerPhone() {
		return shipperCustomerPhone;
	}

	public void setShipperCustomerPhone(String shipperCustomerPhone) {
		this.shipperCustomerPhone = shipperCustomerPhone;
	}

	public String getConsigneeCustomerMobilephone() {
		return consigneeCustomerMobilephone;
	}

	public void setConsigneeCustomerMobilephone(String consigneeCustomerMobilephone) {
		this.consigneeCustomerMobilephone = consigneeCustomerMobilephone;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public int getGoodsQty() {
		return goodsQty;
	}

	public void setGoodsQty(int goodsQty) {
		this.goodsQty = goodsQty;
	}

	public BigDecimal getGoodsWeight() {
		return goodsWeight;
	}

	/**
	 * Stores the caller's reference; BigDecimal is immutable, so sharing it cannot change this
	 * bean's value later.
	 */
	public void setGoodsWeight(BigDecimal goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public String getRefundType() {
		return refundType;
	}

	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	public String getReceiveAccountCode() {
		return receiveAccountCode;
	}

	public void setReceiveAccountCode(String receiveAccountCode) {
		this.receiveAccountCode = receiveAccountCode;
	}

	public String getConsigneeEmpName() {
		return consigneeEmpName;
	}

	public void setConsigneeEmpName(String consigneeEmpName) {
		this.consigneeEmpName = consigneeEmpName;
	}

	public BigDecimal getCodAmount() {
		return codAmount;
	}

	public void setCodAmount(BigDecimal codAmount) {
		this.codAmount = codAmount;
	}

	public BigDecimal getPackageFee() {
		return packageFee;
	}

	public void setPackageFee(BigDecimal packageFee) {
		this.packageFee = packageFee;
	}

	public BigDecimal getFavorFee() {
		return favorFee;
	}

	public void setFavorFee(BigDecimal favorFee) {
		this.favorFee = favorFee;
	}

	public String getDestTransferstationName() {
		return destTransferstationName;
	}

	public void setDestTransferstationName(String destTransferstationName) {
		this.destTransferstationName = destTransferstationName;
	}

	public String getReturnBillType() {
		return returnBillType;
	}

	public void setReturnBillType(String returnBillType) {
		this.returnBillType = returnBillType;
	}

	public BigDecimal getDeclaredValue() {
		return declaredValue;
	}

	public void setDeclaredValue(BigDecimal declaredValue) {
		this.declaredValue = declaredValue;
	}

	public String getConsigneeCustomerName() {
		return consigneeCustomerName;
	}

	public void setConsigneeCustomerName(String consigneeCustomerName) {
		this.consigneeCustomerName = consigneeCustomerName;
	}

	public String getConsigneeCustomerPhone() {
		return consigneeCustomerPhone;
	}

	public void setConsigneeCustomerPhone(String consigneeCustomerPhone) {
		this.consigneeCustomerPhone = consigneeCustomerPhone;
	}

	public String getDepartureDeptName() {
		return departureDeptName;
	}

	public void setDepartureDeptName(String departureDeptName) {
		this.departureDeptName = departureDeptName;
	}

	public String getFavorCode() {
		return favorCode;
	}

	public void setFavorCode(String favorCode) {
		this.favorCode = favorCode;
	}

	public BigDecimal getSummaryFee() {
		return summaryFee;
	}

	public void setSummaryFee(BigDecimal summaryFee) {
		this.summaryFee = summaryFee;
	}

	/**
	 * Returns the boxed value, which is null for a bean that never had it set.
	 */
	public Long getPreDepartureTime() {
		return preDepartureTime;
	}

	public void setPreDepartureTime(Long preDepartureTime) {
		this.preDepartureTime = preDepartureTime;
	}

	public String getPreconfigRouteName() {
		return preconfigRouteName;
	}

	public void setPreconfigRouteName(String preconfigRouteName) {
		this.preconfigRouteName = preconfigRouteName;
	}

	public String getReceiveAccountName() {
		return receiveAccountName;
	}

	public void setReceiveAccountName(String receiveAccountName) {
		this.receiveAccountName = receiveAccountName;
	}

	public Long getPrintTime() {
		return printTime;
	}

	public void setPrintTime(Long printTime) {
		this.printTime = printTime;
	}

	public String getConsignerArea() {
		return consignerArea;
	}

	public void setConsignerArea(String consignerArea) {
		this.consignerArea = consignerArea;
	}

	public String getConsigneeArea() {
		return consigneeArea;
	}

	public void setConsigneeArea(String consigneeArea) {
		this.consigneeArea = consigneeArea;
	}

	public String getTotalGoodsWeight() {
		return totalGoodsWeight;
	}

	public void setTotalGoodsWeight(String totalGoodsWeight) {
		this.totalGoodsWeight = totalGoodsWeight;
	}

	public String getRouteSimpleName() {
		return routeSimpleName;
	}

	public void setRouteSimpleName(String routeSimpleName) {
		this.routeSimpleName = routeSimpleName;
	}

	public String getRouteSimpleCode() {
		return routeSimpleCode;
	}

	public void setRouteSimpleCode(String routeSimpleCode) {
		this.routeSimpleCode = routeSimpleCode;
	}

	public String getReachOutfield() {
		return reachOutfield;
	}

	public void setReachOutfield(String reachOutfield) {
		this.reachOutfield = reachOutfield;
	}

	public String getSimpleName() {
		return simpleName;
	}

	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}

	/**
	 * Under JavaBeans naming this pair describes a property called printing, not isPrinting, so
	 * tools that bind by accessors and tools that bind by field name see different keys.
	 */
	public boolean isPrinting() {
		return isPrinting;
	}

	/**
	 * Changes only this bean's flag; no other field reacts to it.
	 */
	public void setPrinting(boolean isPrinting) {
		this.isPrinting = isPrinting;
	}

	public String getPrintNum() {
		return printNum;
	}

	public void setPrintNum(String printNum) {
		this.printNum = printNum;
	}

	public String getReceiveArea() {
		return receiveArea;
	}

	public void setReceiveArea(String receiveArea) {
		this.receiveArea = receiveArea;
	}

	public String getTheNextDay() {
		return theNextDay;
	}

	public void setTheNextDay(String theNextDay) {
		this.theNextDay = theNextDay;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public String getDeliveryMode() {
		return deliveryMode;
	}

	public void setDeliveryMode(String deliveryMode) {
		this.deliveryMode = deliveryMode;
	}

	public String getInsuranceFee() {
		return insuranceFee;
	}

	public void setInsuranceFee(String insuranceFee) {
		this.insuranceFee = insuranceFee;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}

	public String getOrderNotes() {
		return orderNotes;
	}

	public void setOrderNotes(String orderNotes) {
		this.orderNotes = orderNotes;
	}

	public String getMotherNumber() {
		return motherNumber;
	}

	public void setMotherNumber(String motherNumber) {
		this.motherNumber = motherNumber;
	}

	/**
	 * Returns the stored list itself, so adding or removing items through it changes this bean.
	 */
	public List<String> getWaybillChildNo() {
		return waybillChildNo;
	}

	/**
	 * Keeps the caller's list, so later changes the caller makes to that list show up here too.
	 */
	public void setWaybillChildNo(List<String> waybillChildNo) {
		this.waybillChildNo = waybillChildNo;
	}

	/**
	 * The accessor keeps the is prefix in its name, so its JavaBeans property is isGreenTape; the
	 * same holds for getIsFresh, getIsTL, getIsLtlPrint and the other getIs accessors.
	 */
	public String getIsGreenTape() {
		return isGreenTape;
	}

	public void setIsGreenTape(String isGreenTape) {
		this.isGreenTape = isGreenTape;
	}

	public String getIsArtificialSorting() {
		return isArtificialSorting;
	}

	public void setIsArtificialSorting(String isArtificialSorting) {
		this.isArtificialSorting = isArtificialSorting;
	}

	public String getWoodenFrameCase() {
		return woodenFrameCase;
	}

	public void setWoodenFrameCase(String woodenFrameCase) {
		this.woodenFrameCase = woodenFrameCase;
	}

	public String getIsAppointmentDliver() {
		return isAppointmentDliver;
	}

	public void setIsAppointmentDliver(String isAppointmentDliver) {
		this.isAppointmentDliver = isAppointmentDliver;
	}

	public String getAlienCargoFlag() {
		return alienCargoFlag;
	}

	public void setAlienCargoFlag(String alienCargoFlag) {
		this.alienCargoFlag = alienCargoFlag;
	}

	public String getIsFresh() {
		return isFresh;
	}

	public void setIsFresh(String isFresh) {
		this.isFresh = isFresh;
	}

	public String getGoodsMaxWeight() {
		return goodsMaxWeight;
	}

	public void setGoodsMaxWeight(String goodsMaxWeight) {
		this.goodsMaxWeight = goodsMaxWeight;
	}

	public String getGoodsMaxVolume() {
		return goodsMaxVolume;
	}

	public void setGoodsMaxVolume(String goodsMaxVolume) {
		this.goodsMaxVolume = goodsMaxVolume;
	}

	public String getTotalGoodsVolume() {
		return totalGoodsVolume;
	}

	public void setTotalGoodsVolume(String totalGoodsVolume) {
		this.totalGoodsVolume = totalGoodsVolume;
	}

	public String getExhibitionFlag() {
		return exhibitionFlag;
	}

	public void setExhibitionFlag(String exhibitionFlag) {
		this.exhibitionFlag = exhibitionFlag;
	}

	public String getIfStrategicCustomer() {
		return ifStrategicCustomer;
	}

	public void setIfStrategicCustomer(String ifStrategicCustomer) {
		this.ifStrategicCustomer = ifStrategicCustomer;
	}

	public String getReturnRequirement() {
		return returnRequirement;
	}

	public void setReturnRequirement(String returnRequirement) {
		this.returnRequirement = returnRequirement;
	}

	/**
	 * Returns 0 when no type was ever set.
	 */
	public int getPmaPrintType() {
		return pmaPrintType;
	}

	public void setPmaPrintType(int pmaPrintType) {
		this.pmaPrintType = pmaPrintType;
	}

	public ChangePrintResponseEntity getChangePrintEntity() {
		return changePrintEntity;
	}

	public void setChangePrintEntity(ChangePrintResponseEntity changePrintEntity) {
		this.changePrintEntity = changePrintEntity;
	}

	public String getIsTL() {
		return isTL;
	}

	public void setIsTL(String isTL) {
		this.isTL = isTL;
	}

	public String getPrintNo() {
		return printNo;
	}

	public void setPrintNo(String printNo) {
		this.printNo = printNo;
	}

	public String getSnowgear() {
		return snowgear;
	}

	public void setSnowgear(String snowgear) {
		this.snowgear = snowgear;
	}

	public String getIfMustSend() {
		return ifMustSend;
	}

	public void setIfMustSend(String ifMustSend) {
		this.ifMustSend = ifMustSend;
	}

	public String getCustomerPickupOrgName() {
		return customerPickupOrgName;
	}

	public void setCustomerPickupOrgName(String customerPickupOrgName) {
		this.customerPickupOrgName = customerPickupOrgName;
	}

	public String getPackageInfo() {
		return packageInfo;
	}

	public void setPackageInfo(String packageInfo) {
		this.packageInfo = packageInfo;
	}

	public String getPreciousGoods() {
		return preciousGoods;
	}

	public void setPreciousGoods(String preciousGoods) {
		this.preciousGoods = preciousGoods;
	}

	public String getIsLtlPrint() {
		return isLtlPrint;
	}

	/**
	 * Stores the text unchanged; as with the other flag setters, no check limits it to particular
	 * values.
	 */
	public void setIsLtlPrint(String isLtlPrint) {
		this.isLtlPrint = isLtlPrint;
	}

}
