/*
 * Matching query body combining an address object, a goods object and a caller String. Each setter
 * stores its reference as given, including null, and no check is made that the nested objects are
 * filled.
 */
package com.brilarix.pma.android.entitys.RequestParamete;

/**
 * 型号匹配查询body
 *
 */
public class BodyGisStationSearchNew {
	/**地址信息(必填)**/
	private BodyGisStationSearchNewAddress address;

	/**货物信息(必填)**/
	private BodyGisStationSearchNewGoods goods;
	
	/**调用方:Mobile**/
	private String caller;
	
	public BodyGisStationSearchNewAddress getAddress() {
		return address;
	}

	public void setAddress(BodyGisStationSearchNewAddress address) {
		this.address = address;
	}

	public BodyGisStationSearchNewGoods getGoods() {
		return goods;
	}

	public void setGoods(BodyGisStationSearchNewGoods goods) {
		this.goods = goods;
	}

	public String getCaller() {
		return caller;
	}

	public void setCaller(String caller) {
		this.caller = caller;
	}
}
