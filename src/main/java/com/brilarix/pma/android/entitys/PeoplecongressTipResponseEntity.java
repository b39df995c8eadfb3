/*
 * Response value for a departure-office check, carrying the arrival province, city, county and
 * town codes plus the goods that cannot be shipped. Every member is a plain getter or setter with
 * no validation, and all fields stay null until set.
 */
package com.brilarix.pma.android.entitys;

/**
 * 全国两会制度-出发营业部-返回结果响应VO
 *
 */
public class PeoplecongressTipResponseEntity {

	// 到达城市代码
	private String arriveCityCode;

	// 到达区县代码
	private String arriveCountyCode;

	// 到达省代码
	private String arriveProvinceCode;

	// 到达乡镇代码
	private String arriveTownCode;

	// 不可发货品（code,nameTW,multiCode）
	private String deliveryGoods;

	public String getArriveCityCode() {
		return arriveCityCode;
	}

	public void setArriveCityCode(String arriveCityCode) {
		this.arriveCityCode = arriveCityCode;
	}

	public String getArriveCountyCode() {
		return arriveCountyCode;
	}

	public void setArriveCountyCode(String arriveCountyCode) {
		this.arriveCountyCode = arriveCountyCode;
	}

	public String getArriveProvinceCode() {
		return arriveProvinceCode;
	}

	public void setArriveProvinceCode(String arriveProvinceCode) {
		this.arriveProvinceCode = arriveProvinceCode;
	}

	public String getArriveTownCode() {
		return arriveTownCode;
	}

	public void setArriveTownCode(String arriveTownCode) {
		this.arriveTownCode = arriveTownCode;
	}

	/**
	 * Returned as the raw string; splitting it into its listed parts is left to the caller.
	 */
	public String getDeliveryGoods() {
		return deliveryGoods;
	}

	public void setDeliveryGoods(String deliveryGoods) {
		this.deliveryGoods = deliveryGoods;
	}

}
