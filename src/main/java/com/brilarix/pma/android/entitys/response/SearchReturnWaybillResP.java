/*
 * Holds the data of one waybill: the original bill type code, transport type, piece count, parent
 * waybill number and free-text order address. It also holds shipper and consignee contacts, with
 * the place split into province, city, district and township, each stored as a name field and a
 * separate code field. It ends with valuablePackagWeight and valuablePackagVolume as BigDecimal.
 * The class is a plain mutable bean with one getter and one setter per field and no derived
 * values, so callers must keep each name in step with its code. pieces reads 0 when unset; every
 * other field reads null.
 */
package com.brilarix.pma.android.entitys.response;

import java.math.BigDecimal;

/**
 * 运单信息
 */
public class SearchReturnWaybillResP {
	/**
	 * 原单号类型代码
	 * 内部编码
	 * SYS
	 * 五码单号:5码/7码
	 * 9码单号:BMS
	 * BSPS
	 * TPS
	 * OTHER
	 */
	private String returnBillType;
	/**
	 * 运输类型：零担单票或WEB自由行
	 */
	private String transportType;
	/**
	 * 运单件数
	 */
	private int pieces;
	/**
	 * 母单运单号
	 */
	private String parentWaybillNo;
	/**
	 * 原单地址
	 */
	private String primitiveOrderAddress;
	/**
	 * Another name-and-code pair; the class does not link it to shipperProvince or any other
	 * level, so consistency between levels is up to the caller.
	 */
	private String shipperState;
	private String shipperStateCode;
	/**
	 * 发货乡镇中文名
	 */
	private String shipperTownship;
	/**
	 * 发货乡镇代码
	 */
	private String shipperTownshipCode;
	/**
	 * 发货省份中文名
	 */
	private String shipperProvince;
	/**
	 * 发货省份代码
	 */
	private String shipperProvinceCode;
	/**
	 * 发货城市中文名
	 */
	private String shipperCity;
	/**
	 * 发货城市代码
	 */
	private String shipperCityCode;
	/**
	 * 发货区县中文名
	 */
	private String shipperDistrict;
	/**
	 * 发货区县代码
	 */
	private String shipperDistrictCode;
	/**
	 * 发货人地址
	 */
	private String shipperContactAddress;
	/**
	 * 发货人名字
	 */
	private String shipperContactPerson;
	/**
	 * 发货人固定电话
	 */
	private String shipperCustomerPhone;
	/**
	 * 发货人移动电话
	 */
	private String shipperCustomerMobilephone;
	/**
	 * 收货人名字
	 */
	private String consigneeContactPerson;
	/**
	 * 收货人固定电话
	 */
	private String consigneeCustomerPhone;
	/**
	 * 收货人移动电话
	 */
	private String consigneeCustomerMobilephone;
	/**
	 * 收货人详细地址
	 */
	private String consigneeAddress;
	/**
	 * 收货 省code
	 */
	private String consigneeProvinceCode;
	/**
	 * 收货 省份
	 */
	private String consigneeProvince;
	/**
	 * 收货 城市
	 */
	private String consigneeCity;
	/**
	 * 收货 城市code
	 */
	private String consigneeCityCode;
	/**
	 * 收货 区县
	 */
	private String consigneeDistrict;
	/**
	 * 收货 区县code
	 */
	private String consigneeDistrictCode;
	/**
	 * 收货 乡镇
	 */
	private String consigneeTownship;
	/**
	 * 收货 乡镇code
	 */
	private String consigneeTownshipCode;
	/**
	 * 货物成数量重
	 */
	private BigDecimal valuablePackagWeight;
	/**
	 * 货物成数量体积
	 */
	private BigDecimal valuablePackagVolume;

	/**
	 * Returns the raw type code; nothing here limits it to the values listed on the field, so an
	 * unexpected code or null passes straight through.
	 */
	public String getReturnBillType() {
		return returnBillType;
	}

	public void setReturnBillType(String returnBillType) {
		this.returnBillType = returnBillType;
	}

