/*
 * Pairs a GisAutoRequest address with a SimpleDept in one Serializable holder; both references
 * start null and are set independently through plain accessors.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class DepartInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private GisAutoRequest address;
	private SimpleDept dept;

	public GisAutoRequest getAddress() {
		return address;
	}


	public void setAddress(GisAutoRequest address) {
		this.address = address;
	}


	public SimpleDept getDept() {
		return dept;
	}


	public void setDept(SimpleDept dept) {
		this.dept = dept;
	}
	
}
