/*
 * Gathers the waybill facts used for a coupon check: whether a card discount applies, whether the
 * waybill is new or reopened, origin and destination cities and departments, order source and
 * numbers, product type, freight total, sender phones and a list of amount entries. It is a
 * mutable bean with unchecked accessors, and it is Serializable with a fixed version id.
 */
package com.brilarix.pma.android.entitys.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CouponWaybillInfoDto implements Serializable{

	
	/**
	 * Keeps the serialized form's version stable; Java deserialization rejects a stream whose id
	 * differs, so change this only along with an incompatible field change.
	 */
	private static final long serialVersionUID = 9191663640150385377L;
	
	/**是否包含卡折扣*/
	private boolean discount;
	 /**创建或者重开运单表识,CREATE为新开单，CHANGE为重开单*/
	private String createOrChange; 
	/**运单号*/
	private String waybillNumber;
	/**到达城市名称*/
	private String arrivedCity;
	/**到达城市编码*/
	private String arrivedCityCode;
	/**出发城市名称*/
	private String leaveCity;
	/**出发城市编码*/
	private String leaveCityCode;
	/**
	 * 运单来源
	 */
	private String orderSource;
	/**
	 * 运单订单编号
	 */
	private String orderNumber;
	/**
	 * 运单受理单号
	 */
	private String custNumber;
	/**
	 * 产品类型
	 */
	private String produceType;
	/**
	 * 运费
	 */
	private BigDecimal totalAmount;
	/**
	 * 寄方手机号码
	 */
	private String leaveMobile;
	/**
	 * 寄方固定电话
	 */
	private String leavePhone;
	/** 出发点部门名称 */
	private String leaveDept;
	/** 外部系统的出发点 */
	private String leaveOutDept;
	
	/** 到达点部门名称 */
	private String arrivedDept;
	/** 外部系统的到达点 */
	private String arrivedOutDept;
	
	/**
	 * Serializing this object succeeds only if the list and each AmountInfoDto in it are
	 * serializable too; a null list serializes as null.
	 */
	private List<AmountInfoDto> amountInfoList;
	
	/**
	 * discount is a primitive boolean, so it reads false until set, and its getter uses the
	 * is-prefix form.
	 */
	public boolean isDiscount() {
		return discount;
	}

	public void setDiscount(boolean discount) {
		this.discount = discount;
	}
	
	public String getCreateOrChange() {
		return createOrChange;
	}

	/**
	 * Any string is accepted; nothing here enforces the CREATE or CHANGE values.
	 */
	public void setCreateOrChange(String createOrChange) {
		this.createOrChange = createOrChange;
	}

	public String getArrivedCity() {
		return arrivedCity;
	}

	public void setArrivedCity(String arrivedCity) {
		this.arrivedCity = arrivedCity;
	}

	public String getArrivedCityCode() {
		return arrivedCityCode;
	}

	public void setArrivedCityCode(String arrivedCityCode) {
		this.arrivedCityCode = arrivedCityCode;
	}

	public String getLeaveCity() {
		return leaveCity;
	}

	public void setLeaveCity(String leaveCity) {
		this.leaveCity = leaveCity;
	}

	public String getLeaveCityCode() {
		return leaveCityCode;
	}

	public void setLeaveCityCode(String leaveCityCode) {
		this.leaveCityCode = leaveCityCode;
	}

	public String getWaybillNumber() {
		return waybillNumber;
	}

	public void setWaybillNumber(String waybillNumber) {
		this.waybillNumber = waybillNumber;
	}
	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getProduceType() {
		return produceType;
	}

	public void setProduceType(String produceType) {
		this.produceType = produceType;
	}

	/**
	 * totalAmount is null when unset and is not derived from amountInfoList.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getLeaveMobile() {
		return leaveMobile;
	}

	public void setLeaveMobile(String leaveMobile) {
		this.leaveMobile = leaveMobile;
	}

	public String getLeavePhone() {
		return leavePhone;
	}

	public void setLeavePhone(String leavePhone) {
		this.leavePhone = leavePhone;
	}

	public String getCustNumber() {
		return custNumber;
	}

	public void setCustNumber(String custNumber) {
		this.custNumber = custNumber;
	}

	public String getLeaveDept() {
		return leaveDept;
	}

	public void setLeaveDept(String leaveDept) {
		this.leaveDept = leaveDept;
	}

	public String getArrivedDept() {
		return arrivedDept;
	}

	public void setArrivedDept(String arrivedDept) {
		this.arrivedDept = arrivedDept;
	}

	public String getLeaveOutDept() {
		return leaveOutDept;
	}

	public void setLeaveOutDept(String leaveOutDept) {
		this.leaveOutDept = leaveOutDept;
	}

	public String getArrivedOutDept() {
		return arrivedOutDept;
	}

	public void setArrivedOutDept(String arrivedOutDept) {
		this.arrivedOutDept = arrivedOutDept;
	}

	public List<AmountInfoDto> getAmountInfoList() {
		return amountInfoList;
	}

	/**
	 * Stores the caller's list reference without copying, and the getter returns that same
	 * reference, so changes made through either side show up in this object.
	 */
	public void setAmountInfoList(List<AmountInfoDto> amountInfoList) {
		this.amountInfoList = amountInfoList;
	}

	

	
}