	/**
	 * BigDecimal keeps the decimal value exact; compare values with compareTo, because equals also
	 * compares scale, so 1.0 and 1.00 count as different under equals.
	 */
	public BigDecimal getValuablePackagWeight() {
		return valuablePackagWeight;
	}

	public void setValuablePackagWeight(BigDecimal valuablePackagWeight) {
		this.valuablePackagWeight = valuablePackagWeight;
	}

	/**
	 * Null when unset; unlike pieces there is no zero default, so arithmetic on the value needs a
	 * null check first.
	 */
	public BigDecimal getValuablePackagVolume() {
		return valuablePackagVolume;
	}

	public void setValuablePackagVolume(BigDecimal valuablePackagVolume) {
		this.valuablePackagVolume = valuablePackagVolume;
	}

	/**
	 * Primitive int, so an instance that was never given a count reports 0, and an unset count
	 * cannot be told apart from zero pieces.
	 */
	public int getPieces() {
		return pieces;
	}

	public void setPieces(int pieces) {
		this.pieces = pieces;
	}

	/**
	 * Plain string reference to another waybill; it is not checked against any other field.
	 */
	public String getParentWaybillNo() {
		return parentWaybillNo;
	}

	public void setParentWaybillNo(String parentWaybillNo) {
		this.parentWaybillNo = parentWaybillNo;
	}

	public String getTransportType() {
		return transportType;
	}

	public void setTransportType(String transportType) {
		this.transportType = transportType;
	}

	/**
	 * Single free-text address kept apart from the structured shipper and consignee fields; the
	 * class builds neither one from the other.
	 */
	public String getPrimitiveOrderAddress() {
		return primitiveOrderAddress;
	}

	public void setPrimitiveOrderAddress(String primitiveOrderAddress) {
		this.primitiveOrderAddress = primitiveOrderAddress;
	}

	/**
	 * Name half of a name-and-code pair; setShipperCity does not touch shipperCityCode, so
	 * changing the city without its code leaves the pair mismatched.
	 */
	public String getShipperCity() {
		return shipperCity;
	}

	public void setShipperCity(String shipperCity) {
		this.shipperCity = shipperCity;
	}

	public String getShipperCityCode() {
		return shipperCityCode;
	}

	public void setShipperCityCode(String shipperCityCode) {
		this.shipperCityCode = shipperCityCode;
	}

	/**
	 * Mobile and fixed phone are separate fields; either, both or neither may be set, and the bean
	 * does not prefer one over the other.
	 */
	public String getShipperCustomerMobilephone() {
		return shipperCustomerMobilephone;
	}

	public void setShipperCustomerMobilephone(String shipperCustomerMobilephone) {
		this.shipperCustomerMobilephone = shipperCustomerMobilephone;
	}

	public String getShipperCustomerPhone() {
		return shipperCustomerPhone;
	}

	public void setShipperCustomerPhone(String shipperCustomerPhone) {
		this.shipperCustomerPhone = shipperCustomerPhone;
	}

	public String getShipperDistrict() {
		return shipperDistrict;
	}

	public void setShipperDistrict(String shipperDistrict) {
		this.shipperDistrict = shipperDistrict;
	}

	public String getShipperDistrictCode() {
		return shipperDistrictCode;
	}

	public void setShipperDistrictCode(String shipperDistrictCode) {
		this.shipperDistrictCode = shipperDistrictCode;
	}

	public String getShipperProvince() {
		return shipperProvince;
	}

	public void setShipperProvince(String shipperProvince) {
		this.shipperProvince = shipperProvince;
	}

	public String getShipperProvinceCode() {
		return shipperProvinceCode;
	}

	public void setShipperProvinceCode(String shipperProvinceCode) {
		this.shipperProvinceCode = shipperProvinceCode;
	}

	public String getShipperState() {
		return shipperState;
	}

	public void setShipperState(String shipperState) {
		this.shipperState = shipperState;
	}

	public String getShipperStateCode() {
		return shipperStateCode;
	}

