/*
 * Holds one flat record of waybill, goods, route, customer, fee, discount and packaging values as
 * mutable properties, each with a getter that returns its field and a setter that overwrites it.
 * No method reads another field, validates input, converts units or computes a total, so every
 * fee, count or flag here is whatever a caller last stored. A caller builds an instance with the
 * implicit no-argument constructor and sets fields in any order. Nothing requires a field to be
 * set before it is read. No field is volatile and no method synchronizes, so an instance shared
 * between threads needs coordination from outside.
 */
package com.brilarix.pma.android.entitys.RequestParamete.fitOrder;

import java.math.BigDecimal;

public class BodyBeanScatterElecSubmitFeeDto {
	/**
	 * Holds the constant 1L, which the static getSerialVersionUID at the end of the class returns.
	 */
	private static final long serialVersionUID = 1L;
/**
 * Every String, BigDecimal and Integer field starts as null until its setter runs. A reader
 * therefore cannot tell a value that was never set from one explicitly set to null.
 */
private String              waybillNo                 ;
  private String              productType               ;
  private String              receiveMethod             ;
  /**
   * Weights, volumes and money amounts use BigDecimal, which keeps decimal digits exact.
   * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal, while compareTo returns 0
   * for them. This matters to any code that compares two instances' amounts.
   */
  private BigDecimal          goodsWeight               ;
  private BigDecimal          goodsVolume               ;
  private String              goodsName                 ;
  private String              originalOrgCode           ;
  private String              destinationOrgCode        ;
  private String              loadOrgCode               ;
  private String              paidMethod                ;
  /**
   * The bill date is kept as free text. No format is parsed or checked here, so whatever string
   * the caller passes is stored as it is.
   */
  private String              billDate                  ;
  private BigDecimal          declaredValue             ;
  /**
   * Each BigDecimal fee field is independent of the others. Setting one never adjusts packageFee,
   * servicefee, originalFee, couponFree or any other amount, and no field holds a derived sum.
   */
  private BigDecimal          frtDisFee                 ;
  private BigDecimal          packageFee                ;
  private String              orderNo                   ;
  private String              orderChannel              ;
  private String              createOrderType           ;
  private String              customerCode              ;
  private String              serviceType               ;
  private String              employeeNo                ;
  private String              originalEmployeeNo        ;
  private String              activeCode                ;
  private String              promotionsCode            ;
  /**
   * A null couponFree and a zero couponFree are different states. Code that adds these amounts
   * must handle null itself, because BigDecimal.add throws NullPointerException for a null
   * argument.
   */
  private BigDecimal          couponFree                ;
  private BigDecimal          servicefee                ;
  private BigDecimal          originalFee               ; 
  private BigDecimal          deliveryInboundFee        ;
  private String              internalDeliveryType      ;
  private String              rfcType;
  /**
   * isChange and the other String fields whose names begin with "is" accept any text. Their
   * accessors keep the prefix, as in getIsChange and setIsChange, so bean introspection names the
   * property isChange and not change.
   */
  private String              isChange                  ;
  private String              inventory                 ;
  /**
   * A primitive boolean, so it starts false and can never be null. Its getter follows the boolean
   * convention isPartnerBilling, which gives the bean property name partnerBilling.
   */
  private boolean             partnerBilling            ;
  private String              couponRankType            ;
  private BigDecimal          codAmount                 ;
  private String              refundType                ;
  private String              returnBillType            ;
  private String              channelType               ;
  private String              isOffSiteTransfer         ;
  /**
   * goodsQty is a BigDecimal, so it can hold a fractional count or null. alienCargoQty and the two
   * unpacking counts further down are primitive int and read 0 when never set.
   */
  private BigDecimal          goodsQty                  ;
  /**
   * alienCargoFee, alienCargoFlag and alienCargoQty are stored separately. A fee can be present
   * while the flag is null, or the reverse, and no setter keeps them in step.
   */
  private BigDecimal          alienCargoFee             ;
  private String              alienCargoFlag            ;
  private String              internalStaffCode         ;
  /**
   * The field is named isCalculateServicefee, but its accessors are isCalculateServicefee() and
   * setCalculateServicefee(...). Bean introspection therefore reports the property
   * calculateServicefee, while a tool that reads fields directly sees isCalculateServicefee. Being
   * primitive, it defaults to false.
   */
  private boolean             isCalculateServicefee     ;
  private String              isUseCoupon               ;
  /**
   * The two shipper phone values are separate strings with no format check. Both, one or neither
   * may be set, and setting one leaves the other untouched.
   */
  private String              shipperCustomerMobilephone;
  private String              shipperCustomerPhone      ;
  /**
   * exhibitionFlag and exhibitionFlagFee, like hmLiquid and hmLiquidFee below, are paired only by
   * name. Each flag accepts any text, and each fee is stored whether or not its flag is set.
   */
  private String              exhibitionFlag            ;
  private BigDecimal          exhibitionFlagFee         ;
  private String              isWarehousingService      ;
  private String              hmLiquid                  ;
  private BigDecimal          hmLiquidFee               ;
  /**
   * The four consignee codes, from province down to township, are independent strings. The class
   * does not check that a lower-level code belongs to the one above it, or that the lower levels
   * are set when a higher one is.
   */
  private String              consigneeProvinceCode     ;                                            
  private String              consigneeCityCode         ;                
  private String              consigneeDistrictCode     ;                
  private String              consigneeTownshipCode     ;          
  /**
   * The wooden frame and case quantities are Integer, so they can be null, unlike the int counts
   * further down, which default to 0. Each quantity sits beside a BigDecimal volume, and nothing
   * checks that a nonzero quantity comes with a volume or the reverse.
   */
  private Integer              woodenFrameQty            ;                              
  private BigDecimal           woodenFrameVolume         ;                           
  private Integer              woodenCaseQty             ;                            
  private BigDecimal           woodenCaseVolume          ;                             
  private String               woodPackingDepartment     ;                             
  private String               passwordSign              ;                    
  private BigDecimal           woodPackageFee            ;                    
  /**
   * The appointment time is plain text with no parsing. Its spelling appears unchanged in
   * getAppointmentDliverTime and setAppointmentDliverTime, so the bean property name is
   * appointmentDliverTime.
   */
  private String               appointmentDliverTime     ;               
  private String               isHasElevator             ;              
  private String               goodsBubbleType           ;             
  /**
   * goodsMaxWeight is not compared with goodsWeight anywhere in this class. Either can be larger,
   * null or negative.
   */
  private BigDecimal           goodsMaxWeight             ;                       
  private BigDecimal           extraFareDeliveryServiceFee  ;                   
  private BigDecimal           overweightHandlingServiceFee ;                    
  /**
   * Both unpacking counts are primitive int, so 0 is both the default and a legitimate value. A
   * reader cannot tell "not provided" from "none", and negative numbers are stored without
   * complaint.
   */
  private int                  unpackingNonWoodPackagingQty ;                     
  private int                  unpackingWoodPackagingQty ;                     
  private String               nightDelivery             ;                   
  private int                  alienCargoQty             ;                   
  private String               declareType               ;                 
  private String               highInsuredFragile        ;                          
  private String               isJd               ;                          
  /**
   * Every accessor below returns or replaces the field reference directly, with no copying.
   * String, BigDecimal and Integer are immutable, so a holder of a returned reference cannot
   * change the value stored here.
   */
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

