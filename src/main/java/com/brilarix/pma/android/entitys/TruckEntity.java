/*
 * Holds up to two truck numbers as strings, both null until set, and can go through Java
 * serialization.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

public class TruckEntity implements Serializable {

	private String truck1; // 车号1

	private String truck2; // 车号2

	public String getTruck1() {
		return truck1;
	}

	public void setTruck1(String truck1) {
		this.truck1 = truck1;
	}

	public String getTruck2() {
		return truck2;
	}

	public void setTruck2(String truck2) {
		this.truck2 = truck2;
	}

}
