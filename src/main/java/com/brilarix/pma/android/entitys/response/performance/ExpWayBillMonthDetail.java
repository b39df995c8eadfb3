/*
 * Keeps a per-courier summary as a mutable bean: courier name and code, four BigDecimal amounts
 * and three int counts. totalAmount and totalPieces are stored exactly as set, because nothing
 * here adds the other amounts or counts into them. Whoever fills the bean must keep those totals
 * consistent.
 */
package com.brilarix.pma.android.entitys.response.performance;

import java.math.BigDecimal;

public class ExpWayBillMonthDetail {
	private String courierName;
	private String courierCode;
	/**
	 * The BigDecimal amounts stay null until they are set, unlike the counts below, which start at
	 * 0.
	 */
	private BigDecimal arrivePayAmount;
	private BigDecimal proxyReceiveAmount;
	private BigDecimal onlinePayAmount;
	private BigDecimal totalAmount;
	/**
	 * These counts are primitive ints that read 0 when unset. PerformanceResponse holds the
	 * same-named totals as BigDecimal.
	 */
	private int normalSignTotal;
	private int deviantSignTotal;
	private int totalPieces;
	
	public int getTotalPieces() {
		return totalPieces;
	}

	public void setTotalPieces(int totalPieces) {
		this.totalPieces = totalPieces;
	}

	public String getCourierName() {
		return courierName;
	}

	public void setCourierName(String courierName) {
		this.courierName = courierName;
	}

	public String getCourierCode() {
		return courierCode;
	}

	public void setCourierCode(String courierCode) {
		this.courierCode = courierCode;
	}

	public BigDecimal getArrivePayAmount() {
		return arrivePayAmount;
	}

	public void setArrivePayAmount(BigDecimal arrivePayAmount) {
		this.arrivePayAmount = arrivePayAmount;
	}

	public BigDecimal getProxyReceiveAmount() {
		return proxyReceiveAmount;
	}

	public void setProxyReceiveAmount(BigDecimal proxyReceiveAmount) {
		this.proxyReceiveAmount = proxyReceiveAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public int getNormalSignTotal() {
		return normalSignTotal;
	}

	public void setNormalSignTotal(int normalSignTotal) {
		this.normalSignTotal = normalSignTotal;
	}

	public int getDeviantSignTotal() {
		return deviantSignTotal;
	}

	public void setDeviantSignTotal(int deviantSignTotal) {
		this.deviantSignTotal = deviantSignTotal;
	}

	public BigDecimal getOnlinePayAmount() {
		return onlinePayAmount;
	}

	public void setOnlinePayAmount(BigDecimal onlinePayAmount) {
		this.onlinePayAmount = onlinePayAmount;
	}
	
}
