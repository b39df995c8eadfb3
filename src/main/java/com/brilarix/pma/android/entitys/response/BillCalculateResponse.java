/*
 * Bill-calculation result that pairs a product code with three nested results: one LTL freight
 * result, one EXP freight result and one EXP published-price info, each stored and returned as
 * given.
 */
package com.brilarix.pma.android.entitys.response;

public class BillCalculateResponse {
	//产品编号
	private String productCode;
	
	//零担运费实体
	private BillCalculateLTLResponse ltlBillCalculateResponse;
	
	//精准运费实体
	private BillCalculateEXPResponse expBillCalculateResponse;
	
	//精准订价信息实体
	private PublishPriceInfoEXPResponse publishPriceInfo;
	//产品编号
	public String getProductCode() {
		return productCode;
	}
	//产品编号
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Nothing here ties which nested result is set to productCode, so any of the three may be null
	 * and callers should test each before use.
	 */
	public BillCalculateLTLResponse getLtlBillCalculateResponse() {
		return ltlBillCalculateResponse;
	}

	public void setLtlBillCalculateResponse(
			BillCalculateLTLResponse ltlBillCalculateResponse) {
		this.ltlBillCalculateResponse = ltlBillCalculateResponse;
	}

	public BillCalculateEXPResponse getExpBillCalculateResponse() {
		return expBillCalculateResponse;
	}

	public void setExpBillCalculateResponse(
			BillCalculateEXPResponse expBillCalculateResponse) {
		this.expBillCalculateResponse = expBillCalculateResponse;
	}

	public PublishPriceInfoEXPResponse getPublishPriceInfo() {
		return publishPriceInfo;
	}

	public void setPublishPriceInfo(
			PublishPriceInfoEXPResponse publishPriceInfo) {
		this.publishPriceInfo = publishPriceInfo;
	}
	
}
