/*
 * Pairs a goods serial number with a sign abnormal type, on top of whatever state it inherits from
 * SelectedBean. Both strings start null.
 */
package com.brilarix.pma.android.entitys;

public class SignSerialNosNew extends SelectedBean {
	private String serialNo;// 货物编号
	private String signAbnormalType;// 异常类型
	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getSignAbnormalType() {
		return signAbnormalType;
	}

	public void setSignAbnormalType(String signAbnormalType) {
		this.signAbnormalType = signAbnormalType;
	}
}
