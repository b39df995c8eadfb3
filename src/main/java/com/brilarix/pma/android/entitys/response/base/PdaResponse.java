/*
 * Generic response wrapper adding a typed pmaResult payload to BaseResponse.
 */
package com.brilarix.pma.android.entitys.response.base;

public class PdaResponse<T> extends BaseResponse {
	private T pmaResult;

	public T getPmaResult() {
		return pmaResult;
	}

	public void setPmaResult(T pmaResult) {
		this.pmaResult = pmaResult;
	}
	
	
}
