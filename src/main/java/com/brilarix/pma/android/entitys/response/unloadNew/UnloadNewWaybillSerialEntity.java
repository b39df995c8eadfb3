/*
 * Holds scan state for one serial number of a cargo: its cargo number, weight, volume and a
 * scanned flag, read and written through plain accessors.
 */
package com.brilarix.pma.android.entitys.response.unloadNew;

/**
 * 扫描流水号实体类
 */

public class UnloadNewWaybillSerialEntity {
	private String cargoNo;
	private String serialNo;
	private double weight;
	private double volumn;
	private boolean beScaned;
	
	public String getCargoNo() {
		return cargoNo;
	}
	public void setCargoNo(String cargoNo) {
		this.cargoNo = cargoNo;
	}
	public String getSerialNo() {
		return serialNo;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	/**
	 * Uses the is prefix, while UnloadNewWaybillEntity reads its beScaned flag through
	 * getBeScaned.
	 */
	public boolean isBeScaned() {
		return beScaned;
	}
	public void setBeScaned(boolean beScaned) {
		this.beScaned = beScaned;
	}
	public double getWeight() {
		return weight;
	}
	public void setWeight(double weight) {
		this.weight = weight;
	}
	public double getVolumn() {
		return volumn;
	}
	public void setVolumn(double volumn) {
		this.volumn = volumn;
	}
}
