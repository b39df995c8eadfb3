/*
 * Base request body for truck operations, holding who performed an operation, at which
 * organisation, when and on which device. BodyTruckCreatePartner and BodyTruckWaybillScan extend
 * it, so every such request carries these fields. Every field is a plain get/set with no checks,
 * so unset strings stay null.
 */
package com.brilarix.pma.android.entitys.RequestParamete.truckNew;

/**
 * 请求基类
 */
public class BaseBodyTruck {
	/**
	 * 操作人工号
	 */
	private String operatorCode;
	/**
	 * 操作人姓名
	 */
	private String operatorName;
	/**
	 * 操作org编码
	 */
	private String optOrgCode;
	/**
	 * 操作org名称
	 */
	private String optOrgName;
	/**
	 * 操作时间
	 */
	private long optTime;
	/**
	 * 操作设备
	 */
	private String deviceType;

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		this.operatorCode = operatorCode;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOptOrgCode() {
		return optOrgCode;
	}

	public void setOptOrgCode(String optOrgCode) {
		this.optOrgCode = optOrgCode;
	}

	public String getOptOrgName() {
		return optOrgName;
	}

	public void setOptOrgName(String optOrgName) {
		this.optOrgName = optOrgName;
	}

	/**
	 * optTime is a primitive long, so a time that was never set reads 0 rather than null.
	 */
	public long getOptTime() {
		return optTime;
	}

	public void setOptTime(long optTime) {
		this.optTime = optTime;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

}
