/*
 * Same shape and accessor names as CustPrdtPermissions, but its label slot holds a CustLabelPhone,
 * so the two holders are not interchangeable wherever the label is read; both fields start null.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/***
 * 客户开单权限DTO
 */
public class CustPrdtPermissionsPhone implements Serializable {
	private CustBaseEntity custBase; //客户基本资料
	private CustLabelPhone custLabel; //客户标签


	public CustBaseEntity getCustBase() {
		return custBase;
	}

	public void setCustBase(CustBaseEntity custBase) {
		this.custBase = custBase;
	}

	public CustLabelPhone getCustLabel() {
		return custLabel;
	}

	public void setCustLabel(CustLabelPhone custLabel) {
		this.custLabel = custLabel;
	}

}
