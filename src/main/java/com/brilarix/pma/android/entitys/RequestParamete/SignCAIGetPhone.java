/*
 * Holds the fields of a request built around one waybill and one phone string to be parsed, with
 * courier, company, time, address, extension and logging values. There is one getter and setter
 * per field and no other logic.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class SignCAIGetPhone {

	/**
	 * 扩展字段
	 */
	private String bizExtend;

	/**
	 * 公司id
	 */
	private int companyId;

	/**
	 * 终端时间
	 */
	private String endDate;

	/**
	 * 调用方时间毫秒数
	 */
	private String extend;

	/**
	 * 快递员姓名
	 */
	private String kdyName;

	/**
	 * 快递员工号
	 */
	private String kdycode;

	/**
	 * 运单号
	 */
	private String mailNO;

	/**
	 * 是否需要记录日志
	 */
	private boolean needRecord;

	/**
	 * 被解析的电话号码
	 */
	private String phoneB;

	/**
	 * 收件人地址，标准地址
	 */
	private String receiveAddress;

	public String getBizExtend() {
		return bizExtend;
	}

	public void setBizExtend(String bizExtend) {
		this.bizExtend = bizExtend;
	}

	/**
	 * companyId is a primitive int, so an unset value reads as 0 rather than null.
	 */
	public int getCompanyId() {
		return companyId;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * extend is kept as a String, so the caller must format the millisecond count itself; no
	 * conversion happens here.
	 */
	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public String getKdyName() {
		return kdyName;
	}

	public void setKdyName(String kdyName) {
		this.kdyName = kdyName;
	}

	public String getKdycode() {
		return kdycode;
	}

	public void setKdycode(String kdycode) {
		this.kdycode = kdycode;
	}

	public String getMailNO() {
		return mailNO;
	}

	public void setMailNO(String mailNO) {
		this.mailNO = mailNO;
	}

	/**
	 * This boolean getter uses the is prefix, so JavaBean-based tools expose the property as
	 * needRecord. It defaults to false when never set.
	 */
	public boolean isNeedRecord() {
		return needRecord;
	}

	public void setNeedRecord(boolean needRecord) {
		this.needRecord = needRecord;
	}

	public String getPhoneB() {
		return phoneB;
	}

	public void setPhoneB(String phoneB) {
		this.phoneB = phoneB;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}
}