  public String getReceiveMethod() {
    return receiveMethod;
  }

  public void setReceiveMethod(String receiveMethod) {
    this.receiveMethod = receiveMethod;
  }

  public BigDecimal getGoodsWeight() {
    return goodsWeight;
  }

  /**
   * No range check happens here: null, zero and negative weights are all stored as given. The same
   * holds for every numeric setter in the class.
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

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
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

  public String getLoadOrgCode() {
    return loadOrgCode;
  }

  public void setLoadOrgCode(String loadOrgCode) {
    this.loadOrgCode = loadOrgCode;
  }

  public String getPaidMethod() {
    return paidMethod;
  }

  public void setPaidMethod(String paidMethod) {
    this.paidMethod = paidMethod;
  }

  public String getBillDate() {
    return billDate;
  }

  public void setBillDate(String billDate) {
    this.billDate = billDate;
  }

  public BigDecimal getDeclaredValue() {
    return declaredValue;
  }

  public void setDeclaredValue(BigDecimal declaredValue) {
    this.declaredValue = declaredValue;
  }

  public BigDecimal getFrtDisFee() {
    return frtDisFee;
  }

  public void setFrtDisFee(BigDecimal frtDisFee) {
    this.frtDisFee = frtDisFee;
  }

  public BigDecimal getPackageFee() {
    return packageFee;
  }

  public void setPackageFee(BigDecimal packageFee) {
    this.packageFee = packageFee;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public String getOrderChannel() {
    return orderChannel;
  }

  public void setOrderChannel(String orderChannel) {
    this.orderChannel = orderChannel;
  }

  public String getCreateOrderType() {
    return createOrderType;
  }

  public void setCreateOrderType(String createOrderType) {
    this.createOrderType = createOrderType;
  }

  public String getCustomerCode() {
    return customerCode;
  }

  public void setCustomerCode(String customerCode) {
    this.customerCode = customerCode;
  }

  public String getServiceType() {
    return serviceType;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public String getEmployeeNo() {
    return employeeNo;
  }

  public void setEmployeeNo(String employeeNo) {
    this.employeeNo = employeeNo;
  }

  public String getOriginalEmployeeNo() {
    return originalEmployeeNo;
  }

  public void setOriginalEmployeeNo(String originalEmployeeNo) {
    this.originalEmployeeNo = originalEmployeeNo;
  }

  public String getActiveCode() {
    return activeCode;
  }

  public void setActiveCode(String activeCode) {
    this.activeCode = activeCode;
  }

  public String getPromotionsCode() {
    return promotionsCode;
  }

  public void setPromotionsCode(String promotionsCode) {
    this.promotionsCode = promotionsCode;
  }

  public BigDecimal getCouponFree() {
    return couponFree;
  }

  public void setCouponFree(BigDecimal couponFree) {
    this.couponFree = couponFree;
  }

  public BigDecimal getServicefee() {
    return servicefee;
  }

  public void setServicefee(BigDecimal servicefee) {
    this.servicefee = servicefee;
  }

  public BigDecimal getOriginalFee() {
    return originalFee;
  }

  public void setOriginalFee(BigDecimal originalFee) {
    this.originalFee = originalFee;
  }

  public BigDecimal getDeliveryInboundFee() {
    return deliveryInboundFee;
  }

  public void setDeliveryInboundFee(BigDecimal deliveryInboundFee) {
    this.deliveryInboundFee = deliveryInboundFee;
  }

  public String getInternalDeliveryType() {
    return internalDeliveryType;
  }

  public void setInternalDeliveryType(String internalDeliveryType) {
    this.internalDeliveryType = internalDeliveryType;
  }

  public String getRfcType() {
    return rfcType;
  }

  public void setRfcType(String rfcType) {
    this.rfcType = rfcType;
  }

  public String getIsChange() {
    return isChange;
  }

  public void setIsChange(String isChange) {
    this.isChange = isChange;
  }

  public String getInventory() {
    return inventory;
  }

  public void setInventory(String inventory) {
    this.inventory = inventory;
  }

  public boolean isPartnerBilling() {
    return partnerBilling;
  }

  public void setPartnerBilling(boolean partnerBilling) {
    this.partnerBilling = partnerBilling;
  }

  public String getCouponRankType() {
    return couponRankType;
  }

  public void setCouponRankType(String couponRankType) {
    this.couponRankType = couponRankType;
  }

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

  public String getReturnBillType() {
    return returnBillType;
  }

  public void setReturnBillType(String returnBillType) {
    this.returnBillType = returnBillType;
  }

  public String getChannelType() {
    return channelType;
  }

  public void setChannelType(String channelType) {
    this.channelType = channelType;
  }

  public String getIsOffSiteTransfer() {
    return isOffSiteTransfer;
  }

  public void setIsOffSiteTransfer(String isOffSiteTransfer) {
    this.isOffSiteTransfer = isOffSiteTransfer;
  }

  public BigDecimal getGoodsQty() {
    return goodsQty;
  }

  public void setGoodsQty(BigDecimal goodsQty) {
    this.goodsQty = goodsQty;
  }

  public BigDecimal getAlienCargoFee() {
    return alienCargoFee;
  }

  public void setAlienCargoFee(BigDecimal alienCargoFee) {
    this.alienCargoFee = alienCargoFee;
  }

  public String getAlienCargoFlag() {
    return alienCargoFlag;
  }

  public void setAlienCargoFlag(String alienCargoFlag) {
    this.alienCargoFlag = alienCargoFlag;
  }

  public String getInternalStaffCode() {
    return internalStaffCode;
  }

  public void setInternalStaffCode(String internalStaffCode) {
    this.internalStaffCode = internalStaffCode;
  }

  public boolean isCalculateServicefee() {
    return isCalculateServicefee;
  }

  /**
   * The setter drops the "is" prefix of the field's name. Passing false leaves the object in the
   * same state as never calling it, because the field also defaults to false.
   */
  public void setCalculateServicefee(boolean isCalculateServicefee) {
    this.isCalculateServicefee = isCalculateServicefee;
  }

