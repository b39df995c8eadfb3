/*
 * Pairs a customer's base record with its label record in one serializable holder; the getters
 * return the stored objects without copying, and both fields stay null until set.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/***
 * 客户开单权限DTO
 */
public class CustPrdtPermissions implements Serializable {
	private CustBaseEntity custBase; //客户基本资料
	private CustLabel custLabel; //客户标签


	public CustBaseEntity getCustBase() {
		return custBase;
	}

	public void setCustBase(CustBaseEntity custBase) {
		this.custBase = custBase;
	}

	public CustLabel getCustLabel() {
		return custLabel;
	}

	public void setCustLabel(CustLabel custLabel) {
		this.custLabel = custLabel;
	}

}
