/*
 * Holds one exception entry from a batch delivery sign-off: a waybill number and an exception type
 * as strings, plus weight, serial number, volume and payment amount held as untyped Object values.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * 快递批量签收异常件集合实体类
 */
public class BatchDeliveringExceptListBean {

	private String exceptionType;
	/**
	 * Object-typed like serivalNo, volumn and payAmount, so numeric use needs an instanceof check
	 * and a conversion first.
	 */
	private Object weight;
	private String waybillNo;
	private Object serivalNo;
	
	private Object volumn;
	 private Object payAmount;
	public String getExceptionType() {
		return exceptionType;
	}
	public void setExceptionType(String exceptionType) {
		this.exceptionType = exceptionType;
	}
	public Object getWeight() {
		return weight;
	}
	public void setWeight(Object weight) {
		this.weight = weight;
	}
	public String getWaybillNo() {
		return waybillNo;
	}
	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}
	public Object getSerivalNo() {
		return serivalNo;
	}
	public void setSerivalNo(Object serivalNo) {
		this.serivalNo = serivalNo;
	}

	public Object getVolumn() {
		return volumn;
	}
	public void setVolumn(Object volumn) {
		this.volumn = volumn;
	}
	public Object getPayAmount() {
		return payAmount;
	}
	public void setPayAmount(Object payAmount) {
		this.payAmount = payAmount;
	}

}
