package com.brilarix.pma.android.entitys;

import com.brilarix.pma.android.entitys.response.address.AddressEntity;

/**
 * Department record. Each code field and its AddressEntity field are set on their own, so nothing
 * keeps provCode matching prov, cityCode matching city, countyCode matching county or addressCode
 * matching address.
 */
public class PdaDeptNew {

	/**
	 * May hold either a department code or a company code, as its comment says. The class does not
	 * record which one it is.
	 */
	private String code; // 部门编码 公司编码
	private String name; // 部门名称 公司名称
	private String provCode; // 所属省份CODE
	private String cityCode; // 所属城市CODE
	private String countyCode; // 所属区县CODE
	private String expressSalesDepartment; // 快递营业部
	private AddressEntity prov; // 所属省份
	private AddressEntity city; // 所属城市
	private AddressEntity county; // 所属区县
	private String deptAddress; // 部门地址
	private String addressCode;// 乡镇code
	private AddressEntity address; // 乡镇
	/**
	 * Held as a String, so sorting by it is lexical: "10" comes before "9" unless callers parse
	 * it.
	 */
	private String lineSort; // 线路顺序
	private String businessType;// 业务类型
	/**
	 * The comment names only "Y" and "N". A null value means neither.
	 */
	private String canExpressCashOnDelivery;// Y，表示可以网店支付，N,不能网店支付

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the provCode
	 */
	public String getProvCode() {
		return provCode;
	}

	/**
	 * @param provCode
	 *            the provCode to set
	 */
	public void setProvCode(String provCode) {
		this.provCode = provCode;
	}

	/**
	 * @return the cityCode
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 * @param cityCode
	 *            the cityCode to set
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * @return the countyCode
	 */
	public String getCountyCode() {
		return countyCode;
	}

	/**
	 * @param countyCode
	 *            the countyCode to set
	 */
	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	/**
	 * @return the expressSalesDepartment
	 */
	public String getExpressSalesDepartment() {
		return expressSalesDepartment;
	}

	/**
	 * @param expressSalesDepartment
	 *            the expressSalesDepartment to set
	 */
	public void setExpressSalesDepartment(String expressSalesDepartment) {
		this.expressSalesDepartment = expressSalesDepartment;
	}

	/**
	 * @return the prov
	 */
	public AddressEntity getProv() {
		return prov;
	}

	/**
	 * @param prov
	 *            the prov to set
	 */
	public void setProv(AddressEntity prov) {
		this.prov = prov;
	}

	/**
	 * @return the city
	 */
	public AddressEntity getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(AddressEntity city) {
		this.city = city;
	}

	/**
	 * @return the county
	 */
	public AddressEntity getCounty() {
		return county;
	}

	/**
	 * @param county
	 *            the county to set
	 */
	public void setCounty(AddressEntity county) {
		this.county = county;
	}

	/**
	 * @return the deptAddress
	 */
	public String getDeptAddress() {
		return deptAddress;
	}

	/**
	 * @param deptAddress
	 *            the deptAddress to set
	 */
	public void setDeptAddress(String deptAddress) {
		this.deptAddress = deptAddress;
	}

	/**
	 * @return the addressCode
	 */
	public String getAddressCode() {
		return addressCode;
	}

	/**
	 * @param addressCode
	 *            the addressCode to set
	 */
	public void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}

	/**
	 * @return the address
	 */
	public AddressEntity getAddress() {
		return address;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(AddressEntity address) {
		this.address = address;
	}

	/**
	 * @return the lineSort
	 */
	public String getLineSort() {
		return lineSort;
	}

	/**
	 * @param lineSort
	 *            the lineSort to set
	 */
	public void setLineSort(String lineSort) {
		this.lineSort = lineSort;
	}

	/***
	 * 获取业务类型
	 * 
	 * @return
	 */
	public String getBusinessType() {
		return businessType;
	}

	/***
	 * 设置业务类型
	 * 
	 * @param businessType
	 */
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getCanExpressCashOnDelivery() {
		return canExpressCashOnDelivery;
	}

	/**
	 * Stores any string without checking it against "Y" or "N".
	 */
	public void setCanExpressCashOnDelivery(String canExpressCashOnDelivery) {
		this.canExpressCashOnDelivery = canExpressCashOnDelivery;
	}

}
