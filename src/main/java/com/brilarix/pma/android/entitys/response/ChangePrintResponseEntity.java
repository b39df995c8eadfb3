/*
 * Carries the waybill data used to print a waybill again after it has been changed: waybill
 * number, product type, consignee and shipper contacts, goods name, quantity and weight, payment
 * mode, a long list of separate fees and a total. Every field is a private value with a plain
 * getter and setter and no checks, so callers may fill it by setters in any order and read the
 * values back unchanged. Reference fields start as null, so a fee that was never set reads as null
 * rather than zero. It implements Serializable with a fixed version id, so Java serialization can
 * carry it.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 
 * 用于修改运单后又重新打印时的参数封装
 */
public class ChangePrintResponseEntity implements Serializable {

	/**
	 * Fixed version id for Java serialization; deserialization rejects a stream whose id differs,
	 * so change it only when the field set changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 运单号
	 */
	private String waybillNo;
	
	/**
	 * 产品类型
	 */
	private String        productType;
	
	/**
	 * 收货人联系-电话					
	 */
	private String        consigneeCustomerPhone;
	/**
	 * 收货人联系-手机					
	 */
	private String        consigneeCustomerMobilephone;
	/**
	 * 收货人联系-姓名					
	 */
	private String        consigneeCustomerName;
	/**
	 * 收货人地址					
	 */
	private String        consigneeArea;
	/**
	 * 寄件人联系-手机					
	 */
	private String        shipperCustomerMobilephone;
	/**
	 * 寄件人联系-电话					
	 */
	private String        shipperCustomerPhone;
	/**
	 * 寄件人联系-姓名					
	 */
	private String        shipperContactPerson;
	/**
	 * 寄件人地址					
	 */
	private String        consignerArea;
	/**
	 * 开单货物信息-货物名称					
	 */
	private String        goodsName;
	/**
	 * 数量					
	 */
	private Integer		  goodsQty;
	/**
	 * 重量					
	 */
	private BigDecimal	  chargedWeight;

	/**
	 * 支付方式
	 */
	private String        paymentMode;
	