	public void setShipperStateCode(String shipperStateCode) {
		this.shipperStateCode = shipperStateCode;
	}

	public String getShipperTownship() {
		return shipperTownship;
	}

	public void setShipperTownship(String shipperTownship) {
		this.shipperTownship = shipperTownship;
	}

	public String getShipperTownshipCode() {
		return shipperTownshipCode;
	}

	public void setShipperTownshipCode(String shipperTownshipCode) {
		this.shipperTownshipCode = shipperTownshipCode;
	}

	/**
	 * Free-text address held beside the structured province-to-township fields; nothing here
	 * derives one from the other.
	 */
	public String getShipperContactAddress() {
		return shipperContactAddress;
	}

	public void setShipperContactAddress(String shipperContactAddress) {
		this.shipperContactAddress = shipperContactAddress;
	}

	public String getShipperContactPerson() {
		return shipperContactPerson;
	}

	public void setShipperContactPerson(String shipperContactPerson) {
		this.shipperContactPerson = shipperContactPerson;
	}

	/**
	 * The consignee fields mirror the shipper ones, but there is no consignee state pair; they are
	 * set independently of the shipper side.
	 */
	public String getConsigneeContactPerson() {
		return consigneeContactPerson;
	}

	public void setConsigneeContactPerson(String consigneeContactPerson) {
		this.consigneeContactPerson = consigneeContactPerson;
	}

	public String getConsigneeCustomerPhone() {
		return consigneeCustomerPhone;
	}

	public void setConsigneeCustomerPhone(String consigneeCustomerPhone) {
		this.consigneeCustomerPhone = consigneeCustomerPhone;
	}

	public String getConsigneeCustomerMobilephone() {
		return consigneeCustomerMobilephone;
	}

	public void setConsigneeCustomerMobilephone(String consigneeCustomerMobilephone) {
		this.consigneeCustomerMobilephone = consigneeCustomerMobilephone;
	}

	public String getConsigneeAddress() {
		return consigneeAddress;
	}

	public void setConsigneeAddress(String consigneeAddress) {
		this.consigneeAddress = consigneeAddress;
	}

	/**
	 * Code half of the province pair; as on the shipper side, setting the code does not update
	 * consigneeProvince.
	 */
	public String getConsigneeProvinceCode() {
		return consigneeProvinceCode;
	}

	public void setConsigneeProvinceCode(String consigneeProvinceCode) {
		this.consigneeProvinceCode = consigneeProvinceCode;
	}

	public String getConsigneeProvince() {
		return consigneeProvince;
	}

	public void setConsigneeProvince(String consigneeProvince) {
		this.consigneeProvince = consigneeProvince;
	}

	public String getConsigneeCity() {
		return consigneeCity;
	}

	public void setConsigneeCity(String consigneeCity) {
		this.consigneeCity = consigneeCity;
	}

	public String getConsigneeCityCode() {
		return consigneeCityCode;
	}

	public void setConsigneeCityCode(String consigneeCityCode) {
		this.consigneeCityCode = consigneeCityCode;
	}

	public String getConsigneeDistrict() {
		return consigneeDistrict;
	}

	public void setConsigneeDistrict(String consigneeDistrict) {
		this.consigneeDistrict = consigneeDistrict;
	}

	public String getConsigneeDistrictCode() {
		return consigneeDistrictCode;
	}

	public void setConsigneeDistrictCode(String consigneeDistrictCode) {
		this.consigneeDistrictCode = consigneeDistrictCode;
	}

	/**
	 * Township is the finest level in the structured consignee address; its name and code are set
	 * separately, as at every other level.
	 */
	public String getConsigneeTownship() {
		return consigneeTownship;
	}

	public void setConsigneeTownship(String consigneeTownship) {
		this.consigneeTownship = consigneeTownship;
	}

	public String getConsigneeTownshipCode() {
		return consigneeTownshipCode;
	}

	public void setConsigneeTownshipCode(String consigneeTownshipCode) {
		this.consigneeTownshipCode = consigneeTownshipCode;
	}
}
