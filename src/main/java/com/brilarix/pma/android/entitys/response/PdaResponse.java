/*
 * Carries one typed result in pmaResult alongside the fields inherited from BaseResponse.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * 包含单个返回内容实体
 *
 */
public class PdaResponse<T> extends BaseResponse {

	/**
	 * PmaResult
	 */
	private T pmaResult;

	public T getPmaResult() {
		return pmaResult;
	}

	public void setPmaResult(T pmaResult) {
		this.pmaResult = pmaResult;
	}
}
