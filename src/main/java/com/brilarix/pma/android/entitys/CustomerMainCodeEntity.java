/*
 * Wraps one customer main code string in a serializable bean; the setter stores any value, null
 * included, and the getter returns it unchanged.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/**
 * 客户基本信息
 */
public class CustomerMainCodeEntity implements Serializable{
	
	/**
	 * 客户主编码
	 * */
	private String customerMainCode;

	public String getCustomerMainCode() {
		return customerMainCode;
	}

	public void setCustomerMainCode(String customerMainCode) {
		this.customerMainCode = customerMainCode;
	}
	
}
