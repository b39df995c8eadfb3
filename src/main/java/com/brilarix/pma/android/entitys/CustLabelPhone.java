/*
 * Carries a reduced set of customer labels: ten String properties with plain getters and setters,
 * each a same-named counterpart of a CustLabelDTO property. onetickecount is a String here but an
 * int there, so copying between the two needs a conversion, and a null here has no int equivalent.
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and a change
 * to fields or methods can break reading older serialized instances.
 */
package com.brilarix.pma.android.entitys;

import java.io.Serializable;

/***
 * 客户标签
 */
public class CustLabelPhone implements Serializable {
	private String custNumber;		//客户编码

	private String ifCityOnTheDayOf;	//是否城市当日达
	private String airCargoUpStairs;	//是否航空运单上楼
	private String dpBeforeDawnArrive;	//是否次日黎明前到报价
	private String marketingDirect;  	//是否营销直送
	private String ifExistContract;  	//是否存在合同
	private String ifSkuflag;  			
	private String onetickecount;
	private String heavyPackage;//是否重货分装
	private String dpRailway;//是否送上车
	

	/**
	 * Returns the count as text, or null when it is unset; it must be parsed before any
	 * arithmetic.
	 */
	public String getOnetickecount() {
		return onetickecount;
	}

	public void setOnetickecount(String onetickecount) {
		this.onetickecount = onetickecount;
	}

	public String getCustNumber() {
		return custNumber;
	}

	public void setCustNumber(String custNumber) {
		this.custNumber = custNumber;
	}

	public String getIfCityOnTheDayOf() {
		return ifCityOnTheDayOf;
	}

	public void setIfCityOnTheDayOf(String ifCityOnTheDayOf) {
		this.ifCityOnTheDayOf = ifCityOnTheDayOf;
	}
	
	public String getAirCargoUpStairs() {
		return airCargoUpStairs;
	}

	public void setAirCargoUpStairs(String airCargoUpStairs) {
		this.airCargoUpStairs = airCargoUpStairs;
	}

	public String getDpBeforeDawnArrive() {
		return dpBeforeDawnArrive;
	}

	public void setDpBeforeDawnArrive(String dpBeforeDawnArrive) {
		this.dpBeforeDawnArrive = dpBeforeDawnArrive;
	}

	public String getMarketingDirect() {
		return marketingDirect;
	}

	public void setMarketingDirect(String marketingDirect) {
		this.marketingDirect = marketingDirect;
	}

	public String getIfExistContract() {
		return ifExistContract;
	}

	public void setIfExistContract(String ifExistContract) {
		this.ifExistContract = ifExistContract;
	}

	public String getIfSkuflag() {
		return ifSkuflag;
	}

	public void setIfSkuflag(String ifSkuflag) {
		this.ifSkuflag = ifSkuflag;
	}

	public String getHeavyPackage() {
		return heavyPackage;
	}

	public void setHeavyPackage(String heavyPackage) {
		this.heavyPackage = heavyPackage;
	}

	public String getDpRailway() {
		return dpRailway;
	}

	public void setDpRailway(String dpRailway) {
		this.dpRailway = dpRailway;
	}
	
	
	
}
