/*
 * Carries a product code and name, a waybill number, and an origin address and a target address.
 * Each address is split into province, city, county and town levels, with a code and a name at
 * each level. Every member is a plain field with a getter and setter, so the class stores what it
 * is given and performs no checks.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class ValidateAddressLimitRequest {
	/**
	 * productCode and productName are set independently; nothing here checks that they describe
	 * the same product.
	 */
	private String productCode;
	/**
	 * Each address level stores its code and name in two separate fields. A caller that updates a
	 * code must also update the matching name, or the two will disagree.
	 */
	private String origCountyCode;			//原区县
	private String origCountyName;			//原区县名称
	private String targetCountyCode;		//目的区县
	private String targetCountyName;		//目的区县名称
	private String  origProvinceCode;      //寄件省份Code
	private String  origProvinceName;      //寄件省份Name
	private String  origCityCode;		   //寄件城市Code
	private String  origCityName;		   //寄件城市Name
	/**
	 * County and town are distinct levels with their own fields. Filling one does not fill the
	 * other, and either may be left null.
	 */
	private String  origTownCode;   	   //寄件县Code
	private String  origTownName;   	   //寄件县Name
	private String  targetProvinceCode;    //目的省份Code
	private String  targetProvinceName;    //目的省份Name
	private String  targetCityCode;		   //目的城市Code
    private String  targetCityName;		   //目的城市Name
    private String  targetTownCode;        //目的县Code
	private String  targetTownName;        //目的县Name
	private String  productName;
	/**
	 * As far as this class goes, the waybill number is optional: it defaults to null and no
	 * constructor requires it.
	 */
	private String  waybillNo;    //单号
	public String getWaybillNo() {
		return waybillNo;
	}
	public void setWaybillNo(String waybillNo) {
		this.waybillNo = waybillNo;
	}
	public String getOrigCountyCode() {
		return origCountyCode;
	}
	/**
	 * Setters accept null and empty strings alike, with no trimming or format check.
	 */
	public void setOrigCountyCode(String origCountyCode) {
		this.origCountyCode = origCountyCode;
	}
	public String getOrigCountyName() {
		return origCountyName;
	}
	public void setOrigCountyName(String origCountyName) {
		this.origCountyName = origCountyName;
	}
	public String getTargetCountyCode() {
		return targetCountyCode;
	}
	public void setTargetCountyCode(String targetCountyCode) {
		this.targetCountyCode = targetCountyCode;
	}
	public String getTargetCountyName() {
		return targetCountyName;
	}
	public void setTargetCountyName(String targetCountyName) {
		this.targetCountyName = targetCountyName;
	}

	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getOrigProvinceCode() {
		return origProvinceCode;
	}
	public void setOrigProvinceCode(String origProvinceCode) {
		this.origProvinceCode = origProvinceCode;
	}
	public String getOrigProvinceName() {
		return origProvinceName;
	}
	public void setOrigProvinceName(String origProvinceName) {
		this.origProvinceName = origProvinceName;
	}
	public String getOrigCityCode() {
		return origCityCode;
	}
	public void setOrigCityCode(String origCityCode) {
		this.origCityCode = origCityCode;
	}
	public String getOrigCityName() {
		return origCityName;
	}
	public void setOrigCityName(String origCityName) {
		this.origCityName = origCityName;
	}
	public String getOrigTownCode() {
		return origTownCode;
	}
	public void setOrigTownCode(String origTownCode) {
		this.origTownCode = origTownCode;
	}
	public String getOrigTownName() {
		return origTownName;
	}
	public void setOrigTownName(String origTownName) {
		this.origTownName = origTownName;
	}
	public String getTargetProvinceCode() {
		return targetProvinceCode;
	}
	/**
	 * Origin and target fields mirror each other one for one. A new address level therefore needs
	 * a pair of fields on each side to keep the two addresses symmetric.
	 */
	public void setTargetProvinceCode(String targetProvinceCode) {
		this.targetProvinceCode = targetProvinceCode;
	}
	public String getTargetProvinceName() {
		return targetProvinceName;
	}
	public void setTargetProvinceName(String targetProvinceName) {
		this.targetProvinceName = targetProvinceName;
	}
	public String getTargetCityCode() {
		return targetCityCode;
	}
	public void setTargetCityCode(String targetCityCode) {
		this.targetCityCode = targetCityCode;
	}
	public String getTargetCityName() {
		return targetCityName;
	}
	public void setTargetCityName(String targetCityName) {
		this.targetCityName = targetCityName;
	}
	public String getTargetTownCode() {
		return targetTownCode;
	}
	public void setTargetTownCode(String targetTownCode) {
		this.targetTownCode = targetTownCode;
	}
	public String getTargetTownName() {
		return targetTownName;
	}
	public void setTargetTownName(String targetTownName) {
		this.targetTownName = targetTownName;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	
}
