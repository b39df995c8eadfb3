/*
 * Serializable holder whose only state is one customer main code string; it is the element type
 * that OrderInfoExtendDTONewConVert turns to and from JSON.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/**
 * 预约信息表关联商户信息dto
 *
 */
public class OrderInfoExtendDTONew implements Serializable {

	/** 商户主编码 */
	private String customerMainCode;

	/**
	 * 取获商户主编码
	 *
	 * @return 商户主编码
	 */
	public String getCustomerMainCode() {
		return customerMainCode;
	}

	/**
	 * 设置商户主编码
	 *
	 * @param customerMainCode
	 *            商户主编码
	 */
	public void setCustomerMainCode(String customerMainCode) {
		this.customerMainCode = customerMainCode;
	}

}