  public String getIsUseCoupon() {
    return isUseCoupon;
  }

  public void setIsUseCoupon(String isUseCoupon) {
    this.isUseCoupon = isUseCoupon;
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

  public String getExhibitionFlag() {
    return exhibitionFlag;
  }

  public void setExhibitionFlag(String exhibitionFlag) {
    this.exhibitionFlag = exhibitionFlag;
  }

  public BigDecimal getExhibitionFlagFee() {
    return exhibitionFlagFee;
  }

  public void setExhibitionFlagFee(BigDecimal exhibitionFlagFee) {
    this.exhibitionFlagFee = exhibitionFlagFee;
  }

  public String getIsWarehousingService() {
    return isWarehousingService;
  }

  public void setIsWarehousingService(String isWarehousingService) {
    this.isWarehousingService = isWarehousingService;
  }

  public String getHmLiquid() {
    return hmLiquid;
  }

  public void setHmLiquid(String hmLiquid) {
    this.hmLiquid = hmLiquid;
  }

  public BigDecimal getHmLiquidFee() {
    return hmLiquidFee;
  }

  public void setHmLiquidFee(BigDecimal hmLiquidFee) {
    this.hmLiquidFee = hmLiquidFee;
  }

  public String getConsigneeProvinceCode() {
    return consigneeProvinceCode;
  }

  public void setConsigneeProvinceCode(String consigneeProvinceCode) {
    this.consigneeProvinceCode = consigneeProvinceCode;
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

  public String getConsigneeTownshipCode() {
    return consigneeTownshipCode;
  }

  public void setConsigneeTownshipCode(String consigneeTownshipCode) {
    this.consigneeTownshipCode = consigneeTownshipCode;
  }

  public Integer getWoodenFrameQty() {
    return woodenFrameQty;
  }

  /**
   * Passing null clears the quantity. A later auto-unboxing read, such as assigning
   * getWoodenFrameQty() to an int, would then throw NullPointerException.
   */
  public void setWoodenFrameQty(Integer woodenFrameQty) {
    this.woodenFrameQty = woodenFrameQty;
  }

  public BigDecimal getWoodenFrameVolume() {
    return woodenFrameVolume;
  }

  public void setWoodenFrameVolume(BigDecimal woodenFrameVolume) {
    this.woodenFrameVolume = woodenFrameVolume;
  }

  public Integer getWoodenCaseQty() {
    return woodenCaseQty;
  }

  public void setWoodenCaseQty(Integer woodenCaseQty) {
    this.woodenCaseQty = woodenCaseQty;
  }

  public BigDecimal getWoodenCaseVolume() {
    return woodenCaseVolume;
  }

  public void setWoodenCaseVolume(BigDecimal woodenCaseVolume) {
    this.woodenCaseVolume = woodenCaseVolume;
  }

  public String getWoodPackingDepartment() {
    return woodPackingDepartment;
  }

  public void setWoodPackingDepartment(String woodPackingDepartment) {
    this.woodPackingDepartment = woodPackingDepartment;
  }

  public String getPasswordSign() {
    return passwordSign;
  }

  public void setPasswordSign(String passwordSign) {
    this.passwordSign = passwordSign;
  }

  public BigDecimal getWoodPackageFee() {
    return woodPackageFee;
  }

  public void setWoodPackageFee(BigDecimal woodPackageFee) {
    this.woodPackageFee = woodPackageFee;
  }

  public String getAppointmentDliverTime() {
    return appointmentDliverTime;
  }

  public void setAppointmentDliverTime(String appointmentDliverTime) {
    this.appointmentDliverTime = appointmentDliverTime;
  }

  public String getIsHasElevator() {
    return isHasElevator;
  }

  public void setIsHasElevator(String isHasElevator) {
    this.isHasElevator = isHasElevator;
  }

  public String getGoodsBubbleType() {
    return goodsBubbleType;
  }

  public void setGoodsBubbleType(String goodsBubbleType) {
    this.goodsBubbleType = goodsBubbleType;
  }

  public BigDecimal getGoodsMaxWeight() {
    return goodsMaxWeight;
  }

  public void setGoodsMaxWeight(BigDecimal goodsMaxWeight) {
    this.goodsMaxWeight = goodsMaxWeight;
  }

  public BigDecimal getExtraFareDeliveryServiceFee() {
    return extraFareDeliveryServiceFee;
  }

  public void setExtraFareDeliveryServiceFee(
      BigDecimal extraFareDeliveryServiceFee) {
    this.extraFareDeliveryServiceFee = extraFareDeliveryServiceFee;
  }

  public BigDecimal getOverweightHandlingServiceFee() {
    return overweightHandlingServiceFee;
  }

  public void setOverweightHandlingServiceFee(
      BigDecimal overweightHandlingServiceFee) {
    this.overweightHandlingServiceFee = overweightHandlingServiceFee;
  }

  /**
   * Returns 0 when the setter was never called, the same result as an explicit
   * setUnpackingNonWoodPackagingQty(0).
   */
  public int getUnpackingNonWoodPackagingQty() {
    return unpackingNonWoodPackagingQty;
  }

  public void setUnpackingNonWoodPackagingQty(int unpackingNonWoodPackagingQty) {
    this.unpackingNonWoodPackagingQty = unpackingNonWoodPackagingQty;
  }

  public int getUnpackingWoodPackagingQty() {
    return unpackingWoodPackagingQty;
  }

  public void setUnpackingWoodPackagingQty(int unpackingWoodPackagingQty) {
    this.unpackingWoodPackagingQty = unpackingWoodPackagingQty;
  }

  public String getNightDelivery() {
    return nightDelivery;
  }

  public void setNightDelivery(String nightDelivery) {
    this.nightDelivery = nightDelivery;
  }

  public int getAlienCargoQty() {
    return alienCargoQty;
  }

  /**
   * Accepts any int, including negative values. It does not touch alienCargoFlag or alienCargoFee,
   * so those stay at whatever was last set.
   */
  public void setAlienCargoQty(int alienCargoQty) {
    this.alienCargoQty = alienCargoQty;
  }

  public String getDeclareType() {
    return declareType;
  }

  public void setDeclareType(String declareType) {
    this.declareType = declareType;
  }

  public String getHighInsuredFragile() {
    return highInsuredFragile;
  }

  /**
   * Stores the string unchanged. Like the other text flags, it carries no fixed vocabulary in this
   * class.
   */
  public void setHighInsuredFragile(String highInsuredFragile) {
    this.highInsuredFragile = highInsuredFragile;
  }

  public String getIsJd() {
    return isJd;
  }

  public void setIsJd(String isJd) {
    this.isJd = isJd;
  }

  /**
   * A static method, so it is called on the class rather than on an instance and always returns
   * 1L. Because it is static, bean introspection does not report it as a property.
   */
  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

}
