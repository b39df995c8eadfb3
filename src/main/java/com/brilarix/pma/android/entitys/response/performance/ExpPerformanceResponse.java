/*
 * Holds one signoff record as a mutable bean: org and waybill codes, signer type, name and code, a
 * manager marker, signoff time and quantity, and two BigDecimal fee amounts. The accessors come
 * before the field declarations, which Java allows for instance fields, and each one only stores
 * or returns its field.
 */
package com.brilarix.pma.android.entitys.response.performance;

import java.math.BigDecimal;

public class ExpPerformanceResponse {

	public String getCreateOrgCode() {
		return createOrgCode;
	}

	public void setCreateOrgCode(String createOrgCode) {
		this.createOrgCode = createOrgCode;
	}

	public String getWaybillNo() {
		return waybillNo;
	}

	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}

	public String getSignerType() {
		return signerType;
	}

	public void setSignerType(String signerType) {
		this.signerType = signerType;
	}

	/**
	 * The time is a primitive long, so an unset value reads 0, while WayBillMonthDetail keeps the
	 * same property as a String.
	 */
	public long getSignoffTime() {
		return signoffTime;
	}

	public void setSignoffTime(long signoffTime) {
		this.signoffTime = signoffTime;
	}

	public int getSignoffQty() {
		return signoffQty;
	}

	public void setSignoffQty(int signoffQty) {
		this.signoffQty = signoffQty;
	}

	public String getSignerName() {
		return signerName;
	}

	public void setSignerName(String signerName) {
		this.signerName = signerName;
	}

	public String getSignerCode() {
		return signerCode;
	}

	public void setSignerCode(String signerCode) {
		this.signerCode = signerCode;
	}

	/**
	 * isManager is a String rather than a boolean, hence getIsManager instead of an is-prefixed
	 * getter.
	 */
	public String getIsManager() {
		return isManager;
	}

	public void setIsManager(String isManager) {
		this.isManager = isManager;
	}

	/**
	 * The fee amounts start as null, so calling add or compareTo on an unset fee throws
	 * NullPointerException.
	 */
	public BigDecimal getReceivedCodFee() {
		return receivedCodFee;
	}

	public void setReceivedCodFee(BigDecimal receivedCodFee) {
		this.receivedCodFee = receivedCodFee;
	}

	public BigDecimal getReceivedCollcetionFee() {
		return receivedCollcetionFee;
	}

	public void setReceivedCollcetionFee(BigDecimal receivedCollcetionFee) {
		this.receivedCollcetionFee = receivedCollcetionFee;
	}
	private String createOrgCode;
	private String waybillNo;
	private String signerType;
	private long signoffTime;
	private int signoffQty;
	private String signerName;
	private String signerCode;
	private String isManager;
	private BigDecimal receivedCodFee;
	private BigDecimal receivedCollcetionFee;
}
