/*
 * Carries one express published-price entry: product code and name, a nested ExpressPriceInfo rate
 * object, flight type code and name, combined-bill type and goods type codes. Each accessor reads
 * or assigns its field directly, and the rate object is kept by reference.
 */
package com.brilarix.pma.android.entitys.response;

/**    
 * 快递公布价
 */
public class PublishPriceInfoEXPResponse {
	//产品Code
	private String productCode;
	//产品名称
	private String productName;
	// 快递运价信息
	private ExpressPriceInfo expressRate;
	//航班类型
	private String flightTypeCode;
	//航班类型名称
	private String flightTypeName;
	//组合件类型
	private String combBillTypeCode;
	//货物类型
	private String goodsTypeCode;
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	/**
	 * Returns null until setExpressRate is called; changes made through the returned object affect
	 * this entry, since no copy is taken.
	 */
	public ExpressPriceInfo getExpressRate() {
		return expressRate;
	}
	public void setExpressRate(ExpressPriceInfo expressRate) {
		this.expressRate = expressRate;
	}
	public String getFlightTypeCode() {
		return flightTypeCode;
	}
	public void setFlightTypeCode(String flightTypeCode) {
		this.flightTypeCode = flightTypeCode;
	}
	public String getFlightTypeName() {
		return flightTypeName;
	}
	public void setFlightTypeName(String flightTypeName) {
		this.flightTypeName = flightTypeName;
	}
	public String getCombBillTypeCode() {
		return combBillTypeCode;
	}
	public void setCombBillTypeCode(String combBillTypeCode) {
		this.combBillTypeCode = combBillTypeCode;
	}
	public String getGoodsTypeCode() {
		return goodsTypeCode;
	}
	public void setGoodsTypeCode(String goodsTypeCode) {
		this.goodsTypeCode = goodsTypeCode;
	}

}
