/*
 * Holds one monthly signoff row as a mutable bean: org and waybill codes, signer details, signoff
 * time and quantity, two fees, three sign counts and a total fee. The accessors come before the
 * field declarations and only store or return values. No count or fee is summed here.
 */
package com.brilarix.pma.android.entitys.response.performance;

import java.math.BigDecimal;

public class WayBillMonthDetail {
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
	 * signoffTime and signoffQty are Strings here, whereas ExpPerformanceResponse keeps them as
	 * long and int. Copying values between the two classes needs parsing or formatting.
	 */
	public String getSignoffTime() {
		return signoffTime;
	}

	public void setSignoffTime(String signoffTime) {
		this.signoffTime = signoffTime;
	}

	public String getSignoffQty() {
		return signoffQty;
	}

	public void setSignoffQty(String signoffQty) {
		this.signoffQty = signoffQty;
	}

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
	 * isManager is a String, so its getter uses the get prefix rather than is.
	 */
	public String getIsManager() {
		return isManager;
	}

	public void setIsManager(String isManager) {
		this.isManager = isManager;
	}

	/**
	 * The sign counts are BigDecimal, so an unset count reads null. totalSignCount is not checked
	 * against normalSignCount plus unNormalSignCount.
	 */
	public BigDecimal getTotalSignCount() {
		return totalSignCount;
	}

	public void setTotalSignCount(BigDecimal totalSignCount) {
		this.totalSignCount = totalSignCount;
	}

	public BigDecimal getNormalSignCount() {
		return normalSignCount;
	}

	public void setNormalSignCount(BigDecimal normalSignCount) {
		this.normalSignCount = normalSignCount;
	}

	public BigDecimal getUnNormalSignCount() {
		return unNormalSignCount;
	}

	public void setUnNormalSignCount(BigDecimal unNormalSignCount) {
		this.unNormalSignCount = unNormalSignCount;
	}

	/**
	 * totalSignFee is set on its own, apart from receivedCodFee and receivedCollcetionFee, and no
	 * accessor adds those fees together.
	 */
	public BigDecimal getTotalSignFee() {
		return totalSignFee;
	}

	public void setTotalSignFee(BigDecimal totalSignFee) {
		this.totalSignFee = totalSignFee;
	}
	private String createOrgCode;
	private String waybillNo;
	private String signerType;
	private String signoffTime;
	private String signoffQty;
	private String signerName;
	private String signerCode;
	private String isManager;
	private BigDecimal receivedCodFee;
	private BigDecimal receivedCollcetionFee;
	private BigDecimal totalSignCount;
	private BigDecimal normalSignCount;
	private BigDecimal unNormalSignCount;
	private BigDecimal totalSignFee;
}
