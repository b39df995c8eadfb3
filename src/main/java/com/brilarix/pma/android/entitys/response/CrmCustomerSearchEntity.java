/*
 * Holds the two values exchanged in a CRM customer lookup, an acceptance number and a customer
 * label, both plain strings.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * @function CRM客户查询交互的实体
 */
public class CrmCustomerSearchEntity {

	// 受理单号
	private String custNumber;
	// 客户标记
	private String customerLabel;
	
	public String getCustNumber() {
		return custNumber;
	}
	public void setCustNumber(String custNumber) {
		this.custNumber = custNumber;
	}
	public String getCustomerLabel() {
		return customerLabel;
	}
	public void setCustomerLabel(String customerLabel) {
		this.customerLabel = customerLabel;
	}
	
}