	/**
	 * 放弃价格声明
	 */
	private BigDecimal        releasePriceFee;
	/**
	 * 保险费
	 */
	private BigDecimal        insuranceFee;
	/**
	 * 回执费
	 */
	private BigDecimal        receiptReturnFee;
	/**
	 * COD代收货款
	 */
	private BigDecimal        codAmount;
	/**
	 * COD服务费
	 */
	private BigDecimal        codFee;
	/**
	 * 送货/进仓费
	 */	
	private BigDecimal        deliveryInboundFee;
	/**
	 * 仓储服务费
	 */
	private BigDecimal        warehousingServiceFee;
	/**
	 * 自提费
	 */
	private BigDecimal        selfPickupFee;
	/**
	 * 大件上楼费
	 */	
	private BigDecimal        bigUpstairsFee;
	/**
	 * 包装费
	 */
	private BigDecimal        packageFee;
	/**
	 * 声明超出最高限价赔付
	 */	
	private BigDecimal        extraDeliveryFee;
	/**
	 * 解木包装费
	 */
	private BigDecimal        unpackingWoodPackagingFee;
	/**
	 * 限时达派费
	 */
	private BigDecimal        appointmentDliverFee;
	/**
	 * 通过证费
	 */
	private BigDecimal        passSignFee;
	/**
	 * HM液体费
	 */
	private BigDecimal        hmLiquidFee;
	/**
	 * 接货费
	 */
	private BigDecimal        receiveFee;
	/**
	 * 重发费
	 */
	private BigDecimal        resendFee;
	/**
	 * 截留费
	 */	
	private BigDecimal        interceptFee;
	/**
	 * 中铁配送费
	 */
	private BigDecimal        chargeForDelivery;
	/**
	 * 国内零担外航服务费			
	 */
	private BigDecimal        alienCargoFee;
	/**
	 * 安装费
	 */
	private BigDecimal        installationFee;
	/**
	 * 其他费用
	 */
	private BigDecimal        otherFee;
	/**
	 * 超限件操作服务费
	 */		
	private BigDecimal        overweightHandlingServiceFee;
	/**
	 * 床垫
	 */
	private BigDecimal        mattressFee;
	/**
	 * 贵品包装费
	 */
	private BigDecimal        valuablePackagFee;
	/**
	 * 优惠费用(不包括上门揽货优惠金额)
	 */
	private BigDecimal        favorFee;
	/**
	 * 总费用
	 */
	private BigDecimal        totalFee;

	
	
	
	/**
	 * Returns the waybill number exactly as last set, or null if it was never set; no format or
	 * length is checked here.
	 */
	public String getWaybillNo() {
		return waybillNo;
	}
	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}
	/**
	 * Product type is a free string; this class does not restrict it to any known codes.
	 */
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	/**
	 * The consignee's fixed-line phone and mobile are held in separate fields; either, both or
	 * neither may be set, and nothing here requires at least one of them.
	 */
	public String getConsigneeCustomerPhone() {
		return consigneeCustomerPhone;
	}
	public void setConsigneeCustomerPhone(String consigneeCustomerPhone) {
		this.consigneeCustomerPhone = consigneeCustomerPhone;
	}
	public String getConsigneeCustomerMobilephone() {
		return consigneeCustomerMobilephone;
	}
	public void setConsigneeCustomerMobilephone(String consigneeCustomerMobilephone) {
		this.consigneeCustomerMobilephone = consigneeCustomerMobilephone;
	}
	public String getConsigneeCustomerName() {
		return consigneeCustomerName;
	}
	public void setConsigneeCustomerName(String consigneeCustomerName) {
		this.consigneeCustomerName = consigneeCustomerName;
	}
	/**
	 * The consignee address is held as one string and is not split into parts.
	 */
	public String getConsigneeArea() {
		return consigneeArea;
	}
	public void setConsigneeArea(String consigneeArea) {
		this.consigneeArea = consigneeArea;
	}
	/**
	 * The shipper side mirrors the consignee side, but its name is held in shipperContactPerson
	 * and its address in consignerArea, so map by these names rather than by pattern.
	 */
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
	public String getShipperContactPerson() {
		return shipperContactPerson;
	}
	public void setShipperContactPerson(String shipperContactPerson) {
		this.shipperContactPerson = shipperContactPerson;
	}
	public String getConsignerArea() {
		return consignerArea;
	}
	public void setConsignerArea(String consignerArea) {
		this.consignerArea = consignerArea;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	/**
	 * Quantity is an Integer, so this returns null when never set, and unboxing it into an int on
	 * the caller's side would then throw NullPointerException.
	 */
	public Integer getGoodsQty() {
		return goodsQty;
	}
	public void setGoodsQty(Integer goodsQty) {
		this.goodsQty = goodsQty;
	}
	/**
	 * BigDecimal keeps the decimal places exactly; the scale and unit are whatever the setter was
	 * given, and none are imposed here.
	 */
	public BigDecimal getChargedWeight() {
		return chargedWeight;
	}
	public void setChargedWeight(BigDecimal chargedWeight) {
		this.chargedWeight = chargedWeight;
	}
	/**
	 * Payment mode is a raw string with no check against allowed values.
	 */
	public String getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}
	/**
	 * This and each fee getter below return the BigDecimal they were given, or null when unset;
	 * callers adding fees must treat null as absent instead of calling add on it.
	 */
	public BigDecimal getReleasePriceFee() {
		return releasePriceFee;
	}
	public void setReleasePriceFee(BigDecimal releasePriceFee) {
		this.releasePriceFee = releasePriceFee;
	}
	public BigDecimal getInsuranceFee() {
		return insuranceFee;
	}
	public void setInsuranceFee(BigDecimal insuranceFee) {
		this.insuranceFee = insuranceFee;
	}
	public BigDecimal getReceiptReturnFee() {
		return receiptReturnFee;
	}
	public void setReceiptReturnFee(BigDecimal receiptReturnFee) {
		this.receiptReturnFee = receiptReturnFee;
	}
	/**
	 * The collected amount and its service fee (codFee) are separate values that this class never
	 * relates to each other.
	 */
	public BigDecimal getCodAmount() {
		return codAmount;
	}
	public void setCodAmount(BigDecimal codAmount) {
		this.codAmount = codAmount;
	}
	public BigDecimal getCodFee() {
		return codFee;
	}
	public void setCodFee(BigDecimal codFee) {
		this.codFee = codFee;
	}
	public BigDecimal getDeliveryInboundFee() {
		return deliveryInboundFee;
	}
	public void setDeliveryInboundFee(BigDecimal deliveryInboundFee) {
		this.deliveryInboundFee = deliveryInboundFee;
	}
	public BigDecimal getWarehousingServiceFee() {
		return warehousingServiceFee;
	}
	public void setWarehousingServiceFee(BigDecimal warehousingServiceFee) {
		this.warehousingServiceFee = warehousingServiceFee;
	}
	public BigDecimal getSelfPickupFee() {
		return selfPickupFee;
	}
	public void setSelfPickupFee(BigDecimal selfPickupFee) {
		this.selfPickupFee = selfPickupFee;
	}
	public BigDecimal getBigUpstairsFee() {
		return bigUpstairsFee;
	}
	public void setBigUpstairsFee(BigDecimal bigUpstairsFee) {
		this.bigUpstairsFee = bigUpstairsFee;
	}
	public BigDecimal getPackageFee() {
		return packageFee;
	}
	public void setPackageFee(BigDecimal packageFee) {
		this.packageFee = packageFee;
	}
	public BigDecimal getExtraDeliveryFee() {
		return extraDeliveryFee;
	}
	public void setExtraDeliveryFee(BigDecimal extraDeliveryFee) {
		this.extraDeliveryFee = extraDeliveryFee;
	}
	public BigDecimal getUnpackingWoodPackagingFee() {
		return unpackingWoodPackagingFee;
	}
	public void setUnpackingWoodPackagingFee(BigDecimal unpackingWoodPackagingFee) {
		this.unpackingWoodPackagingFee = unpackingWoodPackagingFee;
	}
	public BigDecimal getAppointmentDliverFee() {
		return appointmentDliverFee;
	}
	public void setAppointmentDliverFee(BigDecimal appointmentDliverFee) {
		this.appointmentDliverFee = appointmentDliverFee;
	}
	public BigDecimal getPassSignFee() {
		return passSignFee;
	}
	public void setPassSignFee(BigDecimal passSignFee) {
		this.passSignFee = passSignFee;
	}
	public BigDecimal getHmLiquidFee() {
		return hmLiquidFee;
	}
	public void setHmLiquidFee(BigDecimal hmLiquidFee) {
		this.hmLiquidFee = hmLiquidFee;
	}
	public BigDecimal getReceiveFee() {
		return receiveFee;
	}
	public void setReceiveFee(BigDecimal receiveFee) {
		this.receiveFee = receiveFee;
	}
	public BigDecimal getResendFee() {
		return resendFee;
	}
	public void setResendFee(BigDecimal resendFee) {
		this.resendFee = resendFee;
	}
	public BigDecimal getInterceptFee() {
		return interceptFee;
	}
	public void setInterceptFee(BigDecimal interceptFee) {
		this.interceptFee = interceptFee;
	}
	public BigDecimal getChargeForDelivery() {
		return chargeForDelivery;
	}
	public void setChargeForDelivery(BigDecimal chargeForDelivery) {
		this.chargeForDelivery = chargeForDelivery;
	}
	public BigDecimal getAlienCargoFee() {
		return alienCargoFee;
	}
	public void setAlienCargoFee(BigDecimal alienCargoFee) {
		this.alienCargoFee = alienCargoFee;
	}
	public BigDecimal getInstallationFee() {
		return installationFee;
	}
	public void setInstallationFee(BigDecimal installationFee) {
		this.installationFee = installationFee;
	}
	public BigDecimal getOtherFee() {
		return otherFee;
	}
	public void setOtherFee(BigDecimal otherFee) {
		this.otherFee = otherFee;
	}
	public BigDecimal getOverweightHandlingServiceFee() {
		return overweightHandlingServiceFee;
	}
	public void setOverweightHandlingServiceFee(BigDecimal overweightHandlingServiceFee) {
		this.overweightHandlingServiceFee = overweightHandlingServiceFee;
	}
	public BigDecimal getMattressFee() {
		return mattressFee;
	}
	public void setMattressFee(BigDecimal mattressFee) {
		this.mattressFee = mattressFee;
	}
	public BigDecimal getValuablePackagFee() {
		return valuablePackagFee;
	}
	public void setValuablePackagFee(BigDecimal valuablePackagFee) {
		this.valuablePackagFee = valuablePackagFee;
	}
	/**
	 * The discount is stored as its own amount; this class does not subtract it from totalFee or
	 * from any other fee.
	 */
	public BigDecimal getFavorFee() {
		return favorFee;
	}
	public void setFavorFee(BigDecimal favorFee) {
		this.favorFee = favorFee;
	}
	/**
	 * The total is stored as set and is not computed here from the separate fees, so it can differ
	 * from their sum unless the caller keeps them in step.
	 */
	public BigDecimal getTotalFee() {
		return totalFee;
	}
	/**
	 * Setting any single fee does not update this total, so after changing a fee set the total as
	 * well if the two must match.
	 */
	public void setTotalFee(BigDecimal totalFee) {
		this.totalFee = totalFee;
	}
	
	
	
		
	
}
