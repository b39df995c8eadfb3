/*
 * Generic response wrapper that adds a typed data payload and an origin address string to the
 * fields inherited from BaseResponse.
 */
package com.brilarix.pma.android.entitys.response.base;

/**
 * 类描述：GIS响应结果父类
 */
public class BaseGISResP <T> extends BaseResponse {
	private T data;
	private String originAddress;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public String getOriginAddress() {
		return originAddress;
	}

	public void setOriginAddress(String originAddress) {
		this.originAddress = originAddress;
	}
	
	
}
